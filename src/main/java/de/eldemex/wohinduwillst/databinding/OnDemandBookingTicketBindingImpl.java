/*
 * Implements the ticket binding, filling three text views from two LiveData values of the detail
 * view model: trip sets the start date and start time views, and bookingResult sets the passenger
 * view. Each source has its own dirty bit (trip 0x1, bookingResult 0x2), alongside 0x4 for a new
 * view model and 0x8 for a full refresh, so a change to one LiveData rebinds only the views that
 * depend on it. setViewmodel, invalidateAll and onFieldChange set bits under the instance lock and
 * request a rebind; executeBindings consumes them.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public class OnDemandBookingTicketBindingImpl extends OnDemandBookingTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ticket halves and the arrow are found by id at slots 4 to 6 and are never bound.
        // Slots 0 to 3 are the root, the passenger view and the two trip text views, located by
        // binding tags.
        sViewsWithIds.put(R.id.ticket_left, 4);
        sViewsWithIds.put(R.id.ticket_right, 5);
        sViewsWithIds.put(R.id.arrow_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OnDemandBookingTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnDemandBookingTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields: local field 0 is the trip LiveData and 1 is the
        // bookingResult LiveData, matching the slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft) bindings[4]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPassengers.setTag(null);
        setRootTag(root);
        // Starts with every flag set so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 20, the id setViewmodel announces; other ids leave the binding
        // unchanged and return false.
        if (20 == variableId) {
            setViewmodel((OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable OnDemandDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads both trip and
            // bookingResult.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTrip((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip>) object, fieldId);
            case 1 :
                return onChangeViewmodelBookingResult((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTrip(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> ViewmodelTrip, int fieldId) {
        // Only a whole-value change (BR._all) counts; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBookingResult(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> ViewmodelBookingResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are taken and cleared together under the lock, so bits set during binding wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelTripGetValue = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> viewmodelTrip = null;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultGetValue = null;
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the trip branch runs for a trip change, a new view model or
            // a full refresh, but not for a bookingResult change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trip
                        viewmodelTrip = viewmodel.getTrip();
                    }
                    updateLiveDataRegistration(0, viewmodelTrip);


                    if (viewmodelTrip != null) {
                        // read viewmodel.trip.getValue()
                        viewmodelTripGetValue = viewmodelTrip.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a bookingResult update leaves flags 0x2, giving
            // 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so only this branch and the passenger view run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bookingResult
                        viewmodelBookingResult = viewmodel.getBookingResult();
                    }
                    updateLiveDataRegistration(1, viewmodelBookingResult);


                    if (viewmodelBookingResult != null) {
                        // read viewmodel.bookingResult.getValue()
                        viewmodelBookingResultGetValue = viewmodelBookingResult.getValue();
                    }
            }
        }
        // Reading and applying share the same mask, so the null defaults of skipped branches never
        // reach the views.
        if ((dirtyFlags & 0xdL) != 0) {

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripStartDate(this.mboundView2, viewmodelTripGetValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripStartTimeTicket(this.mboundView3, viewmodelTripGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value may be null when no view model, LiveData or value is present yet.
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setCompressedPassengers(this.tvPassengers, viewmodelBookingResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.trip
        flag 1 (0x2L): viewmodel.bookingResult
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
