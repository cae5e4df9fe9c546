/*
 * Binds an on-demand trip detail layout to a view model, filling four included procedure bindings,
 * trip times, the vehicle name, the booking code, a primary colour and two visibilities that
 * depend on the screen state. Changes arrive in three ways: through setViewmodel, through the
 * trip, state and booking-result LiveData fields registered with updateLiveDataRegistration, or
 * from the included bindings. Each change sets a bit in mDirtyFlags while holding the instance
 * lock. Later, executeBindings takes and clears those bits, reads only the view model values whose
 * bits are set, writes the matching views and then runs the four included bindings. invalidateAll
 * marks everything, so the constructor's call to it makes the first pass write every view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

@SuppressWarnings("unchecked")
public class OnDemandProcedureBindingImpl extends OnDemandProcedureBinding {

    /**
     * Lists the included layouts. The view in slot 1 holds a procedure item at slot 13, slot 3
     * holds the entry and exit items at slots 14 and 15, and slot 11 holds another procedure item
     * at slot 16. The total of 30 slots matches the size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by resource id, each mapped to its slot from 17 to 29. Slots
     * 1 to 12 have no entry here, so mapBindings locates those views by their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"item_on_demand_procedure"},
            new int[] {13},
            new int[] {R.layout.item_on_demand_procedure});
        sIncludes.setIncludes(3, 
            new String[] {"item_on_demand_entry", "item_on_demand_exit"},
            new int[] {14, 15},
            new int[] {R.layout.item_on_demand_entry, R.layout.item_on_demand_exit});
        sIncludes.setIncludes(11, 
            new String[] {"item_on_demand_procedure"},
            new int[] {16},
            new int[] {R.layout.item_on_demand_procedure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.verticalDottedLineTop, 19);
        sViewsWithIds.put(R.id.tv_entry, 20);
        sViewsWithIds.put(R.id.tv_exit, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.view4, 23);
        sViewsWithIds.put(R.id.constraintLayout3, 24);
        sViewsWithIds.put(R.id.shuttle_guide, 25);
        sViewsWithIds.put(R.id.btn_your_shuttle, 26);
        sViewsWithIds.put(R.id.verticalDottedLineBottom, 27);
        sViewsWithIds.put(R.id.tv_end, 28);
        sViewsWithIds.put(R.id.view6, 29);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root's view tree once to fill a 30-slot array, then hands that array to the
     * private constructor.
     */
    public OnDemandProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OnDemandProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observable local fields, ids 0 to 6, which onFieldChange
        // dispatches. Each slot is cast to the type the superclass expects, so a layout whose view
        // types differ throws ClassCastException here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBinding) bindings[16]
            , (de.eldemex.wohinduwillst.databinding.ItemOnDemandEntryBinding) bindings[14]
            , (de.eldemex.wohinduwillst.databinding.ItemOnDemandExitBinding) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (de.eldemex.wohinduwillst.feature.ioki.customviews.VerticalDottedLine) bindings[27]
            , (de.eldemex.wohinduwillst.feature.ioki.customviews.VerticalDottedLine) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.bottom.setTag(null);
        // Registers each included binding as contained in this one, so that a change inside it can
        // reach this binding.
        setContainedBinding(this.endProcedure);
        setContainedBinding(this.entryProcedure);
        setContainedBinding(this.exitProcedure);
        this.ivVehicleTopView.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept here because the superclass takes no
        // parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middle.setTag(null);
        this.shuttleInfoLayout.setTag(null);
        setContainedBinding(this.startProcedure);
        this.top.setTag(null);
        this.tvBookingCode.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvEntryTime.setTag(null);
        this.tvExitTime.setTag(null);
        this.tvShuttleName.setTag(null);
        this.tvStartTime.setTag(null);
        this.view5.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than adding to them. Every branch mask in
     * executeBindings contains 0x100, so this one bit forces all views to be rewritten. The
     * included bindings are invalidated as well, and then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        startProcedure.invalidateAll();
        entryProcedure.invalidateAll();
        exitProcedure.invalidateAll();
        endProcedure.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero; otherwise it asks each
     * included binding in turn and returns false only when none of them has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startProcedure.hasPendingBindings()) {
            return true;
        }
        if (entryProcedure.hasPendingBindings()) {
            return true;
        }
        if (exitProcedure.hasPendingBindings()) {
            return true;
        }
        if (endProcedure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 20 is the only id this binding accepts and it goes to setViewmodel. Any other id leaves
     * everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80 and schedules a rebind. The LiveData fields of the new model are not observed
     * here; they are registered during the next executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding, because each one observes its own LiveData.
     * Without an owner, LiveData changes do not reach the bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startProcedure.setLifecycleOwner(lifecycleOwner);
        entryProcedure.setLifecycleOwner(lifecycleOwner);
        exitProcedure.setLifecycleOwner(lifecycleOwner);
        endProcedure.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit map for local fields: 0 entry binding sets 0x1, 1 trip sets 0x2, 2 state sets 0x4, 3
     * exit binding sets 0x8, 4 end binding sets 0x10, 5 start binding sets 0x20 and 6 booking
     * result sets 0x40. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntryProcedure((de.eldemex.wohinduwillst.databinding.ItemOnDemandEntryBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelTrip((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip>) object, fieldId);
            case 2 :
                return onChangeViewmodelState((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState>) object, fieldId);
            case 3 :
                return onChangeExitProcedure((de.eldemex.wohinduwillst.databinding.ItemOnDemandExitBinding) object, fieldId);
            case 4 :
                return onChangeEndProcedure((de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBinding) object, fieldId);
            case 5 :
                return onChangeStartProcedure((de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBinding) object, fieldId);
            case 6 :
                return onChangeViewmodelBookingResult((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six below act only when fieldId is 0. They set their bit and return
     * true, which makes the base class schedule a rebind; any other fieldId returns false and
     * marks nothing.
     */
    private boolean onChangeEntryProcedure(de.eldemex.wohinduwillst.databinding.ItemOnDemandEntryBinding EntryProcedure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrip(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> ViewmodelTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelState(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState> ViewmodelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExitProcedure(de.eldemex.wohinduwillst.databinding.ItemOnDemandExitBinding ExitProcedure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndProcedure(de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBinding EndProcedure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartProcedure(de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBinding StartProcedure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBookingResult(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> ViewmodelBookingResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and clears it in one locked step. A change that lands while the views are
     * being written therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses one model even if setViewmodel runs
        // during it.
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        // These defaults survive when the model or a LiveData is null: the colour 0, both state
        // tests false, and null values.
        int viewmodelGetPrimaryVersionColor = 0;
        boolean viewmodeStateBOOKABLE = false;
        de.eldemex.wohinduwillst.feature.ondemand.BookingResult viewmodelBookingResultValue = null;
        de.eldemex.wohinduwillst.networking.models.Trip viewmodelTripValue = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> viewmodelTrip = null;
        boolean viewmodeStatePICKED_UP = false;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ondemand.BookingResult> viewmodelBookingResult = null;
        int ivVehicleTopViewVISIBLEViewGONE = 0;
        int shuttleInfoLayoutGONEViewVISIBLE = 0;
        de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState viewmodelStateValue = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState> viewmodelState = null;

        // The mask 0x1c6 joins every bit that feeds a value read below: 0x100 full invalidation,
        // 0x80 model, 0x40 booking result, 0x4 state and 0x2 trip. The bits of the included
        // bindings are not part of it.
        if ((dirtyFlags & 0x1c6L) != 0) {


            // The colour depends only on the model object, so it needs just invalidation or a
            // model change.
            if ((dirtyFlags & 0x180L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelGetPrimaryVersionColor = viewmodel.getPrimaryVersionColor();
                }
            }
            // The mask 0x182 adds the trip bit. Registration runs even when the model is null, in
            // which case it passes null and drops the observer left from an earlier model.
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelTrip = viewmodel.getTrip();
                }
                updateLiveDataRegistration(1, viewmodelTrip);


                if (viewmodelTrip != null) {
                    // read viewmodel.trip.getValue()
                    viewmodelTripValue = viewmodelTrip.getValue();
                }
            }
            // Example: state PICKED_UP makes the BOOKABLE test false and the PICKED_UP test true,
            // so the shuttle info is VISIBLE and the vehicle image is VISIBLE. State BOOKABLE
            // gives GONE for both. A null state or a null model gives VISIBLE for the shuttle info
            // and GONE for the vehicle image.
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelState = viewmodel.getState();
                }
                updateLiveDataRegistration(2, viewmodelState);


                if (viewmodelState != null) {
                    // read viewmodel.state.getValue()
                    viewmodelStateValue = viewmodelState.getValue();
                }


                    // read viewmodel.state.getValue() == OnDemandDetailScreenState.BOOKABLE
                    viewmodeStateBOOKABLE = (viewmodelStateValue) == (de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState.BOOKABLE);
                    // read viewmodel.state.getValue() == OnDemandDetailScreenState.PICKED_UP
                    viewmodeStatePICKED_UP = (viewmodelStateValue) == (de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState.PICKED_UP);
                // Records both outcomes in the local copy only, as 0x1000 or 0x800 for BOOKABLE
                // and 0x400 or 0x200 for PICKED_UP. These bits are cleared with that copy when the
                // method returns.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodeStateBOOKABLE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodeStatePICKED_UP) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.state.getValue() == OnDemandDetailScreenState.BOOKABLE ? View.GONE : View.VISIBLE
                    shuttleInfoLayoutGONEViewVISIBLE = ((viewmodeStateBOOKABLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.state.getValue() == OnDemandDetailScreenState.PICKED_UP ? View.VISIBLE : View.GONE
                    ivVehicleTopViewVISIBLEViewGONE = ((viewmodeStatePICKED_UP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The booking result follows the same steps as the trip: it is registered as field 6
            // and its value is read when present.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelBookingResult = viewmodel.getBookingResult();
                }
                updateLiveDataRegistration(6, viewmodelBookingResult);


                if (viewmodelBookingResult != null) {
                    // read viewmodel.bookingResult.getValue()
                    viewmodelBookingResultValue = viewmodelBookingResult.getValue();
                }
            }
        }
        // The adapter functions receive the trip value, which is null when there is no model, no
        // LiveData, or a LiveData holding nothing.
        if ((dirtyFlags & 0x182L) != 0) {

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setBottomProcedureVisability(this.bottom, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setTopProcedureVisability(this.top, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindEndTime(this.tvEndTime, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindDepatureTime(this.tvEntryTime, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindExitTime(this.tvExitTime, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindVehicleName(this.tvShuttleName, viewmodelTripValue);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindStartTime(this.tvStartTime, viewmodelTripValue);
        }
        // Runs only on full invalidation, so the fixed first and last flags for the included
        // procedure items are written once and not again on model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.endProcedure.setIsFirst(false);
            this.startProcedure.setIsFirst(true);
        }
        // The included bindings get the same model. When the model is null the colour stays 0,
        // which is a fully transparent ARGB int for both the texts and the background of view5.
        if ((dirtyFlags & 0x180L) != 0) {

            this.endProcedure.setViewmodel(viewmodel);
            this.entryProcedure.setViewmodel(viewmodel);
            this.exitProcedure.setViewmodel(viewmodel);
            this.startProcedure.setViewmodel(viewmodel);
            this.tvEndTime.setTextColor(viewmodelGetPrimaryVersionColor);
            this.tvEntryTime.setTextColor(viewmodelGetPrimaryVersionColor);
            this.tvExitTime.setTextColor(viewmodelGetPrimaryVersionColor);
            this.tvStartTime.setTextColor(viewmodelGetPrimaryVersionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view5, androidx.databinding.adapters.Converters.convertColorToDrawable(viewmodelGetPrimaryVersionColor));
        }
        // Both visibilities are written together because both are derived from the one state value
        // read above.
        if ((dirtyFlags & 0x184L) != 0) {

            this.ivVehicleTopView.setVisibility(ivVehicleTopViewVISIBLEViewGONE);
            this.shuttleInfoLayout.setVisibility(shuttleInfoLayoutGONEViewVISIBLE);
        }
        // Writes the booking code whenever the model, the booking-result LiveData or full
        // invalidation is marked.
        if ((dirtyFlags & 0x1c0L) != 0) {

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindBookingCode(this.tvBookingCode, viewmodelBookingResultValue);
        }
        // Runs the included bindings after their variables were set above, so they bind the new
        // model in this same pass instead of waiting for their own rebind.
        executeBindingsOn(startProcedure);
        executeBindingsOn(entryProcedure);
        executeBindingsOn(exitProcedure);
        executeBindingsOn(endProcedure);
    }
}
