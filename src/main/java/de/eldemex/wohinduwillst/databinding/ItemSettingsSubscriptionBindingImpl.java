/*
 * Binds a Subscription to the settings list item, writing its customer name and product name into
 * two text views. The constructor maps four views, passes the arrow and both text views to the
 * superclass, and forces a first full pass through invalidateAll. setSubscription stores the
 * value, sets bit 0x1 and schedules a rebind. executeBindings then clears the flags under the lock
 * and walks subscription to product to name with null checks at each step.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ItemSettingsSubscriptionBindingImpl extends ItemSettingsSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow image is found by id and stored in slot 3, which the private constructor
        // reads.
        sViewsWithIds.put(R.id.iv_arrow_right, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: index 0 for the root, 1 and 2 for the text views, 3 for the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the customer-name view and slot 1 is the subscription-name view, the reverse
        // of their order in the constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubscriptionCustomerName.setTag(null);
        this.tvSubscriptionName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable id handled; any other id returns false and changes nothing. A
        // non-Subscription object passed under id 14 throws a ClassCastException.
        if (14 == variableId) {
            setSubscription((de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id is ever handled and the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a concurrent setSubscription sets
            // a new bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription subscription = mSubscription;
        java.lang.String subscriptionProductName = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct subscriptionProduct = null;

        // Either dirty bit triggers the lookup. A null subscription or product leaves
        // subscriptionProductName null, and unlike the agreement binding the name is not
        // uppercased.
        if ((dirtyFlags & 0x3L) != 0) {



                // read subscription != null ? subscription.product : null
                subscriptionProduct = ((subscription) != null) ? subscription.getProduct() : null;


                // read subscriptionProduct != null ? subscriptionProduct.name : null
                subscriptionProductName = ((subscriptionProduct) != null) ? subscriptionProduct.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setUserName receives the whole subscription, possibly null, not a derived string.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.tvSubscriptionCustomerName, subscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionName, subscriptionProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
