/*
 * Binds the booking-code TextView of the on_demand_sho_booking_code layout to the booking-result
 * LiveData of the view model. setViewmodel, a change in that LiveData and invalidateAll each set a
 * bit in mDirtyFlags. executeBindings takes those bits, registers the observer on the current
 * model's LiveData and passes its value to bindBookingCode. The title and show-code views are only
 * exposed as fields and are not written in this code.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

@SuppressWarnings("unchecked")
public class OnDemandShoBookingCodeBindingImpl extends OnDemandShoBookingCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The title and show-code views are found by id at slots 2
        // and 3, while the root at slot 0 and the booking code at slot 1 are found by binding
        // tags, for 4 slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_show_code, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnDemandShoBookingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnDemandShoBookingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the single observable field, the booking-result LiveData, which has id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The booking code is the only child view with a binding tag, so it is the only child
        // whose tag is cleared.
        this.tvBookingCode.setTag(null);
        setRootTag(root);
        // Marks everything, so the first pass writes the booking code.
        invalidateAll();
    }

    /**
     * Sets bit 0x4. Together with 0x1 for the LiveData and 0x2 for the model, all three bits fall
     * inside the 0x7 mask in executeBindings, so any one of them rewrites the code.
     */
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
        // Id 20 is the only id accepted; any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and schedules a rebind; the LiveData of the new model is observed only during
     * the next executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
    /**
     * Acts only when fieldId is 0, setting bit 0x1 and returning true so that the base class
     * schedules a rebind.
     */
    private boolean onChangeViewmodelBookingResult(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> ViewmodelBookingResult, int fieldId) {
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
        // Copies the flags and clears them under the lock, so a change made while the view is
        // being written sets a new bit rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultValue = null;

        // Every tracked bit leads to the same work, because only one view is bound.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.bookingResult
                viewmodelBookingResult = viewmodel.getBookingResult();
            }
            // Example: with a null model this registers null, dropping any observer left from an
            // earlier model, and bindBookingCode then receives null.
            updateLiveDataRegistration(0, viewmodelBookingResult);


            if (viewmodelBookingResult != null) {
                // read viewmodel.bookingResult.getValue()
                viewmodelBookingResultValue = viewmodelBookingResult.getValue();
            }
        }
        // Uses the same 0x7 mask, so the view is written whenever the value above was read.
        if ((dirtyFlags & 0x7L) != 0) {

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBookingCode(this.tvBookingCode, viewmodelBookingResultValue);
        }
    }
}
