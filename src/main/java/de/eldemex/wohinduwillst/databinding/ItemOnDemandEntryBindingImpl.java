/*
 * Keeps the entry row's city and stop names in step with the departure of the view model's first
 * on-demand leg. setViewmodel sets bit 0x2 and requests a rebind. executeBindings then reads trip
 * from the view model, registers it as observed slot 0, and walks trip value, leg, departure and
 * location with a null check at each step. When that LiveData emits, onFieldChange sets bit 0x1,
 * which refreshes the texts but not the text colour, since the colour depends only on the view
 * model. Flags are read and changed under the object lock.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ItemOnDemandEntryBindingImpl extends ItemOnDemandEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 3 to 5. Slots 0 to 2 are the root and the
        // two text views, found through binding tags.
        sViewsWithIds.put(R.id.view_arrow, 3);
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnDemandEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOnDemandEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for the trip LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the three views found through binding tags have their tags cleared; the id-only
        // views keep their tags.
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvStopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x7 and 0x6, so the first pass sets the texts and the
                // colour and registers the LiveData.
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
        // 20 is the id that setViewmodel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new view model refreshes the texts and the colour
            // and registers its own trip LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true makes the base class request a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTrip((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTrip(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> ViewmodelTrip, int fieldId) {
        // 0 is the id for "all fields changed"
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by a concurrent
            // setter are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> viewmodelTrip = null;
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelTripGetValue = null;
        java.lang.String viewmodelTripGetValueFirstOnDemandLegDepartureLocationName = null;
        de.eldemex.wohinduwillst.networking.models.Leg viewmodelTripGetValueFirstOnDemandLeg = null;
        de.eldemex.wohinduwillst.networking.models.Stop viewmodelTripGetValueFirstOnDemandLegDeparture = null;
        int viewmodelPrimaryVersionColor = 0;
        de.eldemex.wohinduwillst.networking.models.Location viewmodelTripGetValueFirstOnDemandLegDepartureLocation = null;
        java.lang.String viewmodelTripGetValueFirstOnDemandLegDepartureLocationPlace = null;

        // Example: when the trip emits, dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero, the texts
        // are re-read; since 0x1 & 0x6 = 0, the colour is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.trip
                    viewmodelTrip = viewmodel.getTrip();
                }
                // Runs even when viewmodelTrip is null, so the LiveData of a previous view model
                // is unregistered and stops triggering rebinds.
                updateLiveDataRegistration(0, viewmodelTrip);


                if (viewmodelTrip != null) {
                    // read viewmodel.trip.getValue()
                    viewmodelTripGetValue = viewmodelTrip.getValue();
                }


                // Any null link in the chain leaves both strings null, and setText then receives
                // null.
                if (viewmodelTripGetValue != null) {
                    // read viewmodel.trip.getValue().firstOnDemandLeg
                    viewmodelTripGetValueFirstOnDemandLeg = viewmodelTripGetValue.getFirstOnDemandLeg();
                }


                if (viewmodelTripGetValueFirstOnDemandLeg != null) {
                    // read viewmodel.trip.getValue().firstOnDemandLeg.departure
                    viewmodelTripGetValueFirstOnDemandLegDeparture = viewmodelTripGetValueFirstOnDemandLeg.getDeparture();
                }


                if (viewmodelTripGetValueFirstOnDemandLegDeparture != null) {
                    // read viewmodel.trip.getValue().firstOnDemandLeg.departure.location
                    viewmodelTripGetValueFirstOnDemandLegDepartureLocation = viewmodelTripGetValueFirstOnDemandLegDeparture.getLocation();
                }


                if (viewmodelTripGetValueFirstOnDemandLegDepartureLocation != null) {
                    // read viewmodel.trip.getValue().firstOnDemandLeg.departure.location.name
                    viewmodelTripGetValueFirstOnDemandLegDepartureLocationName = viewmodelTripGetValueFirstOnDemandLegDepartureLocation.getName();
                    // read viewmodel.trip.getValue().firstOnDemandLeg.departure.location.place
                    viewmodelTripGetValueFirstOnDemandLegDepartureLocationPlace = viewmodelTripGetValueFirstOnDemandLegDepartureLocation.getPlace();
                }
            // The colour is read only when the view model changed or everything was invalidated.
            // Otherwise viewmodelPrimaryVersionColor stays 0, and the 0x6 block below is skipped
            // as well.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the colour stays 0, and that value goes straight to
                    // setTextColor.
                    if (viewmodel != null) {
                        // read viewmodel.getPrimaryVersionColor()
                        viewmodelPrimaryVersionColor = viewmodel.getPrimaryVersionColor();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The location's place is shown in the city view and its name in the stop view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, viewmodelTripGetValueFirstOnDemandLegDepartureLocationPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopName, viewmodelTripGetValueFirstOnDemandLegDepartureLocationName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both labels share one colour read, so they always match.
            this.tvCityName.setTextColor(viewmodelPrimaryVersionColor);
            this.tvStopName.setTextColor(viewmodelPrimaryVersionColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.trip
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
