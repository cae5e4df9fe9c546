/*
 * Shows or hides the whole cancellation notice from the state LiveData of the view model.
 * setViewmodel and changes of that LiveData set dirty bits and ask for a rebind; executeBindings
 * then reads viewmodel.getState().getValue() and sets the root to VISIBLE only for CANCELED, GONE
 * otherwise. The icon and title are found by id and left for other code to fill. The LiveData is
 * registered as local field 0, so it is watched only once the binding has a lifecycle owner.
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
 * Binds on_demand_canceled to an OnDemandDetailViewModel: the cancellation notice is shown only
 * while the screen state is CANCELED.
 */
public class OnDemandCanceledBindingImpl extends OnDemandCanceledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Icon and title sit in slots 1 and 2; slot 0 is the root, hence three slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnDemandCanceledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnDemandCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the state LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; it lies inside the 0x7 mask, so the next pass
                // computes visibility even before a view model is set.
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
        // Returns true only for BR.viewmodel; a non-null value of another type makes the cast
        // throw ClassCastException.
        if (BR.viewmodel == variableId) {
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
            // Bit 0x2 marks the view model as replaced; notifyPropertyChanged tells listeners of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelState((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelState(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState> ViewmodelState, int fieldId) {
        // Only a whole-value change of the LiveData, reported as BR._all, sets bit 0x1; any other
        // field id is ignored and returns false.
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
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState> viewmodelState = null;
        de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState viewmodelStateGetValue = null;
        boolean viewmodelStateGetValueOnDemandDetailScreenStateCANCELED = false;
        int viewmodelStateGetValueOnDemandDetailScreenStateCANCELEDViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.state
                    viewmodelState = viewmodel.getState();
                }
                // Rebinding local field 0 to the current LiveData drops the observer on any
                // earlier one; with a null view model it passes null and nothing is observed.
                updateLiveDataRegistration(0, viewmodelState);


                if (viewmodelState != null) {
                    // read viewmodel.state.getValue()
                    viewmodelStateGetValue = viewmodelState.getValue();
                }


                // read viewmodel.state.getValue() == OnDemandDetailScreenState.CANCELED
                viewmodelStateGetValueOnDemandDetailScreenStateCANCELED = (viewmodelStateGetValue) == (de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState.CANCELED);

                // read viewmodel.state.getValue() == OnDemandDetailScreenState.CANCELED ? View.VISIBLE : View.GONE
                viewmodelStateGetValueOnDemandDetailScreenStateCANCELEDViewVISIBLEViewGONE = ((viewmodelStateGetValueOnDemandDetailScreenStateCANCELED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewmodelStateGetValueOnDemandDetailScreenStateCANCELEDViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelState
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
