/*
 * Pushes a Destination and an optional user position into the map highlight card's views. Each
 * setter records its value, marks a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock and updates only the views whose inputs changed.
 * The destination feeds image, title and type, the position feeds distance visibility, and the
 * distance text needs both. The constructor maps six views by slot, clears their tags and calls
 * invalidateAll so the first pass refreshes everything.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class TourismCardHighlightMapBindingImpl extends TourismCardHighlightMapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_highlight is the one view mapped by id; it goes to slot 5, which the constructor
        // wraps in an ItemRecommendedBinding.
        sViewsWithIds.put(R.id.view_highlight, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TourismCardHighlightMapBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 to 5, are filled from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TourismCardHighlightMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 image, 2 title, 3 type, 4 distance, 5 highlight. An empty slot 5 leaves
        // the highlight binding null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindings[5] != null ? de.eldemex.wohinduwillst.databinding.ItemRecommendedBinding.bind((View) bindings[5]) : null
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Attaches this binding to the root once the child tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches no variable but passes the 0x5, 0x6 and 0x7 tests, so every view is
                // rewritten on the next pass. It also overwrites the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is routed to the position and id 2 to the destination. Other ids return false,
        // telling the caller this layout does not declare the variable.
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
            // 0x1 flags the position for the visibility and distance updates.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDestination(@Nullable de.eldemex.wohinduwillst.feature.tourism.models.Destination Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            // 0x2 flags the destination for the image, title, type and distance updates.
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
        synchronized(this) {
            // Reading and clearing together under the lock keeps a setter running concurrently
            // from losing its bit; that bit is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.gms.maps.model.LatLng userPosition = mUserPosition;
        de.eldemex.wohinduwillst.feature.tourism.models.Destination destination = mDestination;
        boolean userPositionIsNull = false;
        java.lang.String destinationTitle = null;
        java.lang.String destinationTypeTitle = null;
        int userPositionVisibilityTvDistanceAndroidViewViewGONEInt8 = 0;
        java.lang.String userPositionGetDistanceUserPosition = null;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationLocation destinationLocation = null;

        // Entered when either variable changed or after invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                // Example: a position of null makes tvDistance GONE, and any LatLng makes it
                // VISIBLE.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read userPosition == null
                    userPositionIsNull = (userPosition) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userPositionIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read userPosition == null ? View.GONE : View.VISIBLE
                    userPositionVisibilityTvDistanceAndroidViewViewGONEInt8 = ((userPositionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if (destination != null) {
                // read destination.location
                destinationLocation = destination.getLocation();
            }


            // With no destination or no location, the distance text is left null. The position is
            // handed to getDistance even when it is null.
            if (destinationLocation != null) {
                // read destination.location.getDistance(userPosition)
                userPositionGetDistanceUserPosition = destinationLocation.getDistance(userPosition);
            }
        }
        // A position-only change (0x1) does not re-read the title or type.
        if ((dirtyFlags & 0x6L) != 0) {



                if (destination != null) {
                    // read destination.title
                    destinationTitle = destination.getTitle();
                    // read destination.typeTitle
                    destinationTypeTitle = destination.getTypeTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs with a null destination too, leaving the adapter to decide what the image
            // shows.
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindDestinationImage(this.ivImage, destination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, destinationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, destinationTypeTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvDistance.setVisibility(userPositionVisibilityTvDistanceAndroidViewViewGONEInt8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on a change to either input, because the distance depends on both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, userPositionGetDistanceUserPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPosition
        flag 1 (0x2L): destination
        flag 2 (0x4L): null
        flag 3 (0x8L): userPosition == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): userPosition == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
