/*
 * Binds one payment agreement row. The constructor maps the layout's six views into slots, links
 * the included PayPal card binding as a child and marks everything dirty. Setting the agreement or
 * invalidating only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits under the lock, reads the agreement's metadata custom name without failing on nulls,
 * and pushes the agreement into the card, the name text and the two error views. The card keeps
 * its own dirty state, so invalidation, pending checks and rebinds are passed on to it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRegionPaymentAgreementBindingImpl extends ItemRegionPaymentAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: item_card_paypal at slot 4, and 6 is the total
        // number of slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_card_paypal"},
            new int[] {4},
            new int[] {de.eldemex.wohinduwillst.R.layout.item_card_paypal});
        // iv_arrow has no binding expression, so it is found by id and put in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.iv_arrow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRegionPaymentAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRegionPaymentAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the card at field 0; slots 1, 2
        // and 3 hold the name, error and exclamation mark texts.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (de.eldemex.wohinduwillst.databinding.ItemCardPaypalBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are found.
        this.mboundView0.setTag(null);
        this.tvAgreementName.setTag(null);
        this.tvError.setTag(null);
        this.tvExclamationmark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings (0x4 & 0x6 = 0x4), so a
                // full invalidation refreshes every view that depends on the agreement.
                mDirtyFlags = 0x4L;
        }
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 belongs to this layout. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (10 == variableId) {
            setPaymentAgreement((de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentAgreement(@Nullable de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement PaymentAgreement) {
        this.mPaymentAgreement = PaymentAgreement;
        synchronized(this) {
            // OR keeps bits already set, so a pending full invalidation is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCard((de.eldemex.wohinduwillst.databinding.ItemCardPaypalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCard(de.eldemex.wohinduwillst.databinding.ItemCardPaypalBinding LayoutCard, int fieldId) {
        // Field id 0 of the card sets 0x1, which lies outside the 0x6 mask, so only
        // executeBindingsOn(layoutCard) reacts to it and this row's own views stay as they are.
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
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a setter during this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentAgreementMetadataCustomName = null;
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreementMeta paymentAgreementMetadata = null;
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement paymentAgreement = mPaymentAgreement;

        // 0x6 covers the agreement bit 0x2 and the full-invalidation bit 0x4; a change to the card
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (paymentAgreement != null) {
                    // read paymentAgreement.metadata
                    paymentAgreementMetadata = paymentAgreement.getMetadata();
                }


                // With a null agreement or null metadata, the custom name stays null and the name
                // text is set from null.
                if (paymentAgreementMetadata != null) {
                    // read paymentAgreement.metadata.customName
                    paymentAgreementMetadataCustomName = paymentAgreementMetadata.getCustomName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutCard.setPaymentAgreement(paymentAgreement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreementName, paymentAgreementMetadataCustomName);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setStrokeVisibility(this.tvError, paymentAgreement);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setStrokeVisibility(this.tvExclamationmark, paymentAgreement);
        }
        // This runs on every pass, after this row's views, so changes to the card alone are still
        // applied.
        executeBindingsOn(layoutCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCard
        flag 1 (0x2L): paymentAgreement
        flag 2 (0x4L): null
    flag mapping end*/
}
