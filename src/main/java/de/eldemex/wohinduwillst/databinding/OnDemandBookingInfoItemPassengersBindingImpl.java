/*
 * Implements the passenger item binding, filling the passenger list text view from the view
 * model's bookingResult LiveData. setViewmodel, invalidateAll and the LiveData callback in
 * onFieldChange record changes as bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears the bits, re-registers the observer on the
 * current LiveData and passes its value to setCompressedPassengers.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel;

public class OnDemandBookingInfoItemPassengersBindingImpl extends OnDemandBookingInfoItemPassengersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is found by id, at slot 2. Slot 0 is the root LinearLayout and slot 1 the
        // passenger list, which mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnDemandBookingInfoItemPassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnDemandBookingInfoItemPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: the bookingResult LiveData, tracked as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassengersList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the passenger view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 20, the same id setViewmodel announces, is accepted; any other id
        // returns false and changes nothing.
        if (20 == variableId) {
            setViewmodel((OnDemandBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable OnDemandBookingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 forces bookingResult to be read again from the new view model on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBookingResult((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBookingResult(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> ViewmodelBookingResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-value change (BR._all) marks the LiveData dirty; any other
                    // field id is reported as no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel viewmodel = mViewmodel;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultGetValue = null;

        // 0x7 covers all three flags, so any change re-reads the whole chain; for example,
        // setViewmodel leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.bookingResult
                    viewmodelBookingResult = viewmodel.getBookingResult();
                }
                // Points the slot 0 observer at the LiveData of the current view model.
                updateLiveDataRegistration(0, viewmodelBookingResult);


                if (viewmodelBookingResult != null) {
                    // read viewmodel.bookingResult.getValue()
                    viewmodelBookingResultGetValue = viewmodelBookingResult.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value passed may be null when there is no view model, no LiveData or no value
            // yet.
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setCompressedPassengers(this.tvPassengersList, viewmodelBookingResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.bookingResult
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
