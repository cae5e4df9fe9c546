/*
 * Pushes one Ticket into the small card's views. setTicket stores the ticket, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * and, if either bit is set, reads the ticket's data name, dates and logo URL. It hands these
 * values, together with the ticket, to the adapters in BindingsKt and TextViewBindingAdapter.
 * There are no include or id tables and no observed fields, so an update comes only from setTicket
 * or invalidateAll.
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
 * Binds fragment_subscription_ticket_small, the small card of one subscription ticket: logo, name,
 * validity dates and the no-longer-valid note, coloured by the ticket state.
 */
public class FragmentSubscriptionTicketSmallBindingImpl extends FragmentSubscriptionTicketSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all six slots are filled from the layout's bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSubscriptionTicketSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionTicketSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: 1 logo, 2 name, 3 valid from, 4 valid until, 5
        // no-longer-valid note. With zero local fields the ticket is not observed, so a change to
        // it shows only after setTicket or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate the views during mapping are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.ivLogo.setTag(null);
        this.tvTicketName.setTag(null);
        this.tvValidFrom.setTag(null);
        this.tvValidUntil.setTag(null);
        this.tvNoMoreValid.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even before any ticket is set.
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
        if (BR.ticket == variableId) {
            setTicket((de.eldemex.wohinduwillst.networking.models.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the ticket dirty on every call, even for the same object, so calling it again after
     * the ticket's contents changed refreshes the card.
     */
    public void setTicket(@Nullable de.eldemex.wohinduwillst.networking.models.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a setTicket that lands during the pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketTicketDataName = null;
        java.lang.String ticketValidFrom = null;
        java.lang.String ticketTicketLogoUrl = null;
        java.lang.String ticketValidUntil = null;
        de.eldemex.wohinduwillst.networking.models.TicketData ticketTicketData = null;
        de.eldemex.wohinduwillst.networking.models.Ticket ticket = mTicket;

        // Either bit (0x3) means reread: 0x1 comes from setTicket and 0x2 from invalidateAll. With
        // a null ticket every local stays null, and the adapters below receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticket != null) {
                    // read ticket.ticketData
                    ticketTicketData = ticket.getTicketData();
                    // read ticket.validFrom
                    ticketValidFrom = ticket.getValidFrom();
                    // read ticket.ticketLogoUrl
                    ticketTicketLogoUrl = ticket.getTicketLogoUrl();
                    // read ticket.validUntil
                    ticketValidUntil = ticket.getValidUntil();
                }


                // The name also needs the nested ticketData to be non-null; without it the name
                // stays null while the dates and logo URL are still read.
                if (ticketTicketData != null) {
                    // read ticket.ticketData.name
                    ticketTicketDataName = ticketTicketData.getName();
                }
        }
        // Same mask test, so the values just read are always written together. Example: after
        // setTicket the mask is 0x1, 0x1 & 0x3 is 0x1, and all nine adapter calls run.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.loadLogo(this.ivLogo, ticketTicketLogoUrl);
            // Background, note visibility and text colours get the whole ticket rather than one
            // field, so each adapter decides from the ticket itself.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.mboundView0, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setNoMoreValidVisibility(this.tvNoMoreValid, ticket);
            // The name goes through TextViewBindingAdapter.setText, which skips the write when the
            // text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketName, ticketTicketDataName);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvTicketName, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setValidFrom(this.tvValidFrom, ticketValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvValidFrom, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setValidUntil(this.tvValidUntil, ticketValidUntil);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvValidUntil, ticket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
