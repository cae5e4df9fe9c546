/*
 * Implements the small subscription error binding: it maps the inflated views into an array, keeps
 * the root and its text view, and turns calls to setError into a deferred rebind. State lives in
 * mDirtyFlags, a two-bit mask where bit 0x1 marks a new error and bit 0x2 marks the initial bind.
 * setError sets its bit and requests a rebind. executeBindings later takes and clears the mask
 * under the object's lock and updates the text view from the error's subscription, running the
 * linkify step only when bit 0x2 is set.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class FragmentSubscriptionErrorSmallBindingImpl extends FragmentSubscriptionErrorSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_warning has an ID and is stored at slot 2 of the bindings array, which is the slot
        // the constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_warning, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSubscriptionErrorSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the ConstraintLayout root, 1 the text view, 2 the warning
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionErrorSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, so after construction only bit 0x2 is pending
                // and the first executeBindings runs both branches.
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
        // Only variable id 4 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setError((de.eldemex.wohinduwillst.feature.dticket.errors.ErrorSubscriptionTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable de.eldemex.wohinduwillst.feature.dticket.errors.ErrorSubscriptionTicket Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.errors.ErrorSubscriptionTicket error = mError;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription subscription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null error, subscription stays null and setErrorMessages is still called,
                // with null.
                if (error != null) {
                    // read error.subscription
                    subscription = error.getSubscription();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.linkify(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setErrorMessages(this.mboundView1, subscription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
