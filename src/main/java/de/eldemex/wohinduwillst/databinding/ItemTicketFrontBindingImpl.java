/*
 * Binds the front side of a ticket layout to a TicketFragmentViewModel. The constructor collects
 * the inflated views into fields, creates three click listeners and forces a first full rebind.
 * Setting the view model, or a change in its ticket LiveData, sets bits in mDirtyFlags under the
 * object's lock. executeBindings takes a snapshot of those bits, clears them, reads the current
 * Ticket once, works out texts and GONE/VISIBLE values from nulls and boolean flags, and pushes
 * them to the views directly or through BindingsKt helpers. Clicks return through
 * _internalCallbackOnClick, which routes them by source id to view-model methods.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own integer id.
 */
public class ItemTicketFrontBindingImpl extends ItemTicketFrontBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with fixed slots 29 to
        // 34 of the bindings array, so mapBindings can place them next to the tagged views in
        // slots 0 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_ticket_front, 29);
        sViewsWithIds.put(R.id.ticketTopFront, 30);
        sViewsWithIds.put(R.id.tv_sold_by_title, 31);
        sViewsWithIds.put(R.id.ticketBottomFront, 32);
        sViewsWithIds.put(R.id.view_blurry, 33);
        sViewsWithIds.put(R.id.button_container, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fields named mboundView followed by a number hold views that carry binding expressions; the
     * number is the slot they came from in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * The three listeners are created once in the constructor and attached to views only on a full
     * rebind, when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemTicketFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array: slots 0 to 28 come from tagged views and 29 to 34
        // from sViewsWithIds, so adding a view to either set means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemTicketFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used for the viewModel.ticket
        // LiveData registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[32]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[33]
            );
        // Each bound view's tag is cleared once the view has been found, so the tag that
        // mapBindings used to locate it does not stay on the view.
        this.btnControl.setTag(null);
        this.btnRefresh.setTag(null);
        this.ivAnimatedBus.setTag(null);
        this.ivLogo.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBookingCode.setTag(null);
        this.tvCustomerBirthdate.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSoldBy.setTag(null);
        this.tvTicketId.setTag(null);
        this.tvTicketType.setTag(null);
        this.tvValidFromDate.setTag(null);
        this.tvValidFromTime.setTag(null);
        this.tvValidUntilTime.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback29 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 3);
        mCallback27 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        mCallback28 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        // Bit 0x4 makes the first executeBindings attach the listeners as well as bind the ticket
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces every pending bit with 0x4 alone; because 0x4 is inside
                // the 0x7 mask, the data branch of executeBindings also runs, so this one bit
                // stands for a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: viewModel
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel ViewModel) {
        // The field is written outside the lock; bit 0x2 then marks the whole view model as
        // changed, which falls inside the 0x7 mask that rebuilds every value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 19 is reported to observers of this binding, then a rebind is scheduled,
        // which later runs executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ticket LiveData registered in executeBindings; changes from any
        // other id are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicket((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicket(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> ViewModelTicket, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a change that arrives while binding
        // is in progress sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketTicketNumber = null;
        java.lang.String viewModelTicketTicketDataToText = null;
        int viewModelTicketHasNameViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTicketValidUntil = null;
        int viewModelTicketPriceBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTicketValidFrom = null;
        int viewModelTicketInfoBooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelTicketValidUntilBooleanTrueViewGONEViewVISIBLE = 0;
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> viewModelTicket = null;
        java.lang.String viewModelTicketPurchaseDate = null;
        de.eldemex.wohinduwillst.networking.models.Ticket viewModelTicketValue = null;
        de.eldemex.wohinduwillst.networking.models.TicketData viewModelTicketTicketData = null;
        java.lang.String viewModelTicketTicketProvider = null;
        java.lang.String viewModelTicketInfo = null;
        int viewModelTicketHasBirthdateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTicketGroupId = null;
        java.lang.Integer viewModelTicketPrice = null;
        java.lang.String viewModelTicketTicketDataName = null;
        java.lang.String viewModelTicketTicketDataFromText = null;
        boolean viewModelTicketPriceBooleanTrue = false;
        boolean viewModelTicketHasBirthdate = false;
        boolean viewModelTicketHasName = false;
        boolean viewModelTicketInfoBooleanTrue = false;
        boolean viewModelTicketValidUntilBooleanTrue = false;
        boolean viewModelTicketTicketDataToTextBooleanTrue = false;
        boolean viewModelTicketTicketDataFromTextBooleanTrue = false;
        int viewModelTicketTicketDataToTextBooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelTicketTicketDataFromTextBooleanTrueViewGONEViewVISIBLE = 0;

        // 0x7 covers the ticket (0x1), the view model (0x2) and full invalidation (0x4); any one
        // of them recomputes every derived value below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.ticket
                viewModelTicket = viewModel.getTicket();
            }
            // Re-points local field 0 at the LiveData of the current view model, so later ticket
            // changes reach onChangeViewModelTicket; with no view model the argument is null.
            updateLiveDataRegistration(0, viewModelTicket);


            if (viewModelTicket != null) {
                // read viewModel.ticket.getValue()
                viewModelTicketValue = viewModelTicket.getValue();
            }


            // When there is no view model or the LiveData holds no Ticket, every string stays null
            // and every flag false, so the optional views below become GONE and the texts become
            // null.
            if (viewModelTicketValue != null) {
                // read viewModel.ticket.getValue().groupId
                viewModelTicketGroupId = viewModelTicketValue.getGroupId();
                // read viewModel.ticket.getValue().hasBirthdate
                viewModelTicketHasBirthdate = viewModelTicketValue.hasBirthdate();
                // read viewModel.ticket.getValue().validFrom
                viewModelTicketValidFrom = viewModelTicketValue.getValidFrom();
                // read viewModel.ticket.getValue().ticketProvider
                viewModelTicketTicketProvider = viewModelTicketValue.getTicketProvider();
                // read viewModel.ticket.getValue().ticketNumber
                viewModelTicketTicketNumber = viewModelTicketValue.getTicketNumber();
                // read viewModel.ticket.getValue().ticketData
                viewModelTicketTicketData = viewModelTicketValue.getTicketData();
                // read viewModel.ticket.getValue().createdAt
                viewModelTicketPurchaseDate = viewModelTicketValue.getCreatedAt();
                // read viewModel.ticket.getValue().price
                viewModelTicketPrice = viewModelTicketValue.getPrice();
                // read viewModel.ticket.getValue().hasName
                viewModelTicketHasName = viewModelTicketValue.hasName();
                // read viewModel.ticket.getValue().info
                viewModelTicketInfo = viewModelTicketValue.getInfo();
                // read viewModel.ticket.getValue().validUntil
                viewModelTicketValidUntil = viewModelTicketValue.getValidUntil();
            }
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketHasBirthdate) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketHasName) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


        // read viewModel.ticket.getValue().hasBirthdate ? View.VISIBLE : View.GONE
        viewModelTicketHasBirthdateViewVISIBLEViewGONE = ((viewModelTicketHasBirthdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read String.valueOf(viewModel.ticket.getValue().ticketNumber)
        viewModelTicketTicketNumber = java.lang.String.valueOf(viewModelTicketTicketNumber);
        // read viewModel.ticket.getValue().price == null
        viewModelTicketPriceBooleanTrue = (viewModelTicketPrice) == (null);
        // read viewModel.ticket.getValue().hasName ? View.VISIBLE : View.GONE
        viewModelTicketHasNameViewVISIBLEViewGONE = ((viewModelTicketHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.ticket.getValue().info == null
        viewModelTicketInfoBooleanTrue = (viewModelTicketInfo) == (null);
        // read viewModel.ticket.getValue().validUntil == null
        viewModelTicketValidUntilBooleanTrue = (viewModelTicketValidUntil) == (null);
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketPriceBooleanTrue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketInfoBooleanTrue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketValidUntilBooleanTrue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // ticketData may be null even when a Ticket exists; then the from text, the to text and
        // the ticket name stay null, and the from/to views are hidden.
        if((viewModelTicketTicketData) != (null)) {


                // read viewModel.ticket.getValue().ticketData.toText
                viewModelTicketTicketDataToText = viewModelTicketTicketData.getToText();
                // read viewModel.ticket.getValue().ticketData.fromText
                viewModelTicketTicketDataFromText = viewModelTicketTicketData.getFromText();
                // read viewModel.ticket.getValue().ticketData.name
                viewModelTicketTicketDataName = viewModelTicketTicketData.getName();
        }


        // read viewModel.ticket.getValue().price == null ? View.GONE : View.VISIBLE
        viewModelTicketPriceBooleanTrueViewGONEViewVISIBLE = ((viewModelTicketPriceBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.ticket.getValue().info == null ? View.GONE : View.VISIBLE
        viewModelTicketInfoBooleanTrueViewGONEViewVISIBLE = ((viewModelTicketInfoBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.ticket.getValue().validUntil == null ? View.GONE : View.VISIBLE
        viewModelTicketValidUntilBooleanTrueViewGONEViewVISIBLE = ((viewModelTicketValidUntilBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.ticket.getValue().ticketData.toText == null
        viewModelTicketTicketDataToTextBooleanTrue = (viewModelTicketTicketDataToText) == (null);
        // read viewModel.ticket.getValue().ticketData.fromText == null
        viewModelTicketTicketDataFromTextBooleanTrue = (viewModelTicketTicketDataFromText) == (null);
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketTicketDataToTextBooleanTrue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelTicketTicketDataFromTextBooleanTrue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read viewModel.ticket.getValue().ticketData.toText == null ? View.GONE : View.VISIBLE
        viewModelTicketTicketDataToTextBooleanTrueViewGONEViewVISIBLE = ((viewModelTicketTicketDataToTextBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.ticket.getValue().ticketData.fromText == null ? View.GONE : View.VISIBLE
        viewModelTicketTicketDataFromTextBooleanTrueViewGONEViewVISIBLE = ((viewModelTicketTicketDataFromTextBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x4 is set only by invalidateAll, so listeners and the underline call are applied on
        // full rebinds and not on each ticket or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnControl.setOnClickListener(mCallback29);
            this.btnRefresh.setOnClickListener(mCallback28);
            this.mboundView26.setOnClickListener(mCallback27);


            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.underlineTextView(this.mboundView26, null);
        }
        // Visibility follows nulls in the Ticket: for example, a ticket whose price is null hides
        // mboundView17 and tvPrice, and one whose validUntil is null hides mboundView7,
        // mboundView8 and tvValidUntilTime.
        if ((dirtyFlags & 0x7L) != 0) {

            // The BindingsKt helpers that take the whole Ticket get the value as read, which is
            // null when there is no ticket.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBusGif(this.ivAnimatedBus, viewModelTicketValue);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setLogo(this.ivLogo, viewModelTicketValue);
            // The from text controls both mboundView10 and mboundView11, and the to text controls
            // mboundView12 and mboundView13, so each of these pairs is shown or hidden together.
            this.mboundView10.setVisibility(viewModelTicketTicketDataFromTextBooleanTrueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTicketTicketDataFromText);
            this.mboundView11.setVisibility(viewModelTicketTicketDataFromTextBooleanTrueViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelTicketTicketDataToTextBooleanTrueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTicketTicketDataToText);
            this.mboundView13.setVisibility(viewModelTicketTicketDataToTextBooleanTrueViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelTicketHasNameViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelTicketPriceBooleanTrueViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelTicketHasBirthdateViewVISIBLEViewGONE);
            // The whole Ticket is handed to setAdditionalData together with the LinearLayout slot
            // 21.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setAdditionalData(this.mboundView21, viewModelTicketValue);
            // The purchase date shown comes from the ticket's createdAt value.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchaseDate(this.mboundView22, viewModelTicketPurchaseDate);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchasePrice(this.mboundView23, viewModelTicketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketInfo);
            this.mboundView4.setVisibility(viewModelTicketInfoBooleanTrueViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelTicketValidUntilBooleanTrueViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelTicketValidUntilBooleanTrueViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.mboundView8, viewModelTicketValidUntil);
            // The booking code field shows the ticket's groupId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingCode, viewModelTicketGroupId);
            this.tvCustomerBirthdate.setVisibility(viewModelTicketHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTravelerBirthdate(this.tvCustomerBirthdate, viewModelTicketValue);
            this.tvCustomerName.setVisibility(viewModelTicketHasNameViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.tvCustomerName, viewModelTicketValue);
            this.tvPrice.setVisibility(viewModelTicketPriceBooleanTrueViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPriceWithTaxes(this.tvPrice, viewModelTicketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldBy, viewModelTicketTicketProvider);
            // The ticket number passes through String.valueOf, so with no ticket this view shows
            // the text "null" and not an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketId, viewModelTicketTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketType, viewModelTicketTicketDataName);
            // The single validFrom string feeds both the date view and the time view; validUntil
            // is split the same way across mboundView8 and tvValidUntilTime.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.tvValidFromDate, viewModelTicketValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTime(this.tvValidFromTime, viewModelTicketValidFrom);
            this.tvValidUntilTime.setVisibility(viewModelTicketValidUntilBooleanTrueViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTime(this.tvValidUntilTime, viewModelTicketValidUntil);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel was read once into a local variable, so each null check and the call after it
        // use the same reference even if setViewModel runs in between; with no view model a click
        // does nothing.
        switch(sourceId) {
            // Source id 3 belongs to the listener on btnControl.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showTicketBack()
                    viewModel.showTicketBack();
                }
                break;
            }
            // Source id 1 belongs to the listener on mboundView26, the text view that is also
            // passed to underlineTextView.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showPdf()
                    viewModel.showPdf();
                }
                break;
            }
            // Source id 2 belongs to btnRefresh, and the clicked view is passed on to refreshData.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.refreshData(callbackArg_0)
                    viewModel.refreshData(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticket
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
