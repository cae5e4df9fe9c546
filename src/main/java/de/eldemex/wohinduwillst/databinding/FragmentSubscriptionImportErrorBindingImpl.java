/*
 * Binds a SubscriptionImportViewModel to the error screen: the model's code and name go into two
 * text views, and its error LiveData becomes a message in tvInfo. Each state change sets bits in
 * mDirtyFlags under a lock on this object and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views they select. The error LiveData is observed as
 * local field 0, so a new error value reaches onFieldChange, sets bit 0x1 and reruns the message
 * binding without touching the code and name texts.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class FragmentSubscriptionImportErrorBindingImpl extends FragmentSubscriptionImportErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Slots 4 to 8 are filled from this
        // table; slots 0 to 3 are the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.iv_illustration, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.tv_code_title, 7);
        sViewsWithIds.put(R.id.btn_retry, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubscriptionImportErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the indices 0 through 8 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionImportErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed sources, matching the single error LiveData at local
        // field 0; the header binding is built only when slot 4 holds a view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (bindings[4] != null) ? de.eldemex.wohinduwillst.databinding.TicketingDialogHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which loses nothing because 0x4 alone selects every
                // branch of executeBindings.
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
        // Only variable id 19 is accepted. A value of another type makes the cast throw, and any
        // other id returns false and changes nothing.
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
            // Bit 0x2 makes the next pass re-read code, name and error from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 19 that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; other ids leave the flags alone and return
            // false.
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
        // Taking and zeroing the flags in one locked step means a change made during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Throwable> viewModelError = null;
        java.lang.Throwable viewModelErrorGetValue = null;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Registering again on every pass moves the observer to the current model's
                // LiveData; with a null model, null is registered at field 0.
                updateLiveDataRegistration(0, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
        }
        // Example: flags of 0x1 (only the error changed) pass the 0x7 test but fail 0x6, so the
        // message is refreshed while tvCode and tvName keep their text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // With a null model, both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the current Throwable, or null when there is no model, no LiveData or no
            // value.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setErrorMessage(this.tvInfo, viewModelErrorGetValue);
        }
        // Runs only when bit 0x4 is present, and invalidateAll is what sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.linkify(this.tvInfo, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.error
        0x2L: viewModel
        0x4L: initial binding
    */
}
