/*
 * Binds the subscription management overview layout to a SubscriptionManagementOverviewViewModel
 * and to an included ghost ticket layout. The constructor maps the 14 views of the inflated
 * layout, creates two click callbacks and marks everything dirty. Setting the view model, or a
 * change in its showError, showProgressbar or subscriptions LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the affected LiveData and sets the visibility of the progress bar, list, error text and
 * empty text. The included ghost binding is invalidated, checked, given the lifecycle owner and
 * rebound together with this one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.BR;

public class ActivitySubscriptionManagementOverviewBindingImpl extends ActivitySubscriptionManagementOverviewBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at index 7 (the LinearLayout mboundView7) holds
     * item_ticket_ghost, and its binding is placed in slot 10 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, 
            new String[] {"item_ticket_ghost"},
            new int[] {10},
            new int[] {de.eldemex.wohinduwillst.R.layout.item_ticket_ghost});
        // Views that are only looked up by id and get no expressions map to bindings slots 9, 11,
        // 12 and 13, which the private constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.header, 9);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.appBarLayout, 11);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.navbar, 12);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.titleTextView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the two image buttons whose click listeners executeBindings
     * sets on a full rebind.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Container of the included ghost ticket layout, as declared in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 carries source id 2 and mCallback12 carries source id 1; each forwards its click
     * to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, using sIncludes and
     * sViewsWithIds to place each view, and the private constructor then takes its views from that
     * array.
     */
    public ActivitySubscriptionManagementOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionManagementOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange. The
        // header in slot 9 is bound through SettingsSectionHeaderBinding only when that view
        // exists, otherwise null is passed.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (bindings[9] != null) ? de.eldemex.wohinduwillst.databinding.SettingsSectionHeaderBinding.bind((android.view.View) bindings[9]) : null
            , (de.eldemex.wohinduwillst.databinding.ItemTicketGhostBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included ghost ticket binding as contained in this one; the rest of the class
        // also invalidates, checks and rebinds it alongside this binding.
        setContainedBinding(this.itemTicketGhost);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapping has found it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.rvSubscriptions.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        mCallback12 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first executeBindings hands them to the
        // image buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, but 0x20 is inside the masks 0x3e, 0x32, 0x34 and
                // 0x38. For example 0x20 & 0x32 = 0x20, which is not 0, so every branch of
                // executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so the next pass rebuilds it too.
        itemTicketGhost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included ghost binding
        // reports pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTicketGhost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19, the id setViewModel also passes to notifyPropertyChanged, is
        // accepted; any other id leaves the binding unchanged and returns false.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set. Bit 0x10 is inside 0x32, 0x34 and 0x38, so
     * all three LiveData reads and their observer registrations run again on the next pass.
     */
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTicketGhost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTicketGhost((de.eldemex.wohinduwillst.databinding.ItemTicketGhostBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgressbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscriptions((androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only when fieldId is BR._all, setting its own bit (0x1, 0x2,
     * 0x4, 0x8); any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeItemTicketGhost(de.eldemex.wohinduwillst.databinding.ItemTicketGhostBinding ItemTicketGhost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptions(androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription>> ViewModelSubscriptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorGoneTvErrorTvErrorAndroidViewViewGoneViewModelShowErrorGetValueTvErrorAndroidViewViewGoneViewModelShowErrorGetValueTvErrorAndroidViewViewVISIBLETvErrorAndroidViewViewGONE = 0;
        boolean viewModelShowErrorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription>> viewModelSubscriptions = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressbar = null;
        java.lang.Boolean viewModelShowErrorGetValue1 = null;
        java.lang.Boolean viewModelShowProgressbarGetValue = null;
        boolean viewModelShowProgressbarSafeUnbox = false;
        int viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsEmptyTvEmptyAndroidViewViewVISIBLETvEmptyAndroidViewViewGONE = 0;
        boolean viewModelSubscriptionsEmpty = false;
        int rvSubscriptionsAndroidViewViewVISIBLERvSubscriptionsAndroidViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowError = null;
        // The view model is read once into a local, so every branch of this pass works on the same
        // instance.
        de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewViewModel viewModel = mViewModel;
        int progressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE = 0;
        java.util.List<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription> viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsGetValue = null;

        // 0x3e covers flags 1 to 5, so anything except a ghost-only change (0x1) enters the view
        // model reads.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x32 is showError (0x2), viewModel (0x10) and full rebind (0x20); a change to
            // subscriptions alone (0x8) skips this block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Re-points the observer in local slot 1 to the current showError LiveData, or
                    // drops it when that is null, so later changes come back through onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, viewModelShowError);

                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false: the error text becomes GONE and the list VISIBLE.
                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue1 = viewModelShowError.getValue();
                    }

                    // read safeUnbox(viewModel.showError.getValue())
                    viewModelShowErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGetValue1);
                // Bits 0x100 to 0x2000 only record which branch of the conditionals was taken;
                // they live in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowErrorGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showError.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowErrorGoneTvErrorTvErrorAndroidViewViewGoneViewModelShowErrorGetValueTvErrorAndroidViewViewGoneViewModelShowErrorGetValueTvErrorAndroidViewViewVISIBLETvErrorAndroidViewViewGONE = ((viewModelShowErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showError.getValue() ? View.GONE : View.VISIBLE
                    rvSubscriptionsAndroidViewViewVISIBLERvSubscriptionsAndroidViewViewGONE = ((viewModelShowErrorGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 is showProgressbar (0x4) plus viewModel and full rebind; a null LiveData or
            // value unboxes to false and hides the progress bar.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressbar
                        viewModelShowProgressbar = viewModel.getShowProgressbar();
                    }
                    // Slot 2 holds the showProgressbar observer and is switched to the current
                    // LiveData, or cleared, on each pass through this block.
                    updateLiveDataRegistration(2, viewModelShowProgressbar);

                    if (viewModelShowProgressbar != null) {
                        // read viewModel.showProgressbar.getValue()
                        viewModelShowProgressbarGetValue = viewModelShowProgressbar.getValue();
                    }

                    // read safeUnbox(viewModel.showProgressbar.getValue())
                    viewModelShowProgressbarSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressbarGetValue);
                // 0x400 and 0x800 mark the false and true branches of the progress bar visibility
                // in the local copy only.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowProgressbarSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showProgressbar.getValue() ? View.VISIBLE : View.GONE
                    progressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE = ((viewModelShowProgressbarSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 is subscriptions (0x8) plus viewModel and full rebind; slot 3 is re-registered
            // the same way as slots 1 and 2.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptions
                        viewModelSubscriptions = viewModel.getSubscriptions();
                    }
                    updateLiveDataRegistration(3, viewModelSubscriptions);

                    if (viewModelSubscriptions != null) {
                        // read viewModel.subscriptions.getValue()
                        viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsGetValue = viewModelSubscriptions.getValue();
                    }

                    // A null list leaves viewModelSubscriptionsEmpty false, so tvEmpty stays GONE;
                    // only a non-null list with no elements makes it VISIBLE.
                    if (viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsGetValue != null) {
                        // read viewModel.subscriptions.getValue().isEmpty()
                        viewModelSubscriptionsEmpty = viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsGetValue.isEmpty();
                    }
                // 0x40 and 0x80 mark the non-empty and empty branches in the local copy only.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSubscriptionsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.subscriptions.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsEmptyTvEmptyAndroidViewViewVISIBLETvEmptyAndroidViewViewGONE = ((viewModelSubscriptionsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0x20 is set only by invalidateAll and by the initial all-ones value, so the ghost
        // description, background and click listeners are set on a full rebind and not on view
        // model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemTicketGhost.setShowDescription(true);
            de.eldemex.wohinduwillst.feature.profile.ProfilBiningsKt.loadViewBackgroundImage(this.mboundView0, null);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
        }
        // Each setter runs under the same mask that computed its value, so a view is only touched
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(progressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE);
        }
        // rvSubscriptions and tvError take opposite values from showError: true gives the error
        // VISIBLE and the list GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.rvSubscriptions.setVisibility(rvSubscriptionsAndroidViewViewVISIBLERvSubscriptionsAndroidViewViewGONE);
            this.tvError.setVisibility(viewModelShowErrorGoneTvErrorTvErrorAndroidViewViewGoneViewModelShowErrorGetValueTvErrorAndroidViewViewGoneViewModelShowErrorGetValueTvErrorAndroidViewViewVISIBLETvErrorAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvEmpty.setVisibility(viewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsEmptyTvEmptyAndroidViewViewGoneViewModelSubscriptionsEmptyTvEmptyAndroidViewViewVISIBLETvEmptyAndroidViewViewGONE);
        }
        // The included ghost binding runs its own pending bindings after this one, so it picks up
        // the setShowDescription(true) made above in the same pass.
        executeBindingsOn(itemTicketGhost);
    }

    /**
     * Both callbacks land here: source id 1 (mboundView1) and source id 2 (mboundView2) each call
     * closeActivity, and a click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewViewModel viewModel = mViewModel;


        if (sourceId == 1) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.closeActivity();
            }
        }
        else if (sourceId == 2) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.closeActivity();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTicketGhost
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.showProgressbar
        flag 3 (0x8L): viewModel.subscriptions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
