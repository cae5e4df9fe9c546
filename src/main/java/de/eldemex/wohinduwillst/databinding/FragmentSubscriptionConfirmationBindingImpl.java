/*
 * Binds a SubscribeViewModel's current subscription to the confirmation screen's views and hands
 * the views that carry no expressions to the base class. The constructor collects 16 views through
 * mapBindings: slots 0 to 7 hold the root and the seven bound views, and slots 8 to 15 come from
 * the id table. Setting the view model, a change in its subscription LiveData, or invalidateAll
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the instance lock, reads the whole viewModel.subscription chain and pushes the
 * results into the views through binding adapters.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class FragmentSubscriptionConfirmationBindingImpl extends FragmentSubscriptionConfirmationBinding  {

    /**
     * The layout has no included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * placed after the bound slots 0 to 7; for example R.id.btn_okay lands at index 13 and reaches
     * the base constructor cast to Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_title, 8);
        sViewsWithIds.put(R.id.seperator, 9);
        sViewsWithIds.put(R.id.layout_ticket_top, 10);
        sViewsWithIds.put(R.id.layout_ticket_bottom, 11);
        sViewsWithIds.put(R.id.btn_print_as_pdf, 12);
        sViewsWithIds.put(R.id.btn_okay, 13);
        sViewsWithIds.put(R.id.btn_subscription_management, 14);
        sViewsWithIds.put(R.id.btn_close, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView logoView;
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView idView;
    @NonNull
    private final android.widget.TextView createdAtView;
    @NonNull
    private final android.widget.TextView validFromView;
    @NonNull
    private final android.widget.TextView generationInfoView;
    @NonNull
    private final android.widget.TextView linkView;

    public FragmentSubscriptionConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the highest index used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only the subscription
        // LiveData at local id 0, which matches onFieldChange and updateLiveDataRegistration(0,
        // ...). The views that follow are cast from the id-table slots in the order the base
        // constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[11]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Slots 0 to 7 are the root and the views that carry expressions; each one's tag is
        // cleared once the view has been captured.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.idView = (android.widget.TextView) bindings[3];
        this.idView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[4];
        this.createdAtView.setTag(null);
        this.validFromView = (android.widget.TextView) bindings[5];
        this.validFromView.setTag(null);
        this.generationInfoView = (android.widget.TextView) bindings[6];
        this.generationInfoView.setTag(null);
        this.linkView = (android.widget.TextView) bindings[7];
        this.linkView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written by setters and observers and read by executeBindings, so every access
        // holds the instance lock.
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it in is enough: the 0x7 mask in
                // executeBindings includes bit 2, so every view is refreshed, and bit 2 also lets
                // linkify run.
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
        // 19 is the id of the viewModel variable in this layout. For example, setVariable(19, vm)
        // calls setViewModel(vm) and returns true. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel ViewModel) {
        // The model is stored before the flag is set so the rebind reads the new one. Null is
        // accepted; executeBindings then finds no subscription and the id view shows "0".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners registered on this binding that the viewModel
        // property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; for any other slot it returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscription((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscription(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription> ViewModelSubscription, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting bit 0 and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel viewModel = mViewModel;
        java.lang.String viewModelSubscriptionProductLogoUrl = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription viewModelSubscription = null;
        long viewModelSubscriptionId = 0;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription> viewModelSubscription1 = null;
        java.lang.String idToString = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct viewModelSubscriptionProduct = null;
        java.lang.String viewModelSubscriptionCreatedAt = null;
        java.lang.String viewModelSubscriptionValidFrom = null;

        // Any of bits 0 to 2 triggers a re-read of the whole chain, because every displayed value
        // comes from viewModel.subscription.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscription
                    viewModelSubscription1 = viewModel.getSubscription();
                }
                // Re-points the slot-0 observer at the current LiveData. When viewModel is null,
                // null is passed, which drops the old observer so the old model's LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSubscription1);


                if (viewModelSubscription1 != null) {
                    // read viewModel.subscription.getValue()
                    viewModelSubscription = viewModelSubscription1.getValue();
                }


                // With no subscription value, the locals keep their defaults: the id stays 0 and
                // is shown as "0", and the product and both dates stay null.
                if (viewModelSubscription != null) {
                    // read viewModel.subscription.getValue().getId()
                    viewModelSubscriptionId = viewModelSubscription.getId();
                    // read viewModel.subscription.getValue().getProduct()
                    viewModelSubscriptionProduct = viewModelSubscription.getProduct();
                    // read viewModel.subscription.getValue().getCreatedAt()
                    viewModelSubscriptionCreatedAt = viewModelSubscription.getCreatedAt();
                    // read viewModel.subscription.getValue().getValidFrom()
                    viewModelSubscriptionValidFrom = viewModelSubscription.getValidFrom();
                }


                // read String.valueOf(viewModel.subscription.getValue().getId())
                idToString = java.lang.String.valueOf(viewModelSubscriptionId);


                // The logo URL stays null when the subscription has no product, and loadLogo
                // receives that null.
                if (viewModelSubscriptionProduct != null) {
                    // read viewModel.subscription.getValue().getProduct().getLogoUrl()
                    viewModelSubscriptionProductLogoUrl = viewModelSubscriptionProduct.getLogoUrl();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when values were
        // recomputed. When no subscription is present, the adapters receive nulls, except the id
        // view, which gets "0".
        if ((dirtyFlags & 0x7L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.loadLogo(this.logoView, viewModelSubscriptionProductLogoUrl);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.userNameView, viewModelSubscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, idToString);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setShortDate(this.createdAtView, viewModelSubscriptionCreatedAt);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setShortDate(this.validFromView, viewModelSubscriptionValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketGenerationInfo(this.generationInfoView, viewModelSubscription);
        }
        // Only bit 2, set by invalidateAll, reaches linkify, so it runs on the first pass and on
        // full invalidations but not on model or LiveData changes; its argument is a constant
        // null.
        if ((dirtyFlags & 0x4L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.linkify(this.linkView, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscription
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
