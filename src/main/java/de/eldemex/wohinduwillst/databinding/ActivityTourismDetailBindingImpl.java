/*
 * Connects a destination detail screen to a DestinationDetailViewModel. Two LiveData values,
 * destination and showProgressBar, are observed, and their contents go into text views, the
 * visibility of a ticket button and of the openings views, a progress overlay, and an included map
 * layout binding. A change reaches the binding through onFieldChange, setViewModel or
 * invalidateAll, each of which ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the groups of views whose mask matches.
 * Every update of the flag word is made under synchronized(this), and the included map binding is
 * invalidated, given the lifecycle owner and flushed along with this one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;

/**
 * Concrete binding whose view references come from a 21-slot array filled by mapBindings: slots 14
 * to 20 are found by view id, slot 13 holds the included map binding, and the remaining slots are
 * views the layout marks for binding.
 */
public class ActivityTourismDetailBindingImpl extends ActivityTourismDetailBinding {

    /**
     * Describes the one include: inside the view at slot 1, tourism_map_layout is inflated and its
     * binding is stored in slot 13. The 21 must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"tourism_map_layout"},
            new int[] {13},
            new int[] {de.eldemex.wohinduwillst.R.layout.tourism_map_layout});
        // Maps view ids to slots 14 to 20; these slot numbers must match the indexes the private
        // constructor casts, or a view would be read from the wrong slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.scrollView, 14);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.vp_images, 15);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.ll_destination_info, 16);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.top_gradient, 17);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.btn_back, 18);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.btn_search_for_trip, 19);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container from slot 1 that sIncludes names as the host of the included map layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the destination's location address as text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 2, 3 and 4 receive typeTitle, title and filterTypeString in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Filled by bindHtmlText from the whole Destination object.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slots 6 and 7 share one visibility, driven by whether openings is null; slot 7 also shows
     * the openings text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the contact object's toString text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root once, fills the 21 slots from binding tags, sIncludes
     * and sViewsWithIds, and hands the array to the private constructor.
     */
    public ActivityTourismDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTourismDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange.
        // Slot 8 is the ticket button, slot 11 the title header and slot 12 the progress view.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ScrollView) bindings[14]
            , (android.view.View) bindings[17]
            , (de.eldemex.wohinduwillst.databinding.TourismMapLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Each view that was picked out of the array has its tag cleared afterwards.
        this.btnBuyTicketEvent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressView.setTag(null);
        // Marks the included map binding as contained in this one; its views are refreshed through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.tourismMapLayout);
        this.tvTitleHeader.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. That bit is in both masks 0x1c and 0x19, so the next executeBindings
     * re-reads both LiveData values and refreshes every view. Plain assignment replaces any
     * narrower pending bits because 0x10 already selects every refresh block. The included binding
     * is invalidated too, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        tourismMapLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has unflushed bits or the included map binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tourismMapLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 19, the same id setViewModel announces, and returns false for any
     * other id so the caller knows the variable was not taken. An object of the wrong type for id
     * 19 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x8 is set. That bit is in both masks 0x1c and 0x19, so the
     * next pass re-reads destination and showProgressBar from the new view model and moves the
     * observers to them. Null is accepted and ends with null texts and hidden optional views.
     */
    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tourismMapLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration index: 0 for showProgressBar and 2 for destination, as
     * given to updateLiveDataRegistration, or 1 for the map binding. Returning true asks for a
     * rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTourismMapLayout((de.eldemex.wohinduwillst.databinding.TourismMapLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDestination((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.tourism.models.Destination>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId equals BR._all, marking bit 0x1, which selects the progress block
     * (mask 0x19). Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which neither refresh mask contains, so a change here alone rewrites none of
     * this binding's own views.
     */
    private boolean onChangeTourismMapLayout(de.eldemex.wohinduwillst.databinding.TourismMapLayoutBinding TourismMapLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which selects the destination block (mask 0x1c) but not the progress block.
     */
    private boolean onChangeViewModelDestination(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.tourism.models.Destination> ViewModelDestination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0x1c = destination 0x4 | viewModel 0x8 | full 0x10; 0x19 = showProgressBar 0x1 |
     * viewModel | full; 0x1d is their union. Example: when only showProgressBar changed, the flags
     * are 0x1, so 0x1c fails, the text views keep their earlier values and only progressView's
     * visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A null anywhere in the chain (view model, LiveData,
        // its value or a nested object) therefore ends with null text, and the three visibilities
        // are computed as GONE.
        de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel viewModel = mViewModel;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        java.lang.String viewModelDestinationEventInfoTicketSalesLink = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.tourism.models.Destination> viewModelDestination = null;
        boolean viewModelShowProgressBarGetValue = false;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationContact viewModelDestinationContact = null;
        java.lang.String viewModelDestinationContacttoString = null;
        java.lang.String viewModelDestinationIssuerTextsOpenings = null;
        java.lang.String typeTitle = null;
        int viewModelBtnBuyTicketEventViewVISIBLEViewGONE = 0;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationOpenings viewModelDestinationOpenAt = null;
        de.eldemex.wohinduwillst.feature.tourism.models.Destination viewModelDestinationGetValue = null;
        java.lang.String title = null;
        de.eldemex.wohinduwillst.feature.tourism.models.IssuerText viewModelDestinationIssuerTexts = null;
        int viewModelDestinationIssuerTextsOpeningsViewModelDestinationIssuerTextsOpeningsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDestinationFilterTypeString = null;
        java.lang.String stringValueOfViewModelDestinationAddress = null;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationEventInfo viewModelDestinationEventInfo = null;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationLocation viewModelDestinationLocation = null;
        de.eldemex.wohinduwillst.feature.tourism.models.DestinationAddress viewModelDestinationLocationAddress = null;

        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destination
                        viewModelDestination = viewModel.getDestination();
                    }
                    // Registers local field 2 on the current destination LiveData on every
                    // matching pass, replacing any observer of an earlier one. A null argument
                    // only unregisters.
                    updateLiveDataRegistration(2, viewModelDestination);


                    if (viewModelDestination != null) {
                        // read viewModel.destination.getValue()
                        viewModelDestinationGetValue = viewModelDestination.getValue();
                    }

                    // A null destination value skips every nested read, so all derived values stay
                    // null.
                    if(viewModelDestinationGetValue != null) {
                        // read viewModel.destination.getValue().title
                        title = viewModelDestinationGetValue.getTitle();
                        // read viewModel.destination.getValue().eventInfo
                        viewModelDestinationEventInfo = viewModelDestinationGetValue.getEventInfo();
                        // read viewModel.destination.getValue().contact
                        viewModelDestinationContact = viewModelDestinationGetValue.getContact();
                        // read viewModel.destination.getValue().openAt
                        viewModelDestinationOpenAt = viewModelDestinationGetValue.getOpenAt();
                        // read viewModel.destination.getValue().typeTitle
                        typeTitle = viewModelDestinationGetValue.getTypeTitle();
                        // read viewModel.destination.getValue().filterTypeString
                        viewModelDestinationFilterTypeString = viewModelDestinationGetValue.getFilterTypeString();
                        // read viewModel.destination.getValue().location
                        viewModelDestinationLocation = viewModelDestinationGetValue.getLocation();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                        // Any non-null ticketSalesLink makes the ticket button VISIBLE; only null
                        // gives GONE.
                        if(viewModelDestinationEventInfo != null) {
                            // read viewModel.destination.getValue().eventInfo.ticketSalesLink
                            viewModelDestinationEventInfoTicketSalesLink = viewModelDestinationEventInfo.getTicketSalesLink();
                        }
                        if(viewModelDestinationContact != null) {
                            // read viewModel.destination.getValue().contact.toString()
                            viewModelDestinationContacttoString = viewModelDestinationContact.toString();
                        }
                        if(viewModelDestinationOpenAt != null) {
                            // read viewModel.destination.getValue().openAt.issuerTexts
                            viewModelDestinationIssuerTexts = viewModelDestinationOpenAt.getIssuerTexts();
                        }
                        if(viewModelDestinationLocation != null) {
                            // read viewModel.destination.getValue().location.address
                            viewModelDestinationLocationAddress = viewModelDestinationLocation.getAddress();
                        }


                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelDestinationEventInfoTicketSalesLink != null) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // openings is read only when openAt and issuerTexts are both non-null, so
                        // a null at either level hides both openings views.
                        if(viewModelDestinationIssuerTexts != null) {
                            // read viewModel.destination.getValue().openAt.issuerTexts.openings
                            viewModelDestinationIssuerTextsOpenings = viewModelDestinationIssuerTexts.getOpenings();
                        }
                        if(viewModelDestinationLocationAddress != null) {
                            // read viewModel.destination.getValue().location.address.toString()
                            stringValueOfViewModelDestinationAddress = viewModelDestinationLocationAddress.toString();
                        }


                    // read viewModel.destination.getValue().eventInfo.ticketSalesLink != null ? VISIBLE : GONE
                    viewModelBtnBuyTicketEventViewVISIBLEViewGONE = ((viewModelDestinationEventInfoTicketSalesLink) != (null)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.destination.getValue().openAt.issuerTexts.openings != null ? VISIBLE : GONE
                    viewModelDestinationIssuerTextsOpeningsViewModelDestinationIssuerTextsOpeningsViewVISIBLEViewGONE = ((viewModelDestinationIssuerTextsOpenings) != (null)) ? android.view.View.VISIBLE : android.view.View.GONE;

                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelDestinationIssuerTextsOpenings != null) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    }
                }
            }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                // Registers local field 0 on the showProgressBar LiveData so its changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowProgressBar);


                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides
                // the progress overlay.
                if (viewModelShowProgressBar != null) {
                    // read viewModel.showProgressBar.getValue()
                    viewModelShowProgressBarGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressBar.getValue());
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelShowProgressBarGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.showProgressBar.getValue() ? View.VISIBLE : View.GONE
            viewModelShowProgressBarViewVISIBLEViewGONE = (viewModelShowProgressBarGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // title goes to both mboundView3 and tvTitleHeader. Every value written here was computed
        // under the same mask, so no view in this group gets a stale value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnBuyTicketEvent.setVisibility(viewModelBtnBuyTicketEventViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDestinationFilterTypeString);
            // The whole Destination, possibly null, is passed on, and bindHtmlText decides the
            // resulting text.
            de.eldemex.wohinduwillst.feature.tourism.BindingsKt.bindHtmlText(this.mboundView5, viewModelDestinationGetValue);
            this.mboundView6.setVisibility(viewModelDestinationIssuerTextsOpeningsViewModelDestinationIssuerTextsOpeningsViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelDestinationIssuerTextsOpeningsViewModelDestinationIssuerTextsOpeningsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDestinationIssuerTextsOpenings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDestinationContacttoString);
            // The map binding gets the same Destination object; its own views change when
            // executeBindingsOn runs below.
            this.tourismMapLayout.setDestination(viewModelDestinationGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHeader, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressView.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
        // Runs on every pass whatever bits were set, so the included map binding is flushed even
        // when no mask of this binding matched.
        executeBindingsOn(tourismMapLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): tourismMapLayout
        flag 2 (0x4L): viewModel.destination
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showProgressBar.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showProgressBar.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.destination.getValue().openAt.issuerTexts.openings != null ? VISIBLE : GONE
        flag 8 (0x100L): viewModel.destination.getValue().openAt.issuerTexts.openings != null ? VISIBLE : GONE
        flag 9 (0x200L): viewModel.destination.getValue().eventInfo.ticketSalesLink != null ? VISIBLE : GONE
        flag 10 (0x400L): viewModel.destination.getValue().eventInfo.ticketSalesLink != null ? VISIBLE : GONE
    flag mapping end*/
}
