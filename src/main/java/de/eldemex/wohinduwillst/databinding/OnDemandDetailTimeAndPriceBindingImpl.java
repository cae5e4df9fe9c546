/*
 * Binds a trip-detail layout to an OnDemandDetailViewModel. The viewmodel's primary color tints
 * the dotted line and both price texts, the booking result fills the price, and the trip fills the
 * start-time and duration texts. Each source owns one bit in mDirtyFlags: 0x1 for the trip
 * LiveData, 0x2 for the booking-result LiveData, 0x4 for a replaced viewmodel and 0x8 for a full
 * invalidation. Setters and LiveData callbacks set bits and request a rebind. executeBindings then
 * takes a snapshot of the bits and refreshes only the views whose mask overlaps them. The two
 * LiveData objects are observed through local field slots 0 and 1, which are re-registered on each
 * pass that reads them.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class OnDemandDetailTimeAndPriceBindingImpl extends OnDemandDetailTimeAndPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no expression. Slots 6
     * to 8 are filled this way, and mapBindings locates the other slots itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rectangleDotLine, 6);
        sViewsWithIds.put(R.id.tv_trip_time_title, 7);
        sViewsWithIds.put(R.id.tv_drive_start_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.eldemex.wohinduwillst.feature.ioki.customviews.RectangleDotLine mboundView1;

    /**
     * The binding array has 9 entries because slot indices run from 0 to 8. The ConstraintLayout
     * kept as mboundView0 sits in slot 0.
     */
    public OnDemandDetailTimeAndPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnDemandDetailTimeAndPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observer slots used by updateLiveDataRegistration.
        // Each cast must match the slot mapBindings put that view in, so changing the layout's ids
        // means changing these indices as well.
        super(bindingComponent, root, 2
            , (de.eldemex.wohinduwillst.feature.ioki.customviews.RectangleDotLine) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.eldemex.wohinduwillst.feature.ioki.customviews.RectangleDotLine) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDrivePrice.setTag(null);
        this.tvDrivePriceTitle.setTag(null);
        this.tvDriveStart.setTag(null);
        this.tvTripTime.setTag(null);
        setRootTag(root);
        // Forces a first full bind by replacing the all-ones initial flags with the single 0x8
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0xd, 0xe and 0xc), so this one
                // bit refreshes all views.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an unconsumed 0x8.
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
            // Any other variable id is refused with false, so the caller can tell it does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new viewmodel re-reads the trip, the booking
            // result and the color.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 20 so that observers of this binding see the variable change, then
        // schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the trip and 1 is
        // the booking result. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTrip((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip>) object, fieldId);
            case 1 :
                return onChangeViewmodelBookingResult((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTrip(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> ViewmodelTrip, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Bit 0x1 limits the next pass to
        // the trip views (mask 0xd), and returning true has the base class schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBookingResult(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> ViewmodelBookingResult, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a booking-result change rebinds the price text and
        // nothing else.
        if (fieldId == 0) {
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
        // The flags are read and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the viewmodel or a LiveData is null. The
        // adapters receive null models, and the views get color 0, which is transparent ARGB.
        int viewmodelPrimaryVersionColor = 0;
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelTripValue = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> viewmodelTrip = null;
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: only the trip emitted, so the flags are 0x1. 0x1 & 0xd is nonzero, but
                // 0x1 & 0xe and 0x1 & 0xc are 0, so only tvDriveStart and tvTripTime are rebound.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewmodel.trip
                        viewmodelTrip = ((viewmodel != null) ? viewmodel.getTrip() : null);
                        // Registering on each pass moves the observer to the current viewmodel's
                        // LiveData, so a replaced viewmodel's trip stops triggering this binding.
                        updateLiveDataRegistration(0, viewmodelTrip);

                        if (viewmodelTrip != null) {
                            // read viewmodel.trip.getValue()
                            viewmodelTripValue = viewmodelTrip.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewmodel.bookingResult
                        viewmodelBookingResult = ((viewmodel != null) ? viewmodel.getBookingResult() : null);
                        updateLiveDataRegistration(1, viewmodelBookingResult);

                        if (viewmodelBookingResult != null) {
                            // read viewmodel.bookingResult.getValue()
                            viewmodelBookingResultValue = viewmodelBookingResult.getValue();
                        }
                }
            // The color has no LiveData behind it, so it is re-read only when the viewmodel is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getPrimaryVersionColor()
                        viewmodelPrimaryVersionColor = viewmodel.getPrimaryVersionColor();
                    }
            }
        }
        // The views are written only after all reads, each under the same mask as its read.
        if ((dirtyFlags & 0xcL) != 0) {

            de.eldemex.wohinduwillst.feature.ioki.utils.BindingAdapterUtil.setDotColor(this.mboundView1, viewmodelPrimaryVersionColor);
            this.tvDrivePrice.setTextColor(viewmodelPrimaryVersionColor);
            this.tvDrivePriceTitle.setTextColor(viewmodelPrimaryVersionColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // bindTripPrice receives null when the viewmodel, its LiveData or that LiveData's
            // value is null.
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripPrice(this.tvDrivePrice, viewmodelBookingResultValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both trip adapters receive the same value, which can be null for the same reasons as
            // the booking result.
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTimeUntilTrip(this.tvDriveStart, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripDuration(this.tvTripTime, viewmodelTripValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
