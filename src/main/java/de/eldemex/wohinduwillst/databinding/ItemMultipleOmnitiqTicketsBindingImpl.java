/*
 * Binds the multiple-ticket row by capturing twelve views and keeping them in step with mTickets
 * and mIsActive. Each variable refreshes only the views that depend on it. A change to the list
 * updates the logo, the count text, and the date and time read from the first ticket. A change to
 * the active flag updates the colours of the ticket halves, the text views and mboundView8.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits; the constructor ends with invalidateAll so the first pass binds everything.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ItemMultipleOmnitiqTicketsBindingImpl extends ItemMultipleOmnitiqTicketsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so mapBindings places them by id at slots
        // 9, 10 and 11.
        sViewsWithIds.put(R.id.ticketLeftBackground, 9);
        sViewsWithIds.put(R.id.ticketRightBackground, 10);
        sViewsWithIds.put(R.id.layout_multiple, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemMultipleOmnitiqTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array, slots 0 to 11, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMultipleOmnitiqTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[1]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[3]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[9]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivLogo.setTag(null);
        this.littleTicketLeft.setTag(null);
        this.littleTicketRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies in both masks 0x5 and 0x6, so a full
                // invalidation refreshes every view.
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
        // Id 16 maps to the list and 3 to the active flag, the same ids passed to
        // notifyPropertyChanged; unknown ids return false.
        if (16 == variableId) {
            setTickets((java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket>) variable);
        }
        else if (3 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTickets(@Nullable java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket> Tickets) {
        this.mTickets = Tickets;
        synchronized(this) {
            // Only bit 0x1 is set, so the views that depend only on isActive are skipped in the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No local fields are observed (the count passed to the superclass is 0), so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // new bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket> tickets = mTickets;
        java.lang.Boolean isActive = mIsActive;
        java.lang.String tvAmountWrapper1TotalValidFrom = null;
        int tvAmountWrapper1TotalSize = 0;
        de.eldemex.wohinduwillst.networking.models.Ticket tvAmountWrapper1TotalValidFromGetFromListTickets0 = null;
        // This local holds the count text; this.tvAmount is the TextView that shows it.
        java.lang.String tvAmount = null;
        boolean isActiveSafeUnbox = false;

        // Example: a list of three tickets gives size 3 and text "3", and validFrom is read from
        // the element at index 0. A null list leaves size 0, so the text becomes "0" and the first
        // ticket and its date stay null; getFromList also yields null for an empty list.
        if ((dirtyFlags & 0x5L) != 0) {
                if (tickets != null) {
                    // read tickets.size()
                    tvAmountWrapper1TotalSize = tickets.size();
                    // read getFromList(tickets, 0)
                    tvAmountWrapper1TotalValidFromGetFromListTickets0 = getFromList(tickets, 0);
                }


            // read Integer.toString(tickets.size())
            tvAmount = java.lang.Integer.toString(tvAmountWrapper1TotalSize);


                if (tvAmountWrapper1TotalValidFromGetFromListTickets0 != null) {
                    // read getFromList(tickets, 0).validFrom
                    tvAmountWrapper1TotalValidFrom = tvAmountWrapper1TotalValidFromGetFromListTickets0.getValidFrom();
                }
        }
        // safeUnbox turns a null isActive into false, so an unset flag binds the same as false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isActive)
                isActiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
        }

        // setLogo receives the first ticket itself, which may be null, while the date and time
        // helpers receive only its validFrom string.
        if ((dirtyFlags & 0x5L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setLogo(this.ivLogo, tvAmountWrapper1TotalValidFromGetFromListTickets0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmount);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDateTicket(this.tvDate, tvAmountWrapper1TotalValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.tvTime, tvAmountWrapper1TotalValidFrom);
        }
        // Example: setIsActive(true) alone leaves the flags at 0x2. 0x2 & 0x5 is zero, so the list
        // block above is skipped, and 0x2 & 0x6 is nonzero, so only these colour updates run.
        if ((dirtyFlags & 0x6L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.littleTicketLeft, isActiveSafeUnbox);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.littleTicketRight, isActiveSafeUnbox);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.mboundView5, isActiveSafeUnbox);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setArrowColor(this.mboundView8, isActiveSafeUnbox);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvAmount, isActiveSafeUnbox);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvDate, isActiveSafeUnbox);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvTime, isActiveSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tickets
        flag 1 (0x2L): isActive
        flag 2 (0x4L): null
    flag mapping end*/
}
