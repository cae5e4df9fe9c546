/*
 * Writes a Location's name and place into the two text views of a search result row. setLocation
 * stores the value, raises bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the bits under the lock. When the location bit or the full-refresh bit 0x2 is set, it reads both
 * strings and updates both views together, and a null location clears both texts. The constructor
 * maps the views, clears their tags and calls invalidateAll, so the first pass always fills the
 * row.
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
 * Binds item_tourism_region_search: name and place of one location in the tourism search results.
 */
public class ItemTourismRegionSearchBindingImpl extends ItemTourismRegionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTourismRegionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTourismRegionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name view and slot 2 the place view, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPlace.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-refresh bit 0x2, which the 0x3 mask always
                // catches.
                mDirtyFlags = 0x2L;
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
        // Only BR.location is accepted. Other ids return false and leave the binding unchanged.
        if (BR.location == variableId) {
            setLocation((de.eldemex.wohinduwillst.networking.models.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable de.eldemex.wohinduwillst.networking.models.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits before the views are written lets a setLocation during this pass
            // schedule another pass, so that change is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String locationName = null;
        java.lang.String locationPlace = null;
        de.eldemex.wohinduwillst.networking.models.Location location = mLocation;

        // 0x3 covers both the location bit and the full-refresh bit. Example: setLocation(null)
        // gives 0x1, both strings stay null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.place
                    locationPlace = location.getPlace();
                }
        }
        // Both texts change together because they come from the same variable and pass the same
        // dirty test.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, locationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, locationPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
