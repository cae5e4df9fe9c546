/*
 * Fills one subscription-ticket list item from a Ticket model. The constructor takes fourteen
 * views out of the inflated layout by index, clears their tags and calls invalidateAll, which
 * marks everything dirty and schedules a rebind. setTicket, or setVariable with id 15, stores the
 * ticket and sets dirty bit 0. executeBindings later copies and clears mDirtyFlags under the
 * object lock, reads the ticket's fields with null checks and hands each value to the BindingsKt
 * adapters or TextViewBindingAdapter. mDirtyFlags is the state shared between the setters and the
 * binding pass, and every access to it is synchronized on this.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubscriptionTicketBindingImpl extends ItemSubscriptionTicketBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSubscriptionTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array. Slots 0 to 13 are read by the private constructor
        // below, so this count must grow if the layout gains a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 goes to the superclass as ivLogo and slot 1 as ticketLeft. Slot 0 is the root
     * ConstraintLayout, and slots 3 to 13 fill the mboundView fields, each named after its slot.
     */
    private ItemSubscriptionTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[1]
            );
        this.ivLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ticketLeft.setTag(null);
        // setRootTag runs after every mapped view's tag has been cleared, so the root is left
        // tagged with this binding.
        setRootTag(root);
        // This must come last, because it requests a rebind that reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing drops any earlier
                // bits, but bit 1 alone already passes the 0x3 mask in executeBindings, so every
                // view is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work. The initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15, the ticket, is accepted. For any other id nothing is stored and false
     * is returned. A non-Ticket object passed for id 15 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTicket((de.eldemex.wohinduwillst.networking.models.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the rebind requested here sees the new
     * ticket. A null ticket is allowed and binds null values into every view.
     * notifyPropertyChanged(15) tells observers of this binding that the ticket changed.
     */
    public void setTicket(@Nullable de.eldemex.wohinduwillst.networking.models.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists and nothing
        // here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked block. A setTicket that lands during this
        // pass therefore sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null ticket or null ticketData passes null to the views
        // instead of throwing.
        java.lang.String mTicketValidFrom = null;
        java.lang.String mTicketValidUntil = null;
        de.eldemex.wohinduwillst.networking.models.Ticket ticket = mTicket;
        java.lang.String ticketTicketDataName = null;
        java.lang.String ticketTicketLogoUrl = null;
        java.lang.String ticketTicketDataValidRegion = null;
        de.eldemex.wohinduwillst.networking.models.TicketData ticketTicketData = null;

        // Mask 0x3 covers bit 0 (ticket set) and bit 1 (invalidate all). For example, 0x2 after
        // construction or 0x1 after setTicket both pass, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticket != null) {
                    // read ticket.validFrom
                    mTicketValidFrom = ticket.getValidFrom();
                    // read ticket.validUntil
                    mTicketValidUntil = ticket.getValidUntil();
                    // read ticket.ticketLogoUrl
                    ticketTicketLogoUrl = ticket.getTicketLogoUrl();
                    // read ticket.ticketData
                    ticketTicketData = ticket.getTicketData();
                }


                // ticketData comes from the ticket read above. With a null ticket it stays null,
                // so name and region stay null too.
                if (ticketTicketData != null) {
                    // read ticket.ticketData.name
                    ticketTicketDataName = ticketTicketData.getName();
                    // read ticket.ticketData.validRegion
                    ticketTicketDataValidRegion = ticketTicketData.getValidRegion();
                }
        }
        // The same mask guards the view updates, so values are read and written on the same
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.loadLogo(this.ivLogo, ticketTicketLogoUrl);
            // The color, background, arrow and user-name adapters receive the whole ticket, which
            // is null when no ticket is set.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView10, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView11, ticket);
            // mboundView11 and mboundView12 both show validUntil, one through setDateTicket and
            // one through setTime. mboundView8 and mboundView9 do the same for validFrom below.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDateTicket(this.mboundView11, mTicketValidUntil);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView12, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.mboundView12, mTicketValidUntil);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setArrowColor(this.mboundView13, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.mboundView3, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView4, ticket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ticketTicketDataName);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView5, ticket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ticketTicketDataValidRegion);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView6, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.mboundView6, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView7, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView8, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDateTicket(this.mboundView8, mTicketValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView9, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.mboundView9, mTicketValidFrom);
            // ticketLeft, held by the superclass, gets the same background adapter call as
            // mboundView3.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.ticketLeft, ticket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
