/*
 * Binds one row of purchased tickets. The constructor maps the layout's thirteen slots into view
 * fields and marks everything dirty. setPurchasedTripTickets and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * unboxes the ticket count with 0 for null, and uses count > 1 to switch between the single-ticket
 * and multiple-ticket views. The same tickets object, possibly null, is handed to the BindingKt
 * helpers for the logo, the row layout and the four texts. No fields are observed, so only the
 * setter and invalidation cause a rebind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // littleTicketLeft and littleTicketRight have no binding expressions, so they are found by
        // id and stored in slots 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.littleTicketLeft, 11);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.littleTicketRight, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slots 0 to 10 hold tagged views, and slots 11 and 12 hold the two
        // views found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[11]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[12]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[2]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.ivLogo.setTag(null);
        this.layout.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutSingle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketLeftBackground.setTag(null);
        this.ticketRightBackground.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag stores this binding on root, so a later bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask tested by executeBindings, so invalidation refreshes
                // every view.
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
        // Only id 13 belongs to this layout. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (13 == variableId) {
            setPurchasedTripTickets((de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchasedTripTickets(@Nullable de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets PurchasedTripTickets) {
        this.mPurchasedTripTickets = PurchasedTripTickets;
        synchronized(this) {
            // OR keeps a pending invalidation bit, and 0x1 on its own also passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, a field change does not trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setter call made during this pass leave
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets purchasedTripTickets = mPurchasedTripTickets;
        // This first holds the unboxed count, which is 0 when the tickets or their count is null.
        // It is then reused for the visibility of the multiple-ticket views.
        int androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger = 0;
        int purchasedTripTicketsCountGt1ViewGONEViewVISIBLE = 0;
        boolean purchasedTripTicketsCountGt1 = false;

        // Example: a count of 3 gives true, so layoutMultiple and both backgrounds become VISIBLE
        // and layoutSingle becomes GONE; a count of 1, 0 or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



                // read purchasedTripTickets.count()
                androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(purchasedTripTickets != null ? purchasedTripTickets.count() : null);
                // read purchasedTripTickets.count() > 1
                purchasedTripTicketsCountGt1 = (androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(purchasedTripTicketsCountGt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read purchasedTripTickets.count() > 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger = ((purchasedTripTicketsCountGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read purchasedTripTickets.count() > 1 ? View.GONE : View.VISIBLE
                purchasedTripTicketsCountGt1ViewGONEViewVISIBLE = ((purchasedTripTicketsCountGt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each helper receives the tickets object itself, so the helpers deal with a null
            // value.
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.loadTicketLogo(this.ivLogo, purchasedTripTickets);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.setTicketAlpha(this.layout, purchasedTripTickets);
            this.layoutMultiple.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger);
            this.layoutSingle.setVisibility(purchasedTripTicketsCountGt1ViewGONEViewVISIBLE);
            // The backgrounds take the same value as layoutMultiple, so they appear only when
            // there is more than one ticket.
            this.ticketLeftBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger);
            this.ticketRightBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPurchasedTripTicketsCountJavaLangInteger);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.setAmount(this.tvAmount, purchasedTripTickets);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.setFormattedDepartureDate(this.tvDate, purchasedTripTickets);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.setDiscount(this.tvDiscount, purchasedTripTickets);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.setFormattedDepartureTime(this.tvTime, purchasedTripTickets);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchasedTripTickets
        flag 1 (0x2L): null
        flag 2 (0x4L): purchasedTripTickets.count() > 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): purchasedTripTickets.count() > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): purchasedTripTickets.count() > 1 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): purchasedTripTickets.count() > 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
