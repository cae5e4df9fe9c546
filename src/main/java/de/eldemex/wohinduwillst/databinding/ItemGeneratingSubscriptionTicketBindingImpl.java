/*
 * Binds the generating subscription ticket row by capturing the root ConstraintLayout, the logo
 * image and two text views, and keeping their content in step with mSampleTicket. Setters and
 * invalidateAll raise bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits in one step and pushes the ticket, or its logo URL, into the views
 * through BindingsKt helpers. The constructor ends with invalidateAll so the first pass binds
 * every view even before a ticket is set.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ItemGeneratingSubscriptionTicketBindingImpl extends ItemGeneratingSubscriptionTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ticket_left has an id but no expression, so mapBindings finds it by id and stores it at
        // slot 4 of the bindings array.
        sViewsWithIds.put(R.id.ticket_left, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGeneratingSubscriptionTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per captured view, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGeneratingSubscriptionTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[4]
            );
        // Clears the tag each bound view carried so mapBindings could locate it, now that the view
        // is held in a field.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings treats it like a ticket change
                // because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, the same id passed to notifyPropertyChanged in setSampleTicket;
        // any other id returns false so the caller knows it was not handled.
        if (12 == variableId) {
            setSampleTicket((de.eldemex.wohinduwillst.feature.home.adapters.TicketAdapter.SampleTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSampleTicket(@Nullable de.eldemex.wohinduwillst.feature.home.adapters.TicketAdapter.SampleTicket SampleTicket) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // value.
        this.mSampleTicket = SampleTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are copied and reset under the lock, so a setter running during this pass
            // marks a fresh change for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.home.adapters.TicketAdapter.SampleTicket sampleTicket = mSampleTicket;
        java.lang.String sampleTicketLogoUrl = null;

        // Example: after setSampleTicket alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rebound; a null ticket leaves the logo URL null, and the helpers then
        // receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sampleTicket != null) {
                    // read sampleTicket.logoUrl
                    sampleTicketLogoUrl = sampleTicket.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.loadLogo(this.ivLogo, sampleTicketLogoUrl);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTemporaryTicketTitle(this.mboundView2, sampleTicket);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTemporaryTicketText(this.mboundView3, sampleTicket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sampleTicket
        flag 1 (0x2L): null
    flag mapping end*/
}
