/*
 * Binds the subscription ticket screen to a TicketViewModel: it maps the inflated views, hosts the
 * included back and front ticket layouts, and shows either a progress view or the front ticket
 * depending on the model's showLoadingView LiveData. The header back button is wired to the
 * model's closeActivity. setViewModel, LiveData changes and included-binding changes set bits in
 * mDirtyFlags (0x1 loading flag, 0x2 front, 0x4 back, 0x8 view model, 0x10 full refresh).
 * executeBindings then takes and clears those bits under the lock and reapplies only the view
 * updates whose mask overlaps them, finishing by running both included bindings.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so that mCallback1, built with source id 1, can hand
 * back-button clicks to _internalCallbackOnClick.
 */
public class ActivitySubscriptionTicketBindingImpl extends ActivitySubscriptionTicketBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 7 binding slots, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Places the two included layouts under the root (slot 0) in slots 4 and 5, which the
        // private constructor casts to the back and front ticket bindings.
        sIncludes.setIncludes(0, 
            new String[] {"subscription_ticket_back", "subscription_ticket_front"},
            new int[] {4, 5},
            new int[] {de.eldemex.wohinduwillst.R.layout.subscription_ticket_back,
                de.eldemex.wohinduwillst.R.layout.subscription_ticket_front});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_ticket_title has an id but no binding expression; it is mapped to slot 6 and never
        // updated here.
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.tv_ticket_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * A single listener instance is created in the constructor and attached only when the
     * full-refresh bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySubscriptionTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an Object[7] indexed by slot, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.eldemex.wohinduwillst.databinding.SubscriptionTicketBackBinding) bindings[4]
            , (de.eldemex.wohinduwillst.databinding.SubscriptionTicketFrontBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that marked these views for mapping are cleared once the views are held in
        // fields.
        this.bgImageView.setTag(null);
        this.btnHeaderBack.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.progressView.setTag(null);
        // Registers both included bindings as children of this binding; lifecycle owner and
        // invalidation are also forwarded to them explicitly below.
        setContainedBinding(this.subscriptionTicketBack);
        setContainedBinding(this.subscriptionTicketFront);
        setRootTag(root);
        // listeners
        mCallback1 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass attaches the click listener
        // and the background gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending bits are replaced by 0x10, and because every mask
                // used in executeBindings (0x19, 0x18, 0x10) contains 0x10, every update block
                // still runs.
                mDirtyFlags = 0x10L;
        }
        subscriptionTicketBack.invalidateAll();
        subscriptionTicketFront.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 19 is the id this binding uses for viewModel; any other id returns false and changes
        // nothing.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19 and 0x18, so a new model refreshes the loading
            // visibility and is passed on to both included bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionTicketBack.setLifecycleOwner(lifecycleOwner);
        subscriptionTicketFront.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4; any other id
        // returns false.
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
        // Only fieldId 0, a change of the whole observed object, is recorded; other field ids
        // return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionTicketFront(de.eldemex.wohinduwillst.databinding.SubscriptionTicketFrontBinding SubscriptionTicketFront, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionTicketBack(de.eldemex.wohinduwillst.databinding.SubscriptionTicketBackBinding SubscriptionTicketBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLoadingViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoadingView = false;
        int viewModelShowLoadingViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoadingView = null;

        // 0x19 is loading flag 0x1, view model 0x8 and full refresh 0x10.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Re-points observation slot 0 to the current model's LiveData, or to null when
                // there is no model, so later value changes reach
                // onChangeViewModelShowLoadingView.
                updateLiveDataRegistration(0, viewModelShowLoadingView);


                // A null model or a LiveData with no value leaves the Boolean null, which
                // safeUnbox turns into false, so content shows and the progress view is hidden.
                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxShowLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoadingView) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoadingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh, so the gradient and click listener are set once rather than
        // on every model or LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBackgroundGradient(this.bgImageView, null);
            this.btnHeaderBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress view and the front ticket get opposite visibilities: loading true gives
            // VISIBLE and GONE, false or null gives GONE and VISIBLE; the back layout's visibility
            // is not changed here.
            this.progressView.setVisibility(viewModelShowLoadingViewViewVISIBLEViewGONE);
            this.subscriptionTicketFront.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoadingView ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0x18 is view model plus full refresh; both included bindings receive the same model
        // instance.
        if ((dirtyFlags & 0x18L) != 0) {

            this.subscriptionTicketBack.setViewModel(viewModel);
            this.subscriptionTicketFront.setViewModel(viewModel);
        }
        // Runs the included bindings' pending updates within this same pass.
        executeBindingsOn(subscriptionTicketBack);
        executeBindingsOn(subscriptionTicketFront);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once; a click with no model set does nothing, and
        // sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
