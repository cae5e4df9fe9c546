/*
 * Maps the inflated views into fields, tracks changed inputs in a bit mask, and on each rebind
 * pushes the Subscription into the message text view. Setters and invalidateAll set bits and
 * request a rebind. executeBindings then takes the bits, clears them and runs only the matching
 * updates.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ItemSubscriptionErrorBindingImpl extends ItemSubscriptionErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a three-slot array. Slot 2 is iv_warning, which the constructor casts
        // to ImageView; slots 0 and 1 hold the root and the text view.
        sViewsWithIds.put(R.id.iv_warning, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSubscriptionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x2. The first executeBindings therefore
        // runs both linkify and setErrorMessages, the latter with a null subscription if none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Bit 0 is ORed in rather than replacing the mask, so a pending 0x2 from invalidateAll
            // survives. Set right after construction, the mask is 0x3 and both updates run; set
            // later, it is 0x1 and only the messages are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step. A setter running meanwhile sets
            // fresh bits that cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription subscription = mSubscription;

        if ((dirtyFlags & 0x2L) != 0) {
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.linkify(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setErrorMessages(this.mboundView1, subscription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
