/*
 * Implements the detail dialog binding by mapping the inflated views into a slot array and keeping
 * a bit mask of pending changes. setPaymentAgreement records the agreement, sets its bit and
 * requests a rebind. executeBindings later takes and clears the mask, walks agreement, metadata
 * and credit card with null checks, and writes the name, card number, expiry, type and receiver
 * texts. invalidateAll forces a full pass through a separate bit, and the constructor uses it to
 * fill the views once. The mask is only touched under a lock because setters and the binding pass
 * may run on different threads.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.R;

/**
 * Binds fragment_payment_agreement_detail_dialog to one PaymentAgreement: its name (editable),
 * type, card number and expiry, and the receivers it is used for.
 */
public class FragmentPaymentAgreementDetailDialogBindingImpl extends FragmentPaymentAgreementDetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression get fixed slots 6 to 8, after the
        // expression views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_change_name, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPaymentAgreementDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, numbered 0 to 8, by walking the inflated tree
        // from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentAgreementDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by their place in the layout, not in field order: the receiver list is
        // slot 5 and the valid date slot 4. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags through which mapBindings recognised the expression views, freeing the
        // views' tags for other use.
        this.mboundView0.setTag(null);
        this.etPaymentAgreementName.setTag(null);
        this.tvAgreementType.setTag(null);
        this.tvMaskedPan.setTag(null);
        this.tvValidDate.setTag(null);
        this.tvReceiverList.setTag(null);
        // Links root to this binding so it can later be retrieved from the view.
        setRootTag(root);
        // Requests the first pass so the views show the initial state, in which the agreement is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 alone triggers a full pass because
                // executeBindings tests both bits together with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether set by setPaymentAgreement or by invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paymentAgreement variable is known. Any other id leaves the binding unchanged
        // and returns false, and a value of the wrong type fails the cast.
        if (BR.paymentAgreement == variableId) {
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
            // ORs bit 0 in, so a bit set earlier by invalidateAll is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the views
        // themselves are refreshed.
        notifyPropertyChanged(BR.paymentAgreement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setter that runs during the pass
        // therefore sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement paymentAgreement = mPaymentAgreement;
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreementMeta paymentAgreementMetadata = null;
        java.lang.String paymentAgreementMetadataCustomName = null;
        java.lang.String paymentAgreementMetadataCustomNameToUpperCase = null;
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.CreditCard paymentAgreementCreditCard = null;

        // 0x3 covers both a new agreement (bit 0) and a full invalidation (bit 1). Each read below
        // depends on the one before, so a null agreement leaves metadata, credit card, name and
        // the uppercased name all null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (paymentAgreement != null) {
                    // read paymentAgreement.metadata
                    paymentAgreementMetadata = paymentAgreement.getMetadata();
                    // read paymentAgreement.creditCard
                    paymentAgreementCreditCard = paymentAgreement.getCreditCard();
                }


                if (paymentAgreementMetadata != null) {
                    // read paymentAgreement.metadata.customName
                    paymentAgreementMetadataCustomName = paymentAgreementMetadata.getCustomName();
                }


                // The name is shown uppercased in the default locale; for example, a custom name
                // of "Main card" appears as "MAIN CARD".
                if (paymentAgreementMetadataCustomName != null) {
                    // read paymentAgreement.metadata.customName.toUpperCase()
                    paymentAgreementMetadataCustomNameToUpperCase = paymentAgreementMetadataCustomName.toUpperCase();
                }
        }
        // Name, card number and expiry are always written, with null when data is missing. The
        // type and receiver texts are updated only for a non-null agreement; otherwise they keep
        // what they showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentAgreementName, paymentAgreementMetadataCustomNameToUpperCase);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setMaskedPan(this.tvMaskedPan, paymentAgreementCreditCard);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setValidDate(this.tvValidDate, paymentAgreementCreditCard);
            // setAgreementTypeText and setReceiverListText take a non-null agreement.
            if (paymentAgreement != null) {
                de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setAgreementTypeText(this.tvAgreementType, paymentAgreement);
                de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setReceiverListText(this.tvReceiverList, paymentAgreement);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentAgreement
        flag 1 (0x2L): null
    flag mapping end*/
}
