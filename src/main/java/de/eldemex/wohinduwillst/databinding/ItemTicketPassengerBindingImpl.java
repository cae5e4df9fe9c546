/*
 * Carries out the ticket passenger bindings. Each setter stores its value, raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits and writes
 * only the views whose inputs changed. The passenger drives the type text through
 * getPassengerTypeLocalized, while the options list goes unchanged to setPassengerOptions on the
 * options view. Bit 0x4 stands for a full refresh; invalidateAll sets it, and the constructor
 * calls invalidateAll so the first pass fills both views.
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
 * Binds item_ticket_passenger: the localized type of one passenger on the on-demand ticket and the
 * options chosen for them.
 */
public class ItemTicketPassengerBindingImpl extends ItemTicketPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots: the root and the two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the type view and slot 2 the options view. The casts are listed in the
        // parent's parameter order, not in array order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping and leaves the views' tag field
        // free.
        this.mboundView0.setTag(null);
        this.tvPassengerType.setTag(null);
        this.tvPassengerOptions.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Both masks in
                // executeBindings include 0x4, so every view is rewritten.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        if (BR.passenger == variableId) {
            setPassenger((de.eldemex.wohinduwillst.networking.models.Passenger) variable);
        }
        else if (BR.options == variableId) {
            setOptions((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassenger(@Nullable de.eldemex.wohinduwillst.networking.models.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    public void setOptions(@Nullable java.util.List<java.lang.String> Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 inside the lock means a setter called during this pass sets a fresh
            // bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.networking.models.Passenger passenger = mPassenger;
        java.util.List<java.lang.String> options = mOptions;
        java.lang.String passengerPassengerTypeLocalized = null;

        // 0x5 means passenger or full refresh, and a null passenger leaves the text null, which
        // clears the type view. Example: after setOptions alone dirtyFlags is 0x2, this test fails
        // and the type text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (passenger != null) {
                    // read passenger.passengerTypeLocalized
                    passengerPassengerTypeLocalized = passenger.getPassengerTypeLocalized();
                }
        }
        // 0x6 means options or full refresh. Null options are passed on as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setPassengerOptions(this.tvPassengerOptions, options);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerType, passengerPassengerTypeLocalized);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): options
        flag 2 (0x4L): null
    flag mapping end*/
}
