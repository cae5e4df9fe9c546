/*
 * Binds a PaymentAgreement to a list-item layout with two text views and an arrow image. The
 * constructor gets a four-slot view array from mapBindings, passes three of those views to the
 * superclass and marks the binding for a full first pass. Setting the agreement raises bit 0x1 in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the flags under the
 * object's lock, derives the uppercased custom name from the agreement's metadata, and pushes it
 * and the agreement itself to the two text views. invalidateAll sets bit 0x2, so the next pass
 * rebinds even when no variable changed.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ItemPaymentAgreementBindingImpl extends ItemPaymentAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow image is looked up by id and stored in slot 3 of the bindings array, which is
        // where the private constructor reads it.
        sViewsWithIds.put(R.id.iv_arrow_right, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 4 views, indexed the way the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slot 1 holds the
        // agreement-name view and slot 2 holds the agreement-type view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are reset to null once mapBindings has built the array.
        this.mboundView0.setTag(null);
        this.tvAgreementName.setTag(null);
        this.tvAgreementType.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because executeBindings tests the mask 0x3: 0x2 & 0x3 = 2, which is nonzero, so
                // every view is still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id changes nothing and returns false. An object of
        // another type passed under id 9 fails the cast with a ClassCastException.
        if (9 == variableId) {
            setPaymentAgreement((de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentAgreement(@Nullable de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement PaymentAgreement) {
        // Null is accepted; executeBindings then hands null text to the name view.
        this.mPaymentAgreement = PaymentAgreement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it here, so several setter calls can be
        // served by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no id to handle and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter running during this pass
            // then sets a fresh bit instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement paymentAgreement = mPaymentAgreement;
        java.lang.String paymentAgreementMetadataCustomNameUpperCase = null;
        java.lang.String paymentAgreementMetadataCustomName = null;
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreementMeta paymentAgreementMetadata = null;

        // The mask 0x3 covers both the agreement bit and the invalidate bit, so either one
        // triggers the full recompute. Each step of the null chain below yields null if the step
        // before it did. A null agreement, null metadata or null custom name therefore all end as
        // null text. toUpperCase() uses the default locale.
        if ((dirtyFlags & 0x3L) != 0) {



                // read paymentAgreement != null ? paymentAgreement.metadata : null
                paymentAgreementMetadata = ((paymentAgreement) != null) ? paymentAgreement.getMetadata() : null;


                // read paymentAgreementMetadata != null ? paymentAgreementMetadata.customName : null
                paymentAgreementMetadataCustomName = ((paymentAgreementMetadata) != null) ? paymentAgreementMetadata.getCustomName() : null;
                // read paymentAgreementMetadataCustomName != null ? paymentAgreementMetadataCustomName.toUpperCase() : null
                paymentAgreementMetadataCustomNameUpperCase = ((paymentAgreementMetadataCustomName) != null) ? paymentAgreementMetadataCustomName.toUpperCase() : null;
        }
        // Uses the same mask as the computation above, so the views are written only when the
        // locals were actually derived. The color and type-text adapters receive the whole
        // agreement, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreementName, paymentAgreementMetadataCustomNameUpperCase);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setValidTextColor(this.tvAgreementName, paymentAgreement);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setAgreementTypeText(this.tvAgreementType, paymentAgreement);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setValidTextColor(this.tvAgreementType, paymentAgreement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentAgreement
        flag 1 (0x2L): null
    flag mapping end*/
}
