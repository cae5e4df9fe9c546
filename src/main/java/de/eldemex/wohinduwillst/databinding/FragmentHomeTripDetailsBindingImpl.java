/*
 * Implements the trip details binding. It maps the inflated layout into ten view slots, tracks
 * pending work in a bit mask guarded by this object's lock, and turns the ticket list into
 * visibility and data for two included ticket layouts and a label. setTickets records the list,
 * sets its dirty bit and asks for a rebind. executeBindings later snapshots and clears the mask,
 * derives visibilities from the list size, and pushes the results into the child bindings before
 * running their own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach both included bindings, so the children move together with this one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.networking.models.Ticket;

import java.util.List;

public class FragmentHomeTripDetailsBindingImpl extends FragmentHomeTripDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the linearLayout2 container, holds two included layouts whose bindings land in
        // slots 4 and 5; ten slots cover indices 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_omnitiq_ticket", "item_multiple_omnitiq_tickets"},
            new int[] {4, 5},
            new int[] {de.eldemex.wohinduwillst.R.layout.item_omnitiq_ticket,
                de.eldemex.wohinduwillst.R.layout.item_multiple_omnitiq_tickets});
        // Views found by id rather than by binding tag, each mapped to its slot: view_empty_trip
        // to 3, then the background, scroll view, countdown and recycler view to 6 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.view_empty_trip, 3);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.backgroundView, 6);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.scrollView, 7);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.countDownView, 8);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.tripDetailRecyclerView, 9);
    }

    public FragmentHomeTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array with one entry per slot before the private constructor
        // casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange; slot 3
        // is wrapped in ViewEmptyTripBinding only when present, otherwise the field gets null.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (de.eldemex.wohinduwillst.feature.home.views.CountDownView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.eldemex.wohinduwillst.databinding.ItemMultipleOmnitiqTicketsBinding) bindings[5]
            , (de.eldemex.wohinduwillst.databinding.ItemOmnitiqTicketBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[3] != null) ? de.eldemex.wohinduwillst.databinding.ViewEmptyTripBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the marker tags that mapping read on the views this binding writes to.
        this.fragmentTripDetailContentContainer.setTag(null);
        // Ties each included binding to this one, so their rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.itemMultipleOmnitiqTicketsView);
        setContainedBinding(this.itemOmnitiqTicketView);
        this.lableTripTicket.setTag(null);
        this.linearLayout2.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings applies both the ticket-driven
        // values and the fixed active values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-refresh bit 0x10, which passes both the
                // 0x14 test and the 0x10 test in executeBindings and so refreshes every group.
                mDirtyFlags = 0x10L;
        }
        itemOmnitiqTicketView.invalidateAll();
        itemMultipleOmnitiqTicketsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or either included binding still has work, checked in that
            // order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOmnitiqTicketView.hasPendingBindings()) {
            return true;
        }
        if (itemMultipleOmnitiqTicketsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 16 goes to setTickets and 3 to setIsActive; any other id
        // returns false, so the caller knows the variable does not belong to this layout.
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

    @Override
    public void setTickets(@Nullable List<Ticket> Tickets) {
        // The field is written before the bit is set, so any pass triggered by the rebind reads
        // the new list; 0x4 selects the ticket group in executeBindings, and
        // notifyPropertyChanged(16) informs observers of this binding.
        this.mTickets = Tickets;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable Boolean IsActive) {
        this.mIsActive = IsActive;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so lifecycle-aware observation inside
        // them follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemOmnitiqTicketView.setLifecycleOwner(lifecycleOwner);
        itemMultipleOmnitiqTicketsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the multi-ticket binding and 1 the single-ticket one; returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMultipleOmnitiqTicketsView((de.eldemex.wohinduwillst.databinding.ItemMultipleOmnitiqTicketsBinding) object, fieldId);
            case 1 :
                return onChangeItemOmnitiqTicketView((de.eldemex.wohinduwillst.databinding.ItemOmnitiqTicketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMultipleOmnitiqTicketsView(de.eldemex.wohinduwillst.databinding.ItemMultipleOmnitiqTicketsBinding ItemMultipleOmnitiqTicketsView, int fieldId) {
        // Only property id 0 counts as a change; it sets bit 0x1 and returns true, and other ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOmnitiqTicketView(de.eldemex.wohinduwillst.databinding.ItemOmnitiqTicketBinding ItemOmnitiqTicketView, int fieldId) {
        // Same rule as above for the single-ticket binding, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes arriving while this pass runs set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ticketsSize = 0;
        de.eldemex.wohinduwillst.networking.models.Ticket ticketsGetTicketInTickets = null;
        boolean isMultiTicket = false;
        java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket> tickets = mTickets;
        boolean hasTicket = false;
        int multiTicketVisibility = 0;
        boolean isSingleTicket = false;
        int ticketLabelVisibility = 0;
        int singleTicketVisibility = 0;

        // 0x14 is the tickets bit 0x4 or the full-refresh bit 0x10. Example: three tickets give
        // size 3, so the multi view and label are VISIBLE and the single view is GONE. One ticket
        // shows only the single view and the label. A null or empty list keeps size 0 and hides
        // all three.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null list leaves size at 0 and the first ticket null; getFromList returns null
                // for an index past the end, so an empty list also yields null.
                if (tickets != null) {
                    // read tickets.size()
                    ticketsSize = tickets.size();
                    // read tickets.get(0)
                    ticketsGetTicketInTickets = getFromList(tickets, 0);
                }


                // read tickets.size() > 1
                isMultiTicket = (ticketsSize) > (1);
                // read tickets.size() >= 1
                hasTicket = (ticketsSize) >= (1);
                // read tickets.size() == 1
                isSingleTicket = (ticketsSize) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(isMultiTicket) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hasTicket) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isSingleTicket) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read tickets.size() > 1 ? View.VISIBLE : View.GONE
                multiTicketVisibility = ((isMultiTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tickets.size() >= 1 ? View.VISIBLE : View.GONE
                ticketLabelVisibility = ((hasTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tickets.size() == 1 ? View.VISIBLE : View.GONE
                singleTicketVisibility = ((isSingleTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both children receive their data on every ticket pass, whether or not their view is
        // visible: the whole list for the multi view, the first element for the single view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemMultipleOmnitiqTicketsView.getRoot().setVisibility(multiTicketVisibility);
            this.itemMultipleOmnitiqTicketsView.setTickets(tickets);
            this.itemOmnitiqTicketView.getRoot().setVisibility(singleTicketVisibility);
            this.itemOmnitiqTicketView.setTicket(ticketsGetTicketInTickets);
            this.lableTripTicket.setVisibility(ticketLabelVisibility);
        }
        // On a full refresh, both children are marked active with a constant true.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemMultipleOmnitiqTicketsView.setIsActive(true);
            this.itemOmnitiqTicketView.setIsActive(true);
        }
        // Runs the children's pending bindings after their inputs were set above, so they apply
        // the new tickets in this same pass.
        executeBindingsOn(itemOmnitiqTicketView);
        executeBindingsOn(itemMultipleOmnitiqTicketsView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
