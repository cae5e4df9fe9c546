/*
 * Fills the vehicle picture, name and type from the trip inside the view model's booking result.
 * setViewmodel and changes of the bookingResult LiveData set dirty bits and request a rebind;
 * executeBindings then walks viewmodel, bookingResult, its value, providerData and trip, stopping
 * at the first null, and hands the trip, possibly null, to three adapter functions in BindingsKt.
 * Only the LiveData is observed, as local field 0; the other objects on the path are read once per
 * pass.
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
 * Binds on_demand_chosen_shuttle_view to an OnDemandBookingViewModel: picture, name and type of
 * the vehicle of the trip in the booking result.
 */
public class OnDemandChosenShuttleViewBindingImpl extends OnDemandChosenShuttleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry: all three bound views are found through their layout tags, in
        // slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnDemandChosenShuttleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnDemandChosenShuttleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, the bookingResult LiveData; slots 1, 2 and 3 go to ivVehicle,
        // tvVehicleName and tvVehicleType in that order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate the views are cleared once the views are held in fields.
        this.ivVehicle.setTag(null);
        this.tvVehicleName.setTag(null);
        this.tvVehicleType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it sits in the 0x7 mask, so the first pass runs
                // and gives the adapters null if no view model is set yet.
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
        // Only BR.viewmodel is accepted; any other id returns false so the caller learns the
        // variable was not found.
        if (BR.viewmodel == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 records the new view model; the next pass reads its bookingResult LiveData
            // and moves the observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
        // A new value set on the LiveData arrives as BR._all and sets bit 0x1; other field ids are
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so bits set while the views update belong
            // to the next pass.
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultGetValue = null;
        de.eldemex.wohinduwillst.feature.ondemand.IokiProviderData viewmodelBookingResultProviderData = null;
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelBookingResultProviderDataTrip = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.bookingResult
                    viewmodelBookingResult = viewmodel.getBookingResult();
                }
                // Observes the current LiveData in slot 0 and drops any earlier one; null when the
                // view model is null.
                updateLiveDataRegistration(0, viewmodelBookingResult);


                if (viewmodelBookingResult != null) {
                    // read viewmodel.bookingResult.getValue()
                    viewmodelBookingResultGetValue = viewmodelBookingResult.getValue();
                }


                // Each step reads further only when the previous one is non-null, so a result with
                // no providerData leaves trip null, and the adapters receive null.
                if (viewmodelBookingResultGetValue != null) {
                    // read viewmodel.bookingResult.getValue().providerData
                    viewmodelBookingResultProviderData = viewmodelBookingResultGetValue.getProviderData();
                }


                if (viewmodelBookingResultProviderData != null) {
                    // read viewmodel.bookingResult.getValue().providerData.trip
                    viewmodelBookingResultProviderDataTrip = viewmodelBookingResultProviderData.getTrip();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleImage(this.ivVehicle, viewmodelBookingResultProviderDataTrip);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleName(this.tvVehicleName, viewmodelBookingResultProviderDataTrip);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleType(this.tvVehicleType, viewmodelBookingResultProviderDataTrip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelBookingResult
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
