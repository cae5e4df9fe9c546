/*
 * Binds the ticket detail screen to a TicketDetailViewModel. It observes two of the model's
 * LiveData values, loadingState and ticketsLiveData, and reads viewType directly; from these it
 * sets the visibility of the buttons, progress view, pager and texts, and fills the ticket count
 * and date title. Dirty bits are 0x1 loading state, 0x2 ticket list, 0x4 view model and 0x8 full
 * refresh. executeBindings copies and clears the bits, recomputes each value group whose mask
 * overlaps them, then applies only the matching view updates.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions; they take slots 10 and 11 and are
        // not updated in executeBindings.
        sViewsWithIds.put(R.id.btn_prev_ticket, 10);
        sViewsWithIds.put(R.id.iv_save, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the bound views at 1 to 9, and the id-only views at 10 and
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketIndicator) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.bgImageView.setTag(null);
        this.btnBack.setTag(null);
        this.btnNextTicket.setTag(null);
        this.bubbleBtnSave.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.progressView.setTag(null);
        this.ticketIndicator.setTag(null);
        this.tvThanks.setTag(null);
        this.tvTicketDateTitle.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xd, 0xe, 0xc, 0x8) contains 0x8, so a full
                // refresh recomputes and reapplies everything.
                mDirtyFlags = 0x8L;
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
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of the masks 0xd, 0xe and 0xc, so a new model recomputes loading state,
            // ticket list and view type together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 marks bit 0x1 and field 1 marks bit 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelTicketsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.LoadingState> ViewModelLoadingState, int fieldId) {
        // Only fieldId 0, a change of the observed LiveData itself, is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket>> ViewModelTicketsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen under the lock so changes made during this pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel viewModel = mViewModel;
        int viewModelViewTypeTICKETDETAILSViewVISIBLEViewINVISIBLE = 0;
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.ViewType viewModelViewType = null;
        boolean viewModelViewTypeTICKETDETAILS = false;
        int viewModelViewTypeTICKETDETAILSViewVISIBLEViewGONE = 0;
        int viewModelTicketsLiveDataListSizeInt1ViewVISIBLEViewGONE = 0;
        int viewModelLoadingStateLOADEDViewVISIBLEViewGONE = 0;
        int viewModelLoadingStateLOADEDViewGONEViewVISIBLE = 0;
        boolean viewModelTicketsLiveDataListSizeInt1 = false;
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.LoadingState viewModelLoadingStateGetValue = null;
        int viewModelViewTypeAFTERPURCHASEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.LoadingState> viewModelLoadingState = null;
        java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket> viewModelTicketsLiveDataGetValue = null;
        boolean viewModelViewTypeAFTERPURCHASE = false;
        androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket>> viewModelTicketsLiveData = null;
        boolean viewModelLoadingStateLOADED = false;

        // 0xf covers all four dirty bits, so any change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading state, view model and full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Re-points observation slot 0 to the current model's loadingState, or to null
                    // when there is no model.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    // A null model or value never equals LOADED, so in that case the progress view
                    // is shown and the pager is hidden.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // read viewModel.loadingState.getValue() == TicketDetailViewModel.LoadingState.LOADED
                    viewModelLoadingStateLOADED = (viewModelLoadingStateGetValue) == (de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.LoadingState.LOADED);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateLOADED) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loadingState.getValue() == TicketDetailViewModel.LoadingState.LOADED ? View.VISIBLE : View.GONE
                    viewModelLoadingStateLOADEDViewVISIBLEViewGONE = ((viewModelLoadingStateLOADED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loadingState.getValue() == TicketDetailViewModel.LoadingState.LOADED ? View.GONE : View.VISIBLE
                    viewModelLoadingStateLOADEDViewGONEViewVISIBLE = ((viewModelLoadingStateLOADED) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xe is ticket list, view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketsLiveData
                        viewModelTicketsLiveData = viewModel.getTicketsLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelTicketsLiveData);


                    // The size test short-circuits on null: a list of 3 tickets makes the next
                    // button and indicator VISIBLE, while a list of 1, an empty list or null makes
                    // them GONE.
                    if (viewModelTicketsLiveData != null) {
                        // read viewModel.ticketsLiveData.getValue()
                        viewModelTicketsLiveDataGetValue = viewModelTicketsLiveData.getValue();
                    }



                    // read viewModel.ticketsLiveData.getValue() != null && viewModel.ticketsLiveData.getValue().size() > 1
                    viewModelTicketsLiveDataListSizeInt1 = (viewModelTicketsLiveDataGetValue) != (null) && (viewModelTicketsLiveDataGetValue.size()) > (1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTicketsLiveDataListSizeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.ticketsLiveData.getValue().size() > 1 ? View.VISIBLE : View.GONE
                    viewModelTicketsLiveDataListSizeInt1ViewVISIBLEViewGONE = ((viewModelTicketsLiveDataListSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xc is only view model and full refresh: viewType is read as a plain value and not
            // observed, so a changed viewType appears only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no model, viewType stays null and neither comparison matches, so the
                    // back button becomes INVISIBLE and the title, save bubble and thanks text
                    // become GONE.
                    if (viewModel != null) {
                        // read viewModel.viewType
                        viewModelViewType = viewModel.getViewType();
                    }


                    // read viewModel.viewType == TicketDetailViewModel.ViewType.TICKET_DETAILS
                    viewModelViewTypeTICKETDETAILS = (viewModelViewType) == (de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.ViewType.TICKET_DETAILS);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelViewTypeTICKETDETAILS) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.viewType == TicketDetailViewModel.ViewType.AFTER_PURCHASE
                    viewModelViewTypeAFTERPURCHASE = (viewModelViewType) == (de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel.ViewType.AFTER_PURCHASE);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelViewTypeAFTERPURCHASE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.viewType == TicketDetailViewModel.ViewType.TICKET_DETAILS ? View.VISIBLE : View.INVISIBLE
                    viewModelViewTypeTICKETDETAILSViewVISIBLEViewINVISIBLE = ((viewModelViewTypeTICKETDETAILS) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.viewType == TicketDetailViewModel.ViewType.TICKET_DETAILS ? View.VISIBLE : View.GONE
                    viewModelViewTypeTICKETDETAILSViewVISIBLEViewGONE = ((viewModelViewTypeTICKETDETAILS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.viewType == TicketDetailViewModel.ViewType.AFTER_PURCHASE ? View.VISIBLE : View.GONE
                    viewModelViewTypeAFTERPURCHASEViewVISIBLEViewGONE = ((viewModelViewTypeAFTERPURCHASE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a full refresh.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBackgroundGradient(this.bgImageView, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back button uses INVISIBLE rather than GONE, so it keeps its layout space when
            // hidden.
            this.btnBack.setVisibility(viewModelViewTypeTICKETDETAILSViewVISIBLEViewINVISIBLE);
            // The save bubble and the thanks text are shown together, only for the AFTER_PURCHASE
            // view type.
            this.bubbleBtnSave.setVisibility(viewModelViewTypeAFTERPURCHASEViewVISIBLEViewGONE);
            this.tvThanks.setVisibility(viewModelViewTypeAFTERPURCHASEViewVISIBLEViewGONE);
            this.tvTicketDateTitle.setVisibility(viewModelViewTypeTICKETDETAILSViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the next button follows the ticket count; the previous-ticket button is id-only
            // and keeps its layout state.
            this.btnNextTicket.setVisibility(viewModelTicketsLiveDataListSizeInt1ViewVISIBLEViewGONE);
            this.ticketIndicator.setVisibility(viewModelTicketsLiveDataListSizeInt1ViewVISIBLEViewGONE);
            // Receives the list as read, possibly null; the same title's visibility is set
            // separately from viewType in the 0xc block.
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingsKt.setTicketCountAndDate(this.tvTicketDateTitle, viewModelTicketsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress view and the pager always get opposite visibilities from the same
            // LOADED test.
            this.progressView.setVisibility(viewModelLoadingStateLOADEDViewGONEViewVISIBLE);
            this.viewPager.setVisibility(viewModelLoadingStateLOADEDViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
