/*
 * Binds a TicketViewModel's ticket LiveData to the ticket-front views and routes five clicks back
 * to the view model. Changes arrive as three dirty bits in mDirtyFlags: 0x1 when the ticket
 * LiveData emits, 0x2 when setViewModel replaces the view model, and 0x4 from invalidateAll. Each
 * of them asks for a rebind. executeBindings later copies and clears the flags, re-reads the
 * ticket and pushes text, visibility and adapter calls into the views. Reading the ticket there
 * also re-registers the LiveData observer, which is what makes onFieldChange fire on later
 * emissions. Click listeners are attached only on the 0x4 pass and look up mViewModel only when a
 * click happens.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

/**
 * Implements the callback Listener interface, so every OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class SubscriptionTicketFrontBindingImpl extends SubscriptionTicketFrontBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression get fixed slots 34 to 38 in the bindings
     * array. Views with expressions take the lower slots 0 to 33, so together they fill the 39
     * slots handed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_ticket_front, 34);
        sViewsWithIds.put(R.id.ticketTopFront, 35);
        sViewsWithIds.put(R.id.ticketBottomFront, 36);
        sViewsWithIds.put(R.id.view_blurry, 37);
        sViewsWithIds.put(R.id.button_container, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but no public field, so only
     * executeBindings touches them. mboundView10 shows the valid-until date and is hidden when
     * validUntil is null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Hidden when ticketData.validRegion is null, the same condition that hides tvScope.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Hidden when ticketData.aboId is null, together with tvSubscriptionId.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Hidden for imported tickets.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Hidden when the ticket price is null, together with tvPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shown only when hasName() is true, like tvCustomerName.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shown only when hasBirthdate() is true, like tvCustomerBirthdate.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Filled by setAdditionalData from the whole ticket object, and its visibility is never set
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Hidden for imported tickets.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows the purchase date from createdAt and is hidden for imported tickets.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Shows the purchase price through setPurchasePrice and is hidden for imported tickets.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Clicking it calls showPdf, and it is underlined once on the 0x4 pass.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Shows the ticket info text and is hidden when info is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Hidden when validUntil is null, together with mboundView10 and tvValidUntilTime.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on. mCallback17 has
     * id 1 (mboundView29, showPdf), mCallback18 id 2 (btnRefresh, refreshData), mCallback19 id 3
     * (btnAdministration, showAdministration), mCallback20 id 4 (btnSupport, showSupport) and
     * mCallback21 id 5 (btnControl, showTicketBack).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns a 39-slot array indexed by layout tag
     * or by sViewsWithIds; the private constructor then takes each view out of it by slot.
     */
    public SubscriptionTicketFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private SubscriptionTicketFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order exactly: a swapped
        // slot either fails its cast or wires the wrong view into a public field. The 1 is the
        // local field count, which covers the single ticket LiveData observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[36]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[37]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.btnAdministration.setTag(null);
        this.btnControl.setTag(null);
        this.btnRefresh.setTag(null);
        this.btnSupport.setTag(null);
        this.ivAnimatedBus.setTag(null);
        this.ivLogo.setTag(null);
        this.ivLogoCentered.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomerBirthdate.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvScope.setTag(null);
        this.tvSoldBy.setTag(null);
        this.tvSoldByTitle.setTag(null);
        this.tvSubscriptionId.setTag(null);
        this.tvTicketId.setTag(null);
        this.tvTicketType.setTag(null);
        this.tvValidFromDate.setTag(null);
        this.tvValidFromTime.setTag(null);
        this.tvValidUntilTime.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 3);
        mCallback17 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        mCallback21 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 5);
        mCallback20 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 4);
        mCallback18 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        // Scheduling the first full bind last means every field above is set before
        // executeBindings can read it.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which turns the all-ones starting value of mDirtyFlags
     * into one full pass. 0x4 passes both the 0x7 data mask and the 0x4 listener mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setViewModel and onFieldChange running on other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value before invalidateAll
     * replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a binding variable by id. 19 is the only id accepted here, and setViewModel passes the
     * same 19 to notifyPropertyChanged. A value of the wrong type under id 19 throws
     * ClassCastException at the cast; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before 0x2 is marked so that the rebind reads the new value. Null is
     * allowed: the next executeBindings then drops the ticket observer and shows every view as for
     * a missing ticket. requestRebind only schedules executeBindings; it does not run it now.
     */
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only local field 0, the ticket LiveData registered in executeBindings, is observed, so any
     * other index is ignored. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicket((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the LiveData value itself changed, which marks 0x1; any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTicket(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> ViewModelTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost. Every local starts as null, false or 0,
     * and views get exactly those values when the view model, the LiveData or its value is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketGetValueTicketProvider = null;
        java.lang.String viewModelTicketGetValueTicketNumber = null;
        java.lang.String viewModelTicketGetValueTicketNumberJavaLangObjectNullTo = null;
        java.lang.String viewModelTicketGetValueInfo = null;
        boolean viewModelTicketHasBirthdate = false;
        int viewModelTicketHasBirthdateViewVISIBLEViewGONE = 0;
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketGetValueCreatedAt = null;
        boolean viewModelTicketIsOmnitiqTicket = false;
        java.lang.Integer viewModelTicketGetValuePrice = null;
        boolean viewModelTicketPriceEqualsJavaLangObjectNull = false;
        java.lang.String viewModelTicketTicketDataAboId = null;
        java.lang.String viewModelTicketTicketDataName = null;
        int viewModelTicketIsOmnitiqTicketViewGONEViewVISIBLE = 0;
        int viewModelTicketIsSubscriptionTicketViewVISIBLEViewGONE = 0;
        int viewModelTicketInfoViewGONEViewVISIBLE = 0;
        boolean viewModelTicketInfoEqualsJavaLangObjectNull = false;
        boolean viewModelTicketValidUntilEqualsJavaLangObjectNull = false;
        boolean viewModelTicketTicketDataAboIdEqualsJavaLangObjectNull = false;
        boolean viewModelTicketTicketDataValidRegionEqualsJavaLangObjectNull = false;
        int viewModelTicketIsImportedTicketViewVISIBLEViewGONE = 0;
        boolean viewModelTicketIsImportedTicket = false;
        boolean viewModelTicketHasName = false;
        java.lang.String viewModelTicketGetValueFormattedPrice = null;
        boolean viewModelTicketIsSubscriptionTicket = false;
        java.lang.String viewModelTicketTicketDataValidRegion = null;
        java.lang.String viewModelTicketGetValueValidFrom = null;
        int viewModelTicketPriceViewGONEViewVISIBLE = 0;
        int viewModelTicketTicketDataAboIdViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> viewModelTicket = null;
        de.eldemex.wohinduwillst.networking.models.Ticket viewModelTicketGetValue = null;
        int viewModelTicketHasNameViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTicketGetValueValidUntil = null;
        int viewModelTicketTicketDataValidRegionViewGONEViewVISIBLE = 0;
        int viewModelTicketValidUntilViewGONEViewVISIBLE = 0;
        int viewModelTicketIsImportedTicketViewGONEViewVISIBLE = 0;
        de.eldemex.wohinduwillst.networking.models.TicketData viewModelTicketTicketData = null;

        // Any of the bits 0x1, 0x2 or 0x4 leads to re-reading the whole ticket; nothing here
        // updates only part of it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticket
                    viewModelTicket = viewModel.getTicket();
                }
                // Runs even when viewModelTicket is null, so switching to a null view model, or to
                // one holding a different LiveData, drops the old observer and observes any new
                // one as local field 0.
                updateLiveDataRegistration(0, viewModelTicket);


                // A LiveData without a value yet yields null here, and that case falls back to the
                // same defaults as a missing view model.
                if (viewModelTicket != null) {
                    // read viewModel.ticket.getValue()
                    viewModelTicketGetValue = viewModelTicket.getValue();
                }


                // All ticket fields are read together, only when a ticket exists; otherwise the
                // strings stay null and the flags stay false.
                if (viewModelTicketGetValue != null) {
                    // read viewModel.ticket.getValue().isOmnitiqTicket()
                    viewModelTicketIsOmnitiqTicket = viewModelTicketGetValue.isOmnitiqTicket();
                    // read viewModel.ticket.getValue().hasBirthdate()
                    viewModelTicketHasBirthdate = viewModelTicketGetValue.hasBirthdate();
                    // read viewModel.ticket.getValue().validFrom
                    viewModelTicketGetValueValidFrom = viewModelTicketGetValue.getValidFrom();
                    // read viewModel.ticket.getValue().isSubscriptionTicket()
                    viewModelTicketIsSubscriptionTicket = viewModelTicketGetValue.isSubscriptionTicket();
                    // read viewModel.ticket.getValue().ticketProvider
                    viewModelTicketGetValueTicketProvider = viewModelTicketGetValue.getTicketProvider();
                    // read viewModel.ticket.getValue().ticketNumber
                    viewModelTicketGetValueTicketNumber = viewModelTicketGetValue.getTicketNumber();
                    // read viewModel.ticket.getValue().ticketData
                    viewModelTicketTicketData = viewModelTicketGetValue.getTicketData();
                    // read viewModel.ticket.getValue().formattedPrice
                    viewModelTicketGetValueFormattedPrice = viewModelTicketGetValue.getFormattedPrice();
                    // read viewModel.ticket.getValue().createdAt
                    viewModelTicketGetValueCreatedAt = viewModelTicketGetValue.getCreatedAt();
                    // read viewModel.ticket.getValue().price
                    viewModelTicketGetValuePrice = viewModelTicketGetValue.getPrice();
                    // read viewModel.ticket.getValue().isImportedTicket()
                    viewModelTicketIsImportedTicket = viewModelTicketGetValue.isImportedTicket();
                    // read viewModel.ticket.getValue().hasName()
                    viewModelTicketHasName = viewModelTicketGetValue.hasName();
                    // read viewModel.ticket.getValue().info
                    viewModelTicketGetValueInfo = viewModelTicketGetValue.getInfo();
                    // read viewModel.ticket.getValue().validUntil
                    viewModelTicketGetValueValidUntil = viewModelTicketGetValue.getValidUntil();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketIsOmnitiqTicket) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketHasBirthdate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketIsSubscriptionTicket) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketIsImportedTicket) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketHasName) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read viewModel.ticket.getValue().isOmnitiqTicket() ? View.GONE : View.VISIBLE
                viewModelTicketIsOmnitiqTicketViewGONEViewVISIBLE = ((viewModelTicketIsOmnitiqTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.getValue().hasBirthdate() ? View.VISIBLE : View.GONE
                viewModelTicketHasBirthdateViewVISIBLEViewGONE = ((viewModelTicketHasBirthdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ticket.getValue().isSubscriptionTicket() ? View.VISIBLE : View.GONE
                viewModelTicketIsSubscriptionTicketViewVISIBLEViewGONE = ((viewModelTicketIsSubscriptionTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(viewModel.ticket.getValue().ticketNumber)
                viewModelTicketGetValueTicketNumberJavaLangObjectNullTo = java.lang.String.valueOf(viewModelTicketGetValueTicketNumber);
                // read viewModel.ticket.getValue().price == null
                viewModelTicketPriceEqualsJavaLangObjectNull = (viewModelTicketGetValuePrice) == (null);
                // read viewModel.ticket.getValue().isImportedTicket() ? View.VISIBLE : View.GONE
                viewModelTicketIsImportedTicketViewVISIBLEViewGONE = ((viewModelTicketIsImportedTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ticket.getValue().isImportedTicket() ? View.GONE : View.VISIBLE
                viewModelTicketIsImportedTicketViewGONEViewVISIBLE = ((viewModelTicketIsImportedTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.getValue().hasName() ? View.VISIBLE : View.GONE
                viewModelTicketHasNameViewVISIBLEViewGONE = ((viewModelTicketHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ticket.getValue().info == null
                viewModelTicketInfoEqualsJavaLangObjectNull = (viewModelTicketGetValueInfo) == (null);
                // read viewModel.ticket.getValue().validUntil == null
                viewModelTicketValidUntilEqualsJavaLangObjectNull = (viewModelTicketGetValueValidUntil) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketPriceEqualsJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketInfoEqualsJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValidUntilEqualsJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // ticketData is read only from a present ticket. If either is null, aboId, name
                // and validRegion stay null: tvScope, mboundView12, tvSubscriptionId and
                // mboundView14 go GONE, and tvTicketType gets null text.
                if (viewModelTicketTicketData != null) {
                    // read viewModel.ticket.getValue().ticketData.aboId
                    viewModelTicketTicketDataAboId = viewModelTicketTicketData.getAboId();
                    // read viewModel.ticket.getValue().ticketData.name
                    viewModelTicketTicketDataName = viewModelTicketTicketData.getName();
                    // read viewModel.ticket.getValue().ticketData.validRegion
                    viewModelTicketTicketDataValidRegion = viewModelTicketTicketData.getValidRegion();
                }


                // read viewModel.ticket.getValue().price == null ? View.GONE : View.VISIBLE
                viewModelTicketPriceViewGONEViewVISIBLE = ((viewModelTicketPriceEqualsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.getValue().info == null ? View.GONE : View.VISIBLE
                viewModelTicketInfoViewGONEViewVISIBLE = ((viewModelTicketInfoEqualsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.getValue().validUntil == null ? View.GONE : View.VISIBLE
                viewModelTicketValidUntilViewGONEViewVISIBLE = ((viewModelTicketValidUntilEqualsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.getValue().ticketData.aboId == null
                viewModelTicketTicketDataAboIdEqualsJavaLangObjectNull = (viewModelTicketTicketDataAboId) == (null);
                // read viewModel.ticket.getValue().ticketData.validRegion == null
                viewModelTicketTicketDataValidRegionEqualsJavaLangObjectNull = (viewModelTicketTicketDataValidRegion) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketTicketDataAboIdEqualsJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketTicketDataValidRegionEqualsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.ticket.getValue().ticketData.aboId == null ? View.GONE : View.VISIBLE
                viewModelTicketTicketDataAboIdViewGONEViewVISIBLE = ((viewModelTicketTicketDataAboIdEqualsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.getValue().ticketData.validRegion == null ? View.GONE : View.VISIBLE
                viewModelTicketTicketDataValidRegionViewGONEViewVISIBLE = ((viewModelTicketTicketDataValidRegionEqualsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x4, so the listeners and the underline are applied once per
        // full invalidate. setViewModel does not need them reapplied because the callbacks read
        // mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAdministration.setOnClickListener(mCallback19);
            this.btnControl.setOnClickListener(mCallback21);
            this.btnRefresh.setOnClickListener(mCallback18);
            this.btnSupport.setOnClickListener(mCallback20);
            // mboundView29 is the only non-button view with a click action here.
            this.mboundView29.setOnClickListener(mCallback17);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.underlineTextView(this.mboundView29, null);
        }
        // Worked through for a null ticket: all flags are false, so btnAdministration, ivLogo,
        // tvSoldBy, tvSoldByTitle, tvTicketId and the other not-imported views are VISIBLE.
        // btnSupport, ivLogoCentered and the price, info, validUntil, name and birthdate views are
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // btnAdministration is hidden exactly when isOmnitiqTicket() is true, while btnSupport
            // is shown only for subscription tickets.
            this.btnAdministration.setVisibility(viewModelTicketIsOmnitiqTicketViewGONEViewVISIBLE);
            this.btnSupport.setVisibility(viewModelTicketIsSubscriptionTicketViewVISIBLEViewGONE);
            // setBusGif and both setLogo calls receive the whole Ticket, which may be null.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBusGif(this.ivAnimatedBus, viewModelTicketGetValue);
            // ivLogo and ivLogoCentered get opposite visibilities from isImportedTicket(): an
            // imported ticket hides ivLogo and shows ivLogoCentered.
            this.ivLogo.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setLogo(this.ivLogo, viewModelTicketGetValue);
            this.ivLogoCentered.setVisibility(viewModelTicketIsImportedTicketViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setLogo(this.ivLogoCentered, viewModelTicketGetValue);
            // The single validUntil string feeds both setDate here and setTime on
            // tvValidUntilTime, and it hides mboundView9, mboundView10 and tvValidUntilTime when
            // null.
            this.mboundView10.setVisibility(viewModelTicketValidUntilViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.mboundView10, viewModelTicketGetValueValidUntil);
            this.mboundView12.setVisibility(viewModelTicketTicketDataValidRegionViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelTicketTicketDataAboIdViewGONEViewVISIBLE);
            // An imported ticket hides mboundView16, 26, 27 and 28, tvSoldBy, tvSoldByTitle and
            // tvTicketId together.
            this.mboundView16.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelTicketPriceViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(viewModelTicketHasNameViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelTicketHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setAdditionalData(this.mboundView25, viewModelTicketGetValue);
            this.mboundView26.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchaseDate(this.mboundView27, viewModelTicketGetValueCreatedAt);
            this.mboundView28.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchasePrice(this.mboundView28, viewModelTicketGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTicketGetValueInfo);
            this.mboundView6.setVisibility(viewModelTicketInfoViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelTicketValidUntilViewGONEViewVISIBLE);
            this.tvCustomerBirthdate.setVisibility(viewModelTicketHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTravelerBirthdate(this.tvCustomerBirthdate, viewModelTicketGetValue);
            this.tvCustomerName.setVisibility(viewModelTicketHasNameViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.tvCustomerName, viewModelTicketGetValue);
            // The text comes from formattedPrice, but the visibility follows the raw price being
            // non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTicketGetValueFormattedPrice);
            this.tvPrice.setVisibility(viewModelTicketPriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, viewModelTicketTicketDataValidRegion);
            this.tvScope.setVisibility(viewModelTicketTicketDataValidRegionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldBy, viewModelTicketGetValueTicketProvider);
            this.tvSoldBy.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            this.tvSoldByTitle.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            this.tvSubscriptionId.setVisibility(viewModelTicketTicketDataAboIdViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSubscriptionId(this.tvSubscriptionId, viewModelTicketGetValue);
            // String.valueOf turns a null ticket number, including the no-ticket case, into the
            // text "null"; the view stays visible unless the ticket is imported.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketId, viewModelTicketGetValueTicketNumberJavaLangObjectNullTo);
            this.tvTicketId.setVisibility(viewModelTicketIsImportedTicketViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketType, viewModelTicketTicketDataName);
            // validFrom feeds both the date and the time view, and neither of them has a
            // visibility toggle.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.tvValidFromDate, viewModelTicketGetValueValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.tvValidFromTime, viewModelTicketGetValueValidFrom);
            this.tvValidUntilTime.setVisibility(viewModelTicketValidUntilViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.tvValidUntilTime, viewModelTicketGetValueValidUntil);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built. Each case reads
        // mViewModel once, and a null view model turns the click into a no-op.
        switch(sourceId) {
            // Id 3 comes from btnAdministration and passes the clicked view on.
            case 3: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAdministration(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mboundView29, and showPdf takes no arguments.
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPdf();
                }
                break;
            }
            // Id 5 comes from btnControl.
            case 5: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTicketBack();
                }
                break;
            }
            // Id 4 comes from btnSupport.
            case 4: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSupport();
                }
                break;
            }
            // Id 2 comes from btnRefresh and passes the clicked view to refreshData.
            case 2: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshData(callbackArg_0);
                }
                break;
            }
        }
    }

}
