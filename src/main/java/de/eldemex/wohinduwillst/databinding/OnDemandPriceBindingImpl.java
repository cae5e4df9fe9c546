/*
 * Binds the price section to an OnDemandDetailViewModel. The edit-passengers button is shown only
 * while the viewmodel's state LiveData holds BOOKABLE and is GONE otherwise. Bits in mDirtyFlags
 * mark what changed: 0x1 for the state LiveData, 0x2 for a new viewmodel and 0x4 for a full
 * invalidation. State is observed through local field slot 0. Setters and the observer set bits
 * and request a rebind, and executeBindings recomputes the visibility when any of the three bits
 * is set.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class OnDemandPriceBindingImpl extends OnDemandPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_price_title and rv_passengers are found by id into slots 2 and 3. mapBindings locates the
     * button in slot 1 and the root in slot 0 otherwise.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_price_title, 2);
        sViewsWithIds.put(R.id.rv_passengers, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 4 slots, indices 0 to 3.
     */
    public OnDemandPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnDemandPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the state LiveData. The casts follow the slots: the
        // button at 1, the recycler at 3 and the title at 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the button is driven by an expression, so its tag is cleared along with the root's.
        this.btnEditPassengers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass computes the visibility.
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
        // 20 is the generated id of the "viewmodel" variable
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 also lies in 0x7, so the rebind requested below re-reads the state from the new
            // viewmodel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelState((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelState(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState> ViewmodelState, int fieldId) {
        // fieldId 0 means the LiveData value changed, and bit 0x1 makes the next pass recompute
        // the visibility.
        if (fieldId == 0) {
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
        // Reading and clearing the flags under the lock keeps changes made mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelStateViewModelBookableViewVISIBLEViewModelBookableViewGONE1 = 0;
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState> viewmodelState = null;
        boolean viewmodelStateViewModelBookable = false;
        de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState viewmodelStateGetValue = null;

        // All three bits lead to the same single read, so any change recomputes the button's
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewmodel.state
                viewmodelState = ((viewmodel != null) ? viewmodel.getState() : null);
                // Re-registering slot 0 moves the observer to the current viewmodel's state
                // LiveData.
                updateLiveDataRegistration(0, viewmodelState);

                // read viewmodel.state.getValue()
                viewmodelStateGetValue = ((viewmodelState != null) ? viewmodelState.getValue() : null);

                // read viewmodel.state.getValue() == OnDemandDetailScreenState.BOOKABLE
                viewmodelStateViewModelBookable = (viewmodelStateGetValue) == (de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState.BOOKABLE);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: if state holds BOOKABLE the button is VISIBLE. For any other state, a
                // null value or a null viewmodel, null == BOOKABLE is false and the button becomes
                // GONE.
                if(viewmodelStateViewModelBookable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewmodel.state.getValue() == OnDemandDetailScreenState.BOOKABLE ? View.VISIBLE : View.GONE
                viewmodelStateViewModelBookableViewVISIBLEViewModelBookableViewGONE1 = ((viewmodelStateViewModelBookable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The view is written only after the read, under the same mask.
            this.btnEditPassengers.setVisibility(viewmodelStateViewModelBookableViewVISIBLEViewModelBookableViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
