/*
 * Wires the import-success layout to a SubscriptionImportViewModel and keeps the included ticket
 * card binding in step with it. The constructor maps the view tree once into a seven-slot array
 * using the static include and id tables. It then hands the slots to the superclass, registers the
 * card as a contained binding and marks everything dirty. Dirty state is one bit mask guarded by
 * this object's lock: 0x1 for whole-object changes of the card, 0x2 for a new view model and 0x4
 * for a full invalidation. Each pass takes and clears the mask, then runs the card's pending
 * bindings.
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
 * Binds fragment_subscription_import_success. It holds the SubscriptionImportViewModel for the
 * layout; the header is filled by the fragment and the included small ticket card is bound on each
 * pass.
 */
public class FragmentSubscriptionImportSuccessBindingImpl extends FragmentSubscriptionImportSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings: slot 0 is the root LinearLayout
        // and slot 1 receives the included fragment_subscription_ticket_small binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_subscription_ticket_small"},
            new int[] {1},
            new int[] {R.layout.fragment_subscription_ticket_small});
        // Puts the id-only views in fixed slots 2 to 6, which the private constructor casts by
        // position (2 header, 3 illustration, 4 info text, 5 later-import text, 6 save button);
        // renumbering here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.iv_illustration, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_later_import, 5);
        sViewsWithIds.put(R.id.btn_save_subscription, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionImportSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionImportSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the observed ticket card, which is why
        // onFieldChange handles localFieldId 0. The header slot holds a plain View that is wrapped
        // with TicketingDialogHeaderBinding.bind, and the argument becomes null when that slot is
        // empty.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (bindings[2] != null) ? de.eldemex.wohinduwillst.databinding.TicketingDialogHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[3]
            , (de.eldemex.wohinduwillst.databinding.FragmentSubscriptionTicketSmallBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included card as contained routes its change notifications to
        // onFieldChange and bit 0x1.
        setContainedBinding(this.ticketLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask with the full-invalidation bit instead of ORing it in, then
        // invalidates the included card too so both are rebound on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        ticketLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included card still has work; the card
        // is asked outside this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves everything unchanged and returns
        // false so the caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 records the new view model; observers of this binding are told through
        // notifyPropertyChanged before a rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ticketLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketLayout((de.eldemex.wohinduwillst.databinding.FragmentSubscriptionTicketSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the card (BR._all) sets bit 0x1 and returns true, which asks
     * for a rebind; a change to a single property returns false and schedules nothing here.
     */
    private boolean onChangeTicketLayout(de.eldemex.wohinduwillst.databinding.FragmentSubscriptionTicketSmallBinding TicketLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        // Read and zeroed under the lock, so a flag set while the pass runs is kept for the next
        // pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included card's pending bindings as part of this pass, so the card is updated
        // together with this layout.
        executeBindingsOn(ticketLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
