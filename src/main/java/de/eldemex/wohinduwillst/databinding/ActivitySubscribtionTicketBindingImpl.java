/*
 * Binds the subscription ticket screen: the constructor locates views via mapBindings, nests the
 * back and front ticket bindings and marks everything dirty. Setting the view model, a change in
 * its showLoadingView LiveData, or a change in either included binding raises bits in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits and applies only
 * the affected updates. While loading, the progress view shows and the front ticket face hides,
 * otherwise the reverse; the model is also handed to both included bindings, and the header back
 * button forwards clicks to the model's closeActivity.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.generated.callback.OnClickListener;

public class ActivitySubscribtionTicketBindingImpl extends ActivitySubscribtionTicketBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots for mapBindings: 0 is the root, 1 to 3 are tagged views, 4 and 5 the
        // included layouts, 6 the title found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root (index 0), and their bindings land in slots 4
        // and 5, the order the constructor casts them in.
        sIncludes.setIncludes(0, 
            new String[] {"subscription_ticket_back", "subscription_ticket_front"},
            new int[] {4, 5},
            new int[] {de.eldemex.wohinduwillst.R.layout.subscription_ticket_back,
                de.eldemex.wohinduwillst.R.layout.subscription_ticket_front});
        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so it is found by its id and stored in slot 6
        // rather than through a tag.
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.tv_ticket_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivitySubscribtionTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribtionTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match onFieldChange: 0 for showLoadingView, 1 for the front
        // binding, 2 for the back binding.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.eldemex.wohinduwillst.databinding.SubscriptionTicketBackBinding) bindings[4]
            , (de.eldemex.wohinduwillst.databinding.SubscriptionTicketFrontBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once mapBindings has used them to locate these views.
        this.bgImageView.setTag(null);
        this.btnHeaderBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        // Registers the included bindings as children so their rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.subscriptionTicketBack);
        setContainedBinding(this.subscriptionTicketFront);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Marks the whole layout dirty, so the first executeBindings pass also attaches the click
        // listener created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set; executeBindings treats it as "everything", because 0x19
                // and 0x18 both contain it.
                mDirtyFlags = 0x10L;
        }
        subscriptionTicketBack.invalidateAll();
        subscriptionTicketFront.invalidateAll();
        // The nested bindings are invalidated first so they are also dirty when this rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change counts even if it sits only in one of the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionTicketBack.hasPendingBindings()) {
            return true;
        }
        if (subscriptionTicketFront.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this binding answers to; any other id leaves the model untouched
        // and returns false.
        if (18 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 triggers both the loading visibility and the hand-off of the model to the
            // included bindings.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding's property 18 are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so their LiveData bindings are observed with
        // the same lifecycle as this one.
        subscriptionTicketBack.setLifecycleOwner(lifecycleOwner);
        subscriptionTicketFront.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; unknown slot ids return false and
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubscriptionTicketFront((de.eldemex.wohinduwillst.databinding.SubscriptionTicketFrontBinding) object, fieldId);
            case 2 :
                return onChangeSubscriptionTicketBack((de.eldemex.wohinduwillst.databinding.SubscriptionTicketBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        // Only a whole-object change (BR._all) marks the loading state dirty; any other field id
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionTicketFront(de.eldemex.wohinduwillst.databinding.SubscriptionTicketFrontBinding SubscriptionTicketFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionTicketBack(de.eldemex.wohinduwillst.databinding.SubscriptionTicketBackBinding SubscriptionTicketBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or its LiveData is missing: safeUnbox turns a null Boolean
        // into false, giving a GONE progress view and a VISIBLE front face.
        java.lang.Boolean showLoadingView = false;
        boolean showLoadingViewUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingView = null;
        int progressViewViewVISIBLEProgressViewViewGONE = 0;
        int tfBtn = 0;
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketViewModel ViewModel = mViewModel;

        // 0x19 covers a full invalidate, a new view model or a showLoadingView change.
        if ((dirtyFlags & 0x19L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.showLoadingView
                    ViewModelShowLoadingView = ViewModel.getShowLoadingView();
                }
                // Observes the current model's LiveData in slot 0; a new model's LiveData replaces
                // the old registration, and null drops it.
                updateLiveDataRegistration(0, ViewModelShowLoadingView);


                if (ViewModelShowLoadingView != null) {
                    // read ViewModel.showLoadingView.getValue()
                    showLoadingView = ViewModelShowLoadingView.getValue();
                }


                // read safeUnbox(ViewModel.showLoadingView.getValue())
                showLoadingViewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showLoadingView);
            if((dirtyFlags & 0x19L) != 0) {
                if(showLoadingViewUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read showLoadingView ? View.VISIBLE : View.GONE
                progressViewViewVISIBLEProgressViewViewGONE = showLoadingViewUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !showLoadingView ? View.VISIBLE : View.GONE
                tfBtn = (showLoadingViewUnboxed) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs only after invalidateAll, so the background and the back button listener are set
        // once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBackgroundGradient(this.bgImageView, null);
            this.btnHeaderBack.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressView.setVisibility(progressViewViewVISIBLEProgressViewViewGONE);
            // Visibility is set on the front binding's root view, so the whole included layout
            // hides while loading.
            this.subscriptionTicketFront.getRoot().setVisibility(tfBtn);
        }
        // 0x18 means a full invalidate or a new model; a mere loading toggle does not pass the
        // model on again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.subscriptionTicketBack.setViewModel(ViewModel);
            this.subscriptionTicketFront.setViewModel(ViewModel);
        }
        // The included bindings run their own pending updates only after they have received the
        // model above.
        executeBindingsOn(subscriptionTicketBack);
        executeBindingsOn(subscriptionTicketFront);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketViewModel ViewModel = mViewModel;


        // The model is read once into a local; with no model set, a click on the back button does
        // nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.closeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingView
        flag 1 (0x2L): subscriptionTicketFront
        flag 2 (0x4L): subscriptionTicketBack
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showLoadingView.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showLoadingView.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !viewModel.showLoadingView.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !viewModel.showLoadingView.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
