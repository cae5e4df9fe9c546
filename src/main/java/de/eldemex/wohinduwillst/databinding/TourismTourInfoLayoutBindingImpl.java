/*
 * Fills a tour info grid with five text views (difficulty, distance, duration, ascent and
 * descent), all taken from a single destination variable. The views are held in private fields of
 * this class, filled from a six-slot bindings array with the grid root in slot 0. setDestination
 * sets bit 0x1 and invalidateAll sets bit 0x2; a change to either bit sends the destination, even
 * when it is null, to five separate binding functions, one for each view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TourismTourInfoLayoutBindingImpl extends TourismTourInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id lookups, all six views are mapped from their tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.GridLayout gridLayout;
    @NonNull
    private final android.widget.TextView tvDifficulty;
    @NonNull
    private final android.widget.TextView tvDistance;
    @NonNull
    private final android.widget.TextView tvDuration;
    @NonNull
    private final android.widget.TextView tvAscent;
    @NonNull
    private final android.widget.TextView tvDescent;

    public TourismTourInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is root grid, difficulty, distance, duration, ascent, descent, matching the
        // assignments in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TourismTourInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass exposes no view fields, so zero local observable fields and no views are
        // passed up.
        super(bindingComponent, root, 0
            );
        this.gridLayout = (android.widget.GridLayout) bindings[0];
        // Each view's tag is cleared right after it is cast from its slot.
        this.gridLayout.setTag(null);
        this.tvDifficulty = (android.widget.TextView) bindings[1];
        this.tvDifficulty.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[3];
        this.tvDuration.setTag(null);
        this.tvAscent = (android.widget.TextView) bindings[4];
        this.tvAscent.setTag(null);
        this.tvDescent = (android.widget.TextView) bindings[5];
        this.tvDescent.setTag(null);
        setRootTag(root);
        // The all-ones initial flag value is narrowed here to the full-refresh bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from either the setter or invalidateAll, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 is handled, and it matches the notifyPropertyChanged id in setDestination;
            // other ids return false.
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
            // Unlike the other bindings in this package, nothing here depends on bit 0x2 alone, so
            // a setter change and a full refresh rebind the same five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setDestination that runs
            // during this pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.tourism.models.Destination destination = mDestination;

        // Example: setDestination(null) gives the flags 0x1, and 0x1 & 0x3 is not zero, so all
        // five functions run and receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindDifficulty(this.tvDifficulty, destination);
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindDistance(this.tvDistance, destination);
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindDuration(this.tvDuration, destination);
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindAscent(this.tvAscent, destination);
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindDescent(this.tvDescent, destination);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
    flag mapping end*/
}
