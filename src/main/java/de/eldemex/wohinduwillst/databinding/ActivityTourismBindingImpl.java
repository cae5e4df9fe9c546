/*
 * Concrete binding for the tourism screen. The constructor maps the view tree into an eight-slot
 * array, passes the typed views up to the parent's fields and schedules a first binding pass.
 * Pending work is tracked in mDirtyFlags: 0x1 marks a new view model and 0x2 a full invalidation.
 * Setters change these bits under the object lock and request a rebind. executeBindings takes and
 * clears the flags, then, if either bit was set, reads the view model's location name and writes
 * it into tvRegionName. No observable fields are tracked, so changes inside the model only show
 * after setViewModel or invalidateAll.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ActivityTourismBindingImpl extends ActivityTourismBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1 are not listed; the
        // constructor treats them as the root and tvRegionName and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tourism_filter_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_switch_map_list, 5);
        sViewsWithIds.put(R.id.switch_icon, 6);
        sViewsWithIds.put(R.id.switch_text, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTourismBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, matching indices 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTourismBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (bindings[2] != null) ? TourismFilterLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegionName.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1 bit. executeBindings tests both bits
                // together, so either one triggers the same work.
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
        // Only variable ID 19 is accepted, the same ID that setViewModel reports through
        // notifyPropertyChanged; any other ID returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending invalidation bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass marks work for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel viewModel = mViewModel;
        java.lang.String viewModelLocationName = null;
        de.eldemex.wohinduwillst.feature.tourism.models.Region viewModelLocation = null;

        // 0x3 covers both flags. For example, after setViewModel the flags are 0x1, 0x1 & 0x3 is
        // non-zero, and the text is refreshed. A null view model or location leaves the name null,
        // which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }


                if (viewModelLocation != null) {
                    // read viewModel.location.name
                    viewModelLocationName = viewModelLocation.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegionName, viewModelLocationName);
        }
    }
    /**
     * The all-ones start value only lasts until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
