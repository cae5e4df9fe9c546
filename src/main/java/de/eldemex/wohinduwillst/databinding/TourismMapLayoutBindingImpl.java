/*
 * Binds a map header layout to a destination, filling the title text and an address view and
 * styling a gradient view. Setting the destination sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings snapshots and clears these bits
 * under a lock: any bit rebinds the title and address, but the gradient is applied only on a full
 * refresh.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class TourismMapLayoutBindingImpl extends TourismMapLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are located by id and stored in slots 4 to 6; slots 0 to 3 are filled from
        // the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_address, 4);
        sViewsWithIds.put(R.id.view_sign, 5);
        sViewsWithIds.put(R.id.ib_zoom, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public TourismMapLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 gradient, 2 title, 3 address, 4 title-and-address container, 5
        // sign view and 6 zoom button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TourismMapLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared only on the views taken from slots 0 to 3; the views found by id in
        // slots 4 to 6 are left as they are.
        this.gradient.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvAddressMap.setTag(null);
        this.tvTitleMap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value, so the first pass sees exactly 0x2 and
                // also applies the gradient.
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
            // Only id 2, the id this class notifies from setDestination, is accepted; any other id
            // returns false.
            if (2 == variableId) {
                setDestination((de.eldemex.wohinduwillst.feature.tourism.models.Destination) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable de.eldemex.wohinduwillst.feature.tourism.models.Destination Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            // A destination change alone gives the flags 0x1, which passes the 0x3 checks but not
            // the 0x2 check, so the gradient is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.tourism.models.Destination destination = mDestination;
        java.lang.String destinationString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (destination != null) {
                // With a null destination the title stays null and the title view's text is set
                // from that null.
                destinationString = destination.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole destination, which may be null, is handed to bindAddress, which decides
            // what the address view shows.
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindAddress(this.tvAddressMap, destination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMap, destinationString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The gradient takes the constant true and never reads the destination, so it only
            // needs applying on a full refresh.
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.setGradient(this.gradient, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
    flag mapping end*/
}
