/*
 * Connects a DestinationDetailViewModel to the tour detail screen: the destination's title, type
 * title and filter type string go into three text views, and the progress overlay is shown or
 * hidden from the showProgressBar value. Setting the view model, or a change in either observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and recomputes only the views whose inputs are marked. The two
 * LiveData objects are registered under local field slots 0 and 1, and onFieldChange maps those
 * slots back to dirty bits.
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
 * Binds activity_tourism_tour_detail to a DestinationDetailViewModel: title and type of the
 * destination come from its destination LiveData, the progress view follows showProgressBar.
 */
public class ActivityTourismTourDetailBindingImpl extends ActivityTourismTourDetailBinding {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 5 to 13 of the bindings array. Slots 0 to 4 are taken by the
     * root and the four views whose content is bound, which are found by their binding tags
     * instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.vp_images, 6);
        sViewsWithIds.put(R.id.ll_destination_info, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.ib_zoom, 9);
        sViewsWithIds.put(R.id.btn_search_for_trip, 10);
        sViewsWithIds.put(R.id.top_gradient, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTourismTourDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13, and must cover every index
        // used in sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTourismTourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots later used by updateLiveDataRegistration for
        // destination (0) and showProgressBar (1). The casts must follow the slot numbers, so a
        // renumbered entry in sViewsWithIds has to be matched here.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // the root to this binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.tvTitleHeader.setTag(null);
        this.tvTypeTitle.setTag(null);
        this.tvTypeString.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, which also replaces the all-ones initial value. 0x8 alone is
                // enough because both masks in executeBindings, 0xd and 0xe, contain it, so every
                // view is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known to this binding; any other id returns false so the caller can
        // tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, or null, refreshes the texts and the
            // progress view and re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestination((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.tourism.models.Destination>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDestination(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.tourism.models.Destination> ViewModelDestination, int fieldId) {
        // LiveData changes arrive with BR._all; any other fieldId is ignored and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the same lock the setters use, so a change arriving while the
            // views are updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.tourism.models.Destination> viewModelDestination = null;
        de.eldemex.wohinduwillst.feature.tourism.models.Destination viewModelDestinationGetValue = null;
        java.lang.String viewModelDestinationTitle = null;
        java.lang.String viewModelDestinationTypeTitle = null;
        java.lang.String viewModelDestinationFilterTypeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        java.lang.Boolean viewModelShowProgressBarGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGetValueViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits; with none set nothing is read and nothing is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is destination (0x1), viewModel (0x4) and invalidateAll (0x8), but not
            // showProgressBar. For example, with only 0x2 set, 0x2 & 0xd is 0, so the texts are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destination
                        viewModelDestination = viewModel.getDestination();
                    }
                    // Called even with null, so switching to a null view model drops the observer
                    // on the previous destination LiveData; with a non-null one it observes slot 0
                    // from now on.
                    updateLiveDataRegistration(0, viewModelDestination);


                    if (viewModelDestination != null) {
                        // read viewModel.destination.getValue()
                        viewModelDestinationGetValue = viewModelDestination.getValue();
                    }


                    // If the view model, its LiveData or the current value is null, the three
                    // strings stay null and the text views receive null.
                    if (viewModelDestinationGetValue != null) {
                        // read viewModel.destination.getValue().title
                        viewModelDestinationTitle = viewModelDestinationGetValue.getTitle();
                        // read viewModel.destination.getValue().getTypeTitle()
                        viewModelDestinationTypeTitle = viewModelDestinationGetValue.getTypeTitle();
                        // read viewModel.destination.getValue().getFilterTypeString()
                        viewModelDestinationFilterTypeString = viewModelDestinationGetValue.getFilterTypeString();
                    }
            }
            // 0xe is showProgressBar (0x2), viewModel and invalidateAll; a destination change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    // Same registration rule as slot 0: a null argument removes the observer on
                    // the previous showProgressBar LiveData.
                    updateLiveDataRegistration(1, viewModelShowProgressBar);


                    // A null LiveData or a null value reaches safeUnbox as null, which gives
                    // false, so the progress view becomes GONE; only true makes it VISIBLE.
                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.getValue()
                        viewModelShowProgressBarGetValue = viewModelShowProgressBar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes use the same masks as the reads, so a view is only set when its value was
        // just computed; otherwise the local defaults, 0 or null, would overwrite it.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.progressView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHeader, viewModelDestinationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeString, viewModelDestinationFilterTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, viewModelDestinationTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDestination
        flag 1 (0x2L): viewModelShowProgressBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
