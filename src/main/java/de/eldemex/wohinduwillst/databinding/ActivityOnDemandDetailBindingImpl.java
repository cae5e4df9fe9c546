/*
 * Keeps the on-demand trip detail layout in step with an OnDemandDetailViewModel through a bit
 * mask of dirty flags. setViewmodel and the LiveData change callbacks set bits, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the mask under the lock, re-reads
 * only the LiveData whose bits are set, pushes the values into the vehicle views through binding
 * adapters, and then runs the eleven included bindings. The included bindings share this binding's
 * lifecycle owner and invalidation, and their pending state counts as pending here. LiveData
 * registrations in slots 11 to 13 are replaced on each re-read, so a replaced view model's
 * LiveData stops triggering rebinds.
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
 * Binds activity_on_demand_detail to an OnDemandDetailViewModel. The view model is handed on to
 * the included parts that take it; vehicle name, type, info and plate come from the trip and
 * vehicle information LiveData, the vehicle picture from the vehicle image LiveData.
 */
public class ActivityOnDemandDetailBindingImpl extends ActivityOnDemandDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All eleven included layouts sit under the view at index 2 and take slots 9 to 19 of the
        // bindings array in the listed order, each inflated from the matching layout id; 26 is the
        // array size, indices 0 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"header_on_demand", "on_demand_detail_countdown", "on_demand_detail_time_and_price", "on_demand_sho_booking_code", "on_demand_show_delay", "on_demand_canceled", "on_demand_end_stop_reached", "on_demand_procedure", "on_demand_price", "on_demand_booking_ticket", "on_demand_book_now"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.header_on_demand,
                R.layout.on_demand_detail_countdown,
                R.layout.on_demand_detail_time_and_price,
                R.layout.on_demand_sho_booking_code,
                R.layout.on_demand_show_delay,
                R.layout.on_demand_canceled,
                R.layout.on_demand_end_stop_reached,
                R.layout.on_demand_procedure,
                R.layout.on_demand_price,
                R.layout.on_demand_booking_ticket,
                R.layout.on_demand_book_now});
        // Views that need only an id, not an expression, get fixed slots 20 to 25; slots 1 and 3
        // to 8 hold the seven views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background_overlay, 20);
        sViewsWithIds.put(R.id.color_gradient, 21);
        sViewsWithIds.put(R.id.black_gradient, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.btn_search_trip_back, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container of the included layouts at slot 2; it is held so its tag can be cleared and has no
     * expressions of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityOnDemandDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all 26 slots, including the nested
        // bindings for the includes, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOnDemandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, ids 0 to 13 in onFieldChange: eleven included
        // bindings plus three LiveData.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[25]
            , (android.view.View) bindings[21]
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookNowBinding) bindings[19]
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookingTicketBinding) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (de.eldemex.wohinduwillst.databinding.HeaderOnDemandBinding) bindings[9]
            , (de.eldemex.wohinduwillst.databinding.OnDemandCanceledBinding) bindings[14]
            , (de.eldemex.wohinduwillst.databinding.OnDemandDetailCountdownBinding) bindings[10]
            , (de.eldemex.wohinduwillst.databinding.OnDemandDetailTimeAndPriceBinding) bindings[11]
            , (de.eldemex.wohinduwillst.databinding.OnDemandEndStopReachedBinding) bindings[15]
            , (de.eldemex.wohinduwillst.databinding.OnDemandShoBookingCodeBinding) bindings[12]
            , (de.eldemex.wohinduwillst.databinding.OnDemandShowDelayBinding) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (de.eldemex.wohinduwillst.databinding.OnDemandPriceBinding) bindings[17]
            , (de.eldemex.wohinduwillst.databinding.OnDemandProcedureBinding) bindings[16]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the root, on the includes' container and on the seven expression views are
        // cleared once the views have been located.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ivBus.setTag(null);
        this.tvBusName.setTag(null);
        this.tvBusInfo.setTag(null);
        this.tvBusPlate.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.tvInfo.setTag(null);
        // Makes each included binding report its rebind requests to this binding, so that they
        // execute together inside executeBindings below.
        setContainedBinding(this.header);
        setContainedBinding(this.headerOnDemandDetailCountdown);
        setContainedBinding(this.headerOnDemandDetailTimeAndPrice);
        setContainedBinding(this.headerOnDemandShoBookingCode);
        setContainedBinding(this.headerOnDemandShowDelay);
        setContainedBinding(this.headerOnDemandCanceled);
        setContainedBinding(this.headerOnDemandEndStopReached);
        setContainedBinding(this.onDemandProcedure);
        setContainedBinding(this.onDemandPrice);
        setContainedBinding(this.footerOnDemandBookingTicket);
        setContainedBinding(this.footerOnDemandBookNow);
        setRootTag(root);
        // Sets the first mask and schedules the first pass; the field's initial all-ones value is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 15 is set, yet every test in executeBindings includes 0x8000, so a
                // full pass re-reads all three LiveData and rebinds everything; for example,
                // 0x8000 & 0xc800 is not zero.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, because they hold their own dirty masks that
        // this assignment does not touch.
        header.invalidateAll();
        headerOnDemandDetailCountdown.invalidateAll();
        headerOnDemandDetailTimeAndPrice.invalidateAll();
        headerOnDemandShoBookingCode.invalidateAll();
        headerOnDemandShowDelay.invalidateAll();
        headerOnDemandCanceled.invalidateAll();
        headerOnDemandEndStopReached.invalidateAll();
        onDemandProcedure.invalidateAll();
        onDemandPrice.invalidateAll();
        footerOnDemandBookingTicket.invalidateAll();
        footerOnDemandBookNow.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this mask first under the lock, then each include in turn, returning at the first one
     * that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state of any included binding counts, since executeBindings runs them as part of
        // this binding's pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (headerOnDemandDetailCountdown.hasPendingBindings()) {
            return true;
        }
        if (headerOnDemandDetailTimeAndPrice.hasPendingBindings()) {
            return true;
        }
        if (headerOnDemandShoBookingCode.hasPendingBindings()) {
            return true;
        }
        if (headerOnDemandShowDelay.hasPendingBindings()) {
            return true;
        }
        if (headerOnDemandCanceled.hasPendingBindings()) {
            return true;
        }
        if (headerOnDemandEndStopReached.hasPendingBindings()) {
            return true;
        }
        if (onDemandProcedure.hasPendingBindings()) {
            return true;
        }
        if (onDemandPrice.hasPendingBindings()) {
            return true;
        }
        if (footerOnDemandBookingTicket.hasPendingBindings()) {
            return true;
        }
        if (footerOnDemandBookNow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel Viewmodel) {
        // A null view model is accepted; executeBindings then registers null for slots 11 to 13
        // and passes null to the views and includes.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 14 feeds every test that depends on the view model: 0xc000, 0xc800, 0xd000 and
            // 0xe000 all contain 0x4000.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // requestRebind merges with a pass already scheduled, so several changes before the next
        // frame lead to a single executeBindings.
        super.requestRebind();
    }

    /**
     * The owner is passed down to every included binding, so the LiveData they observe is tied to
     * the same lifecycle; without an owner, data binding does not observe LiveData and those views
     * would not update.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        headerOnDemandDetailCountdown.setLifecycleOwner(lifecycleOwner);
        headerOnDemandDetailTimeAndPrice.setLifecycleOwner(lifecycleOwner);
        headerOnDemandShoBookingCode.setLifecycleOwner(lifecycleOwner);
        headerOnDemandShowDelay.setLifecycleOwner(lifecycleOwner);
        headerOnDemandCanceled.setLifecycleOwner(lifecycleOwner);
        headerOnDemandEndStopReached.setLifecycleOwner(lifecycleOwner);
        onDemandProcedure.setLifecycleOwner(lifecycleOwner);
        onDemandPrice.setLifecycleOwner(lifecycleOwner);
        footerOnDemandBookingTicket.setLifecycleOwner(lifecycleOwner);
        footerOnDemandBookNow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 to 10 for the includes and 11 to 13 for
        // the LiveData registered in executeBindings; each handler maps slot n to flag 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((de.eldemex.wohinduwillst.databinding.HeaderOnDemandBinding) object, fieldId);
            case 1 :
                return onChangeHeaderOnDemandDetailCountdown((de.eldemex.wohinduwillst.databinding.OnDemandDetailCountdownBinding) object, fieldId);
            case 2 :
                return onChangeHeaderOnDemandDetailTimeAndPrice((de.eldemex.wohinduwillst.databinding.OnDemandDetailTimeAndPriceBinding) object, fieldId);
            case 3 :
                return onChangeHeaderOnDemandShoBookingCode((de.eldemex.wohinduwillst.databinding.OnDemandShoBookingCodeBinding) object, fieldId);
            case 4 :
                return onChangeHeaderOnDemandShowDelay((de.eldemex.wohinduwillst.databinding.OnDemandShowDelayBinding) object, fieldId);
            case 5 :
                return onChangeHeaderOnDemandCanceled((de.eldemex.wohinduwillst.databinding.OnDemandCanceledBinding) object, fieldId);
            case 6 :
                return onChangeHeaderOnDemandEndStopReached((de.eldemex.wohinduwillst.databinding.OnDemandEndStopReachedBinding) object, fieldId);
            case 7 :
                return onChangeOnDemandProcedure((de.eldemex.wohinduwillst.databinding.OnDemandProcedureBinding) object, fieldId);
            case 8 :
                return onChangeOnDemandPrice((de.eldemex.wohinduwillst.databinding.OnDemandPriceBinding) object, fieldId);
            case 9 :
                return onChangeFooterOnDemandBookingTicket((de.eldemex.wohinduwillst.databinding.OnDemandBookingTicketBinding) object, fieldId);
            case 10 :
                return onChangeFooterOnDemandBookNow((de.eldemex.wohinduwillst.databinding.OnDemandBookNowBinding) object, fieldId);
            case 11 :
                return onChangeViewmodelTrip((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip>) object, fieldId);
            case 12 :
                return onChangeViewmodelVehicleInformation((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.VehicleInformation>) object, fieldId);
            case 13 :
                return onChangeViewmodelVehicleImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeHeader(de.eldemex.wohinduwillst.databinding.HeaderOnDemandBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any specific field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOnDemandDetailCountdown(de.eldemex.wohinduwillst.databinding.OnDemandDetailCountdownBinding HeaderOnDemandDetailCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOnDemandDetailTimeAndPrice(de.eldemex.wohinduwillst.databinding.OnDemandDetailTimeAndPriceBinding HeaderOnDemandDetailTimeAndPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOnDemandShoBookingCode(de.eldemex.wohinduwillst.databinding.OnDemandShoBookingCodeBinding HeaderOnDemandShoBookingCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOnDemandShowDelay(de.eldemex.wohinduwillst.databinding.OnDemandShowDelayBinding HeaderOnDemandShowDelay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOnDemandCanceled(de.eldemex.wohinduwillst.databinding.OnDemandCanceledBinding HeaderOnDemandCanceled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOnDemandEndStopReached(de.eldemex.wohinduwillst.databinding.OnDemandEndStopReachedBinding HeaderOnDemandEndStopReached, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandProcedure(de.eldemex.wohinduwillst.databinding.OnDemandProcedureBinding OnDemandProcedure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandPrice(de.eldemex.wohinduwillst.databinding.OnDemandPriceBinding OnDemandPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterOnDemandBookingTicket(de.eldemex.wohinduwillst.databinding.OnDemandBookingTicketBinding FooterOnDemandBookingTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterOnDemandBookNow(de.eldemex.wohinduwillst.databinding.OnDemandBookNowBinding FooterOnDemandBookNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to 0x800, which lies inside both 0xf800 and 0xc800, so a new trip value
     * re-reads the trip and re-runs the four trip-based adapters, but not the plate or the image.
     */
    private boolean onChangeViewmodelTrip(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> ViewmodelTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to 0x1000, which among the view-updating masks lies only in 0xd000, so only the
     * plate is rebound.
     */
    private boolean onChangeViewmodelVehicleInformation(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.VehicleInformation> ViewmodelVehicleInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to 0x2000, covered by 0xe000, so only the vehicle picture is reset.
     */
    private boolean onChangeViewmodelVehicleImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewmodelVehicleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same view model even if setViewmodel
        // runs meanwhile.
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> viewmodelTrip = null;
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelTripGetValue = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.VehicleInformation> viewmodelVehicleInformation = null;
        de.eldemex.wohinduwillst.networking.models.VehicleInformation viewmodelVehicleInformationGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewmodelVehicleImage = null;
        android.graphics.Bitmap viewmodelVehicleImageGetValue = null;

        // 0xf800 covers flags 11 to 15: a change to any LiveData, to the view model or a full
        // invalidation means some value must be re-read.
        if ((dirtyFlags & 0xf800L) != 0) {


            // The trip is re-read on flag 15, 14 or 11; for example, dirtyFlags 0x800 & 0xc800
            // gives 0x800 and passes, while 0x1000 & 0xc800 gives 0 and skips it.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trip
                        viewmodelTrip = viewmodel.getTrip();
                    }
                    // Runs even when viewmodelTrip is null, which removes the observer from the
                    // LiveData previously in slot 11; a non-null one is observed, so its later
                    // changes reach onChangeViewmodelTrip.
                    updateLiveDataRegistration(11, viewmodelTrip);


                    // An absent view model or LiveData leaves the value null, and the adapters
                    // below then receive null.
                    if (viewmodelTrip != null) {
                        // read viewmodel.trip.getValue()
                        viewmodelTripGetValue = viewmodelTrip.getValue();
                    }
            }
            // Same pattern for vehicle information, on flags 15, 14 or 12, registered in slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.vehicleInformation
                        viewmodelVehicleInformation = viewmodel.getVehicleInformation();
                    }
                    updateLiveDataRegistration(12, viewmodelVehicleInformation);


                    if (viewmodelVehicleInformation != null) {
                        // read viewmodel.vehicleInformation.getValue()
                        viewmodelVehicleInformationGetValue = viewmodelVehicleInformation.getValue();
                    }
            }
            // Same pattern for the vehicle image, on flags 15, 14 or 13, registered in slot 13.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.vehicleImage
                        viewmodelVehicleImage = viewmodel.getVehicleImage();
                    }
                    updateLiveDataRegistration(13, viewmodelVehicleImage);


                    if (viewmodelVehicleImage != null) {
                        // read viewmodel.vehicleImage.getValue()
                        viewmodelVehicleImageGetValue = viewmodelVehicleImage.getValue();
                    }
            }
        }
        // 0xc000 is flags 14 and 15: the view model is handed to eight includes only when it
        // changes or on a full pass; header, show-delay and end-stop-reached receive none.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            this.footerOnDemandBookNow.setViewmodel(viewmodel);
            this.footerOnDemandBookingTicket.setViewmodel(viewmodel);
            this.headerOnDemandCanceled.setViewmodel(viewmodel);
            this.headerOnDemandDetailCountdown.setViewmodel(viewmodel);
            this.headerOnDemandDetailTimeAndPrice.setViewmodel(viewmodel);
            this.headerOnDemandShoBookingCode.setViewmodel(viewmodel);
            this.onDemandPrice.setViewmodel(viewmodel);
            this.onDemandProcedure.setViewmodel(viewmodel);
        }
        // Flag 15 is set only by invalidateAll, so the gradient is bound once per full pass,
        // always with a null argument.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBackgroundGradient(this.ivBackground, null);
        }
        // A null bitmap, whether from no view model, no LiveData or no value yet, clears the
        // image.
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            this.ivBus.setImageBitmap(viewmodelVehicleImageGetValue);
        }
        // Vehicle type, name, info and info title all come from the trip, not from vehicle
        // information.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleType(this.tvBusInfo, viewmodelTripGetValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleName(this.tvBusName, viewmodelTripGetValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleInfo(this.tvInfo, viewmodelTripGetValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleInfoTitle(this.tvInfoTitle, viewmodelTripGetValue);
        }
        // The plate is the only view fed from vehicle information.
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehiclePlate(this.tvBusPlate, viewmodelVehicleInformationGetValue);
        }
        // The included bindings execute after this binding's own views, so the view model handed
        // to them above is bound in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(headerOnDemandDetailCountdown);
        executeBindingsOn(headerOnDemandDetailTimeAndPrice);
        executeBindingsOn(headerOnDemandShoBookingCode);
        executeBindingsOn(headerOnDemandShowDelay);
        executeBindingsOn(headerOnDemandCanceled);
        executeBindingsOn(headerOnDemandEndStopReached);
        executeBindingsOn(onDemandProcedure);
        executeBindingsOn(onDemandPrice);
        executeBindingsOn(footerOnDemandBookingTicket);
        executeBindingsOn(footerOnDemandBookNow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): headerOnDemandDetailCountdown
        flag 2 (0x4L): headerOnDemandDetailTimeAndPrice
        flag 3 (0x8L): headerOnDemandShoBookingCode
        flag 4 (0x10L): headerOnDemandShowDelay
        flag 5 (0x20L): headerOnDemandCanceled
        flag 6 (0x40L): headerOnDemandEndStopReached
        flag 7 (0x80L): onDemandProcedure
        flag 8 (0x100L): onDemandPrice
        flag 9 (0x200L): footerOnDemandBookingTicket
        flag 10 (0x400L): footerOnDemandBookNow
        flag 11 (0x800L): viewmodelTrip
        flag 12 (0x1000L): viewmodelVehicleInformation
        flag 13 (0x2000L): viewmodelVehicleImage
        flag 14 (0x4000L): viewmodel
        flag 15 (0x8000L): null
    flag mapping end*/
}
