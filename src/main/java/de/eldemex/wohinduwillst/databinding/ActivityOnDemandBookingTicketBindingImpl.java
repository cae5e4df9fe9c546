/*
 * Implements the ticket screen's binding: it maps every view of the layout into a single array and
 * keeps a bitmask of what has changed. On each rebind it walks the viewmodel's booking result down
 * to its trip, fare and passenger list to fill texts, icons and visibilities. setViewmodel and
 * changes of the observed booking result LiveData both set dirty bits and request a rebind;
 * executeBindings then takes and clears the bits under the object's lock and updates every
 * dependent view. The constructor invalidates everything, so the first pass also runs the two
 * bindings that never depend on the viewmodel.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ActivityOnDemandBookingTicketBindingImpl extends ActivityOnDemandBookingTicketBinding {

    /**
     * No include tags in this layout, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the twelve views that only carry an id to slots 13 to 24 of the bindings array;
        // slots 0 to 12 hold the views with binding expressions, which mapBindings finds through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 13);
        sViewsWithIds.put(R.id.ticketTop, 14);
        sViewsWithIds.put(R.id.tv_booking_title, 15);
        sViewsWithIds.put(R.id.ticketBottom, 16);
        sViewsWithIds.put(R.id.rv_passengers, 17);
        sViewsWithIds.put(R.id.btn_edit_passengers, 18);
        sViewsWithIds.put(R.id.btn_booking_cancel, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.button_container, 21);
        sViewsWithIds.put(R.id.bubble_btn_save, 22);
        sViewsWithIds.put(R.id.iv_save, 23);
        sViewsWithIds.put(R.id.btn_done, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no id, held privately so only executeBindings touches them; slots
     * 11, 8 and 9 receive the price, passenger and fare visibilities.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 25 is the length of the bindings array: 13 expression views plus the 12 id-only views listed
     * in sViewsWithIds.
     */
    public ActivityOnDemandBookingTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOnDemandBookingTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the booking result LiveData registered under local id
        // 0 in executeBindings; the casts pair array slots with the parent's parameters, so slot
        // numbers and parameter order must stay in step.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[16]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each expression view's lookup tag is cleared once the view is stored in a field,
        // covering slots 0 to 12 in all.
        this.backgroundGradient.setTag(null);
        this.ivAnimatedBus.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBookingCode.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingPrice.setTag(null);
        this.tvShuttleTitle.setTag(null);
        this.tvTripStartDate.setTag(null);
        this.tvTripStartTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the booking result LiveData changed, 0x2 a new viewmodel and 0x4 a
                // full invalidation. Assigning instead of or-ing drops bits set earlier, which
                // loses nothing because 0x4 already makes executeBindings recompute all of them.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same property id setViewmodel reports through notifyPropertyChanged; any other
        // id is ignored and reported back as false.
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingTicketViewModel Viewmodel) {
        // The field is written before the flag so the rebind reads the new value; 0x2 alone
        // suffices because executeBindings re-derives everything from mViewmodel under mask 0x7.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot registered, via updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBookingResult((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBookingResult(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> ViewmodelBookingResult, int fieldId) {
        // A fieldId of 0 is a change of the whole LiveData value; returning true lets the base
        // class schedule a rebind, while other ids are ignored.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingTicketViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultValue = null;
        de.eldemex.wohinduwillst.feature.ondemand.IokiProviderData viewmodelBookingResultProviderData = null;
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelBookingResultProviderDataTrip = null;
        de.eldemex.wohinduwillst.networking.models.Fare viewmodelBookingResultProviderDataFare = null;
        java.util.List<de.eldemex.wohinduwillst.networking.models.Passenger> viewmodelBookingResultPassengerInformation = null;
        int viewmodelBookingResultProviderDataFareAmount = 0;
        boolean viewmodelBookingResultProviderDataFareNull = false;
        boolean viewmodelBookingResultPassengerInformationEmpty = false;
        boolean viewmodelBookingResultProviderDataFareAmountPositive = false;
        int fareVisibility = 0;
        int passengersVisibility = 0;
        int priceVisibility = 0;

        // Any of the three bits recomputes the whole chain, since every value below depends on the
        // viewmodel or its booking result.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.bookingResult
                    viewmodelBookingResult = viewmodel.getBookingResult();
                }
                // Runs even when viewmodelBookingResult is null: re-registering slot 0 drops the
                // observer on a previous viewmodel's LiveData so its old results no longer cause
                // rebinds.
                updateLiveDataRegistration(0, viewmodelBookingResult);

                if (viewmodelBookingResult != null) {
                    // read viewmodel.bookingResult.getValue()
                    viewmodelBookingResultValue = viewmodelBookingResult.getValue();
                }

                // Each link of viewmodel, value, providerData, trip, fare and passenger list stays
                // at its null or zero default when the link before it is missing, so no step
                // dereferences a null parent.
                if (viewmodelBookingResultValue != null) {
                    // read viewmodel.bookingResult.getValue().providerData
                    viewmodelBookingResultProviderData = viewmodelBookingResultValue.getProviderData();
                }

                if (viewmodelBookingResultProviderData != null) {
                    // read viewmodel.bookingResult.getValue().providerData.trip
                    viewmodelBookingResultProviderDataTrip = viewmodelBookingResultProviderData.getTrip();
                    // read viewmodel.bookingResult.getValue().providerData.fare
                    viewmodelBookingResultProviderDataFare = viewmodelBookingResultProviderData.getFare();
                    // read viewmodel.bookingResult.getValue().providerData.passengerInformation
                    viewmodelBookingResultPassengerInformation = viewmodelBookingResultProviderData.getPassengerInformation();
                }

                // fare.amount is read only when a fare exists; otherwise the amount stays 0 and
                // the price view ends up GONE.
                if (viewmodelBookingResultProviderDataFare != null) {
                    // read viewmodel.bookingResult.getValue().providerData.fare.amount
                    viewmodelBookingResultProviderDataFareAmount = viewmodelBookingResultProviderDataFare.getAmount();
                }

                // read viewmodel.bookingResult.getValue().providerData.fare == null
                viewmodelBookingResultProviderDataFareNull = (viewmodelBookingResultProviderDataFare) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelBookingResultProviderDataFareNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // When the passenger list is null the empty flag stays false, so with providerData
                // missing the passenger view stays VISIBLE while the fare views are GONE.
                if (viewmodelBookingResultPassengerInformation != null) {
                    // read viewmodel.bookingResult.getValue().providerData.passengerInformation.empty
                    viewmodelBookingResultPassengerInformationEmpty = viewmodelBookingResultPassengerInformation.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelBookingResultPassengerInformationEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewmodel.bookingResult.getValue().providerData.fare.amount > 0
                viewmodelBookingResultProviderDataFareAmountPositive = (viewmodelBookingResultProviderDataFareAmount) > (0);
                // read viewmodel.bookingResult.getValue().providerData.fare == null ? View.GONE : View.VISIBLE
                fareVisibility = ((viewmodelBookingResultProviderDataFareNull) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.bookingResult.getValue().providerData.passengerInformation.empty ? View.GONE : View.VISIBLE
                passengersVisibility = ((viewmodelBookingResultPassengerInformationEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelBookingResultProviderDataFareAmountPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewmodel.bookingResult.getValue().providerData.fare.amount > 0 ? View.VISIBLE : View.GONE
                priceVisibility = ((viewmodelBookingResultProviderDataFareAmountPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x4 is set only by invalidateAll, so the gradient and bus animation adapters run with
        // null on the first pass and after a full invalidation, never for viewmodel or LiveData
        // changes alone.
        if ((dirtyFlags & 0x4L) != 0) {
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBackgroundGradient(this.backgroundGradient, null);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBusAnimation(this.ivAnimatedBus, null);
        }
        // mboundView11 shows only for an amount above 0, while mboundView9 and tvBookingPrice show
        // whenever a fare object exists; a fare with amount 0 keeps the fare views but hides view
        // 11, and an amount of 250 shows all three.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each adapter in this block gets null for any link of the chain that was missing.
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindProviderIcon(this.ivLogo, viewmodelBookingResultProviderDataTrip);
            this.mboundView11.setVisibility(priceVisibility);
            this.mboundView8.setVisibility(passengersVisibility);
            this.mboundView9.setVisibility(fareVisibility);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBookingCode(this.tvBookingCode, viewmodelBookingResultValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBookingTime(this.tvBookingDate, viewmodelBookingResultProviderData);
            this.tvBookingPrice.setVisibility(fareVisibility);
            // Receives the whole booking result rather than the fare, so the adapter decides how
            // the price text is written.
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripTicketPrice(this.tvBookingPrice, viewmodelBookingResultValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleName(this.tvShuttleTitle, viewmodelBookingResultProviderDataTrip);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripStartDate(this.tvTripStartDate, viewmodelBookingResultProviderDataTrip);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindTripStartTime(this.tvTripStartTime, viewmodelBookingResultProviderDataTrip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
