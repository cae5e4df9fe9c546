/*
 * Binds a tourism card layout with an image, title, type and distance text to two variables: a
 * destination and the user's map position. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under a
 * lock, recomputes only the values that depend on the changed variables, and pushes them into the
 * views. Bit 0x4 stands for a full refresh and is set by invalidateAll, so the first pass updates
 * every view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TourismCardNormalBindingImpl extends TourismCardNormalBinding {

    /**
     * Both tables are null: the layout includes no other layouts and looks up no views by id, so
     * every bound view is taken from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public TourismCardNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root ConstraintLayout, 1 the image, 2 the title, 3
        // the type and 4 the distance, matching the casts passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TourismCardNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once it has been placed in its field.
        this.ivImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this call narrows it to the single full-refresh bit
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask tested in executeBindings (0x5, 0x6 and 0x7), so one
                // full refresh rebinds all views.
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
            // The ids 18 and 2 are the same ones notified by setUserPosition and setDestination;
            // any other id leaves the binding unchanged and returns false.
            if (18 == variableId) {
                setUserPosition((com.google.android.gms.maps.model.LatLng) variable);
            }
            else if (2 == variableId) {
                setDestination((de.eldemex.wohinduwillst.feature.tourism.models.Destination) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUserPosition(@Nullable com.google.android.gms.maps.model.LatLng UserPosition) {
        this.mUserPosition = UserPosition;
        synchronized(this) {
            // Only the position bit is set, so a pass caused by this setter alone skips the title,
            // type and image updates (0x1 & 0x6 == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDestination(@Nullable de.eldemex.wohinduwillst.feature.tourism.models.Destination Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            // Only the destination bit is set, so the distance view's visibility is left unchanged
            // (0x2 & 0x5 == 0), but its text is still recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.gms.maps.model.LatLng userPosition = mUserPosition;
        de.eldemex.wohinduwillst.feature.tourism.models.Destination destination = mDestination;
        int userPositionVisibility = 0;
        java.lang.String destinationLocationDistance = null;
        java.lang.String destinationTitle = null;
        java.lang.String destinationTypeTitle = null;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationLocation destinationLocation = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility depends only on the position, so it is recomputed on a position change or
            // a full refresh, and the default 0 is never applied otherwise.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean userPositionIsNull = userPosition == null;
                dirtyFlags |= userPositionIsNull ? 0x10L : 0x8L;
                // the distance is hidden while no user position is known
                userPositionVisibility = userPositionIsNull ? View.GONE : View.VISIBLE;
            }
            if (destination != null) {
                destinationLocation = destination.getLocation();
            }
            if (destinationLocation != null) {
                // The distance text needs both variables, so it is rebuilt on any change, and the
                // position is passed through even when it is null.
                destinationLocationDistance = destinationLocation.getDistance(userPosition);
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(destination != null) {
                    destinationTitle = destination.getTitle();
                    destinationTypeTitle = destination.getTypeTitle();
                }
            }
        }
        // Example: after setDestination alone, the flags are 0x2, so this block, the final setText
        // and nothing else runs.
        if ((dirtyFlags & 0x6L) != 0) {
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindDestinationImage(this.ivImage, destination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, destinationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, destinationTypeTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDistance.setVisibility(userPositionVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, destinationLocationDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPosition
        flag 1 (0x2L): destination
        flag 2 (0x4L): null
        flag 3 (0x8L): userPosition != null
        flag 4 (0x10L): userPosition == null
    flag mapping end*/
}
