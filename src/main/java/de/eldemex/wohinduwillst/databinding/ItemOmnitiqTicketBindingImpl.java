/*
 * Connects one ticket row layout to a Ticket and an isActive flag. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies those bits, clears
 * them and refreshes only the views tied to them. Ticket bit 0x1 drives the logo, date, discount
 * name and time, while isActive bit 0x2 drives the backgrounds, arrow colour and text colours. Bit
 * 0x4 forces both groups, and the constructor sets it through invalidateAll so that the first pass
 * fills every view. Flag reads and writes hold the object lock, and view updates run outside it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ItemOmnitiqTicketBindingImpl extends ItemOmnitiqTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.layout_single, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemOmnitiqTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers indices 0 through 9 used by the private constructor. mapBindings
        // walks root once and fills that array for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOmnitiqTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable values are watched here, so onFieldChange has
        // nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[1]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.ivLogo.setTag(null);
        this.littleTicketLeft.setTag(null);
        this.littleTicketRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDate.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings passes both masks and fills every view,
        // even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both 0x5 and 0x6, so
                // earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false, so the caller learns that the variable does not
        // belong to this layout.
        if (15 == variableId) {
            setTicket((de.eldemex.wohinduwillst.networking.models.Ticket) variable);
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
    public void setTicket(@Nullable de.eldemex.wohinduwillst.networking.models.Ticket Ticket) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.networking.models.Ticket ticket = mTicket;
        java.lang.Boolean isActive = mIsActive;
        java.lang.String ticketValidFrom = null;
        boolean isActiveSafeUnboxed = false;
        java.lang.String ticketTicketDataName = null;
        de.eldemex.wohinduwillst.networking.models.TicketData ticketTicketData = null;

        // Example: after only setTicket, dirtyFlags is 0x1. Since 0x1 & 0x5 = 0x1, the ticket
        // values are read; since 0x1 & 0x6 = 0, isActive is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ticket, validFrom and the name stay null, and the binding calls
                // below still run and receive those nulls.
                if (ticket != null) {
                    // read ticket.validFrom
                    ticketValidFrom = ticket.getValidFrom();
                    // read ticket.ticketData
                    ticketTicketData = ticket.getTicketData();
                }


                if (ticketTicketData != null) {
                    // read ticket.ticketData.name
                    ticketTicketDataName = ticketTicketData.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isActive)
                isActiveSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setLogo receives the whole ticket rather than one field, so it gets null when no
            // ticket is set.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setLogo(this.ivLogo, ticket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDateTicket(this.tvDate, ticketValidFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, ticketTicketDataName);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.tvTime, ticketValidFrom);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One unboxed value styles all six views, so they never disagree about the active
            // state.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.littleTicketLeft, isActiveSafeUnboxed);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketBackground(this.littleTicketRight, isActiveSafeUnboxed);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setArrowColor(this.mboundView7, isActiveSafeUnboxed);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvDate, isActiveSafeUnboxed);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvDiscount, isActiveSafeUnboxed);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTextColor(this.tvTime, isActiveSafeUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): isActive
        flag 2 (0x4L): null
    flag mapping end*/
}
