/*
 * Wires the input screen to a SubscriptionImportViewModel in both directions. Text typed into
 * etName and etCode, and clicks on btnContinue, reach the model through three callback objects;
 * each is tagged with a source id that the _internalCallback methods switch on. In the other
 * direction, the model's showProgressBar LiveData, observed as local field 0, decides whether
 * progressView is shown. Changes set bits in mDirtyFlags under a lock on this object, and
 * executeBindings takes and clears those bits and updates only what they select. Listeners are
 * attached only on the initial pass.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class FragmentSubscriptionImportInputBindingImpl extends FragmentSubscriptionImportInputBinding implements de.eldemex.wohinduwillst.generated.callback.OnTextChanged.Listener, de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 come from this id table; slots 0 to 4 are the root and the views with
        // binding expressions.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.tv_input_info, 7);
        sViewsWithIds.put(R.id.tv_title_name, 8);
        sViewsWithIds.put(R.id.tv_title_code, 9);
        sViewsWithIds.put(R.id.btn_help, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback14;

    public FragmentSubscriptionImportInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the indices 0 through 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionImportInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed source, the showProgressBar LiveData at local field 0; the header binding
        // is built only when slot 5 holds a view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (bindings[5] != null) ? de.eldemex.wohinduwillst.databinding.TicketingDialogHeaderBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnContinue.setTag(null);
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new de.eldemex.wohinduwillst.generated.callback.OnTextChanged(this, 2);
        // Each source id ties a callback to a case below: 1 for the name field, 2 for the code
        // field and 3 for the continue button. The callbacks are made once and reused on every
        // pass.
        mCallback16 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 3);
        mCallback14 = new de.eldemex.wohinduwillst.generated.callback.OnTextChanged(this, 1);
        // Requests the first pass, which attaches the listeners and sets the progress view's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, since it selects every branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 sets the model. A value of another type makes the cast throw, and other ids
        // return false.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read showProgressBar from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change made during the pass
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarVISIBLEViewVISIBLEGONE = 0;
        boolean viewModelShowProgressBarValue = false;
        java.lang.Boolean viewModelShowProgressBarGetValue = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressBar = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                // Registration is renewed on each pass so the observer follows whichever LiveData
                // the current model holds.
                updateLiveDataRegistration(0, viewModelShowProgressBar);


                // A null model, a null LiveData or a null value all unbox to false, which hides
                // the view. For example, a LiveData holding null gives GONE and one holding true
                // gives VISIBLE.
                if (viewModelShowProgressBar != null) {
                    // read viewModel.showProgressBar.getValue()
                    viewModelShowProgressBarGetValue = viewModelShowProgressBar.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.getValue())
                viewModelShowProgressBarValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowProgressBarValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.getValue()) ? View.VISIBLE : View.GONE
                viewModelProgressBarVISIBLEViewVISIBLEGONE = ((viewModelShowProgressBarValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only while 0x4 is set, so swapping the model does not re-wire
        // them; the callbacks read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback16);
            // Only the on-text-changed hook is set for each field; the before and after hooks and
            // the inverse listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs when the model or its showProgressBar changed, or on the first pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressView.setVisibility(viewModelProgressBarVISIBLEViewVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the new text is forwarded to the model; the three int arguments describing where
        // and how much changed are dropped. With no model, the edit is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editCode(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editName(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The source id is not checked, because the continue button's callback is the only click
     * callback. The clicked view is passed to checkInput, and nothing happens without a model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkInput(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.showProgressBar
        0x2L: viewModel
        0x4L: initial binding
        0x8L: progress bar hidden
        0x10L: progress bar shown
    */
}
