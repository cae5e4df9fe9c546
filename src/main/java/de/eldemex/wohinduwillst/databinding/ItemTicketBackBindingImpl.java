/*
 * Binds a ticket's back-side layout to a TicketFragmentViewModel: it maps the inflated views,
 * watches the view model's ticket LiveData, and copies the ticket's fields into texts,
 * visibilities and custom binding adapters. Bit flags in mDirtyFlags drive the flow, shared under
 * a lock. setViewModel, LiveData changes (onFieldChange) and invalidateAll each set a bit and
 * request a rebind, and executeBindings later consumes the bits on one pass. Three click wrappers
 * are built in the constructor and attached on a full invalidation. They funnel clicks through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.R;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemTicketBackBindingImpl extends ItemTicketBackBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-bindings, so null is passed to mapBindings for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 28–34 of the bindings array. These are views that carry no bound
     * expression, so mapBindings can only find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint_ticket_front, 28);
        sViewsWithIds.put(R.id.ticketTopFront, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.tv_id_title, 31);
        sViewsWithIds.put(R.id.ticketBottomFront, 32);
        sViewsWithIds.put(R.id.view_blurry, 33);
        sViewsWithIds.put(R.id.button_container, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    private final android.widget.Button mboundView27;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 35-slot array, indices 0 to 34, that
     * the private constructor unpacks by index.
     */
    public ItemTicketBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable fields this binding tracks: only the
     * ticket LiveData, at local field id 0. Views given to super become public named fields, and
     * the rest are kept here as mboundView fields.
     */
    private ItemTicketBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[32]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[33]
            );
        // Clearing each bound view's tag after lookup frees the tag that mapBindings used to
        // locate it.
        this.ivBarCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.tvTicketId.setTag(null);
        this.tvTicketType.setTag(null);
        this.tvValidFromDate.setTag(null);
        this.tvValidFromTime.setTag(null);
        this.tvValidUntilTime.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback23 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        mCallback24 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 3);
        mCallback22 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        // Called last, after every final field is assigned, so the first binding pass never sees
        // an unset view or callback.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 means the ticket LiveData changed, 0x2 the view model was replaced, and 0x4 a
     * full invalidation. Assigning 0x4 replaces the all-ones initial value. It still falls inside
     * the 0x7 mask, so every value is recomputed, and it is the only bit that also attaches click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next clears the flags.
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
     * Only variable id 19 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false, meaning the variable does not belong to this layout. A non-null
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; on the next pass it leaves the ticket unread, so every text falls back to
     * null and every optional view to GONE.
     */
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 19 before scheduling the rebind that will read the new
        // model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the slot that executeBindings registers for viewModel.ticket; changes
     * from any other id are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicket((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class a
     * rebind is needed.
     */
    private boolean onChangeViewModelTicket(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> ViewModelTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketGroupId = null;
        boolean viewModelTicketHasBirthdate = false;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> viewModelTicket = null;
        boolean viewModelTicketFromTextNull = false;
        int viewModelTicketFromTextViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTicketValidFrom = null;
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketTicketNumber = null;
        java.lang.String stringValueOfViewModelTicketTicketNumber = null;
        int viewModelTicketHasBirthdateViewVISIBLEViewGONE = 0;
        de.eldemex.wohinduwillst.networking.models.TicketData viewModelTicketTicketData = null;
        boolean viewModelTicketToTextNull = false;
        int viewModelTicketToTextViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTicketCreatedAt = null;
        java.lang.Integer viewModelTicketPrice = null;
        java.lang.String viewModelTicketToText = null;
        boolean viewModelTicketHasName = false;
        java.lang.String viewModelTicketFromText = null;
        de.eldemex.wohinduwillst.networking.models.Ticket viewModelTicketValue = null;
        int viewModelTicketHasNameViewVISIBLEViewGONE = 0;
        boolean viewModelTicketPriceNull = false;
        boolean viewModelTicketInfoNull = false;
        int viewModelTicketPriceNullViewGONEViewVISIBLE = 0;
        int viewModelTicketInfoNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTicketInfo = null;
        boolean viewModelTicketValidUntilNull = false;
        int viewModelTicketValidUntilNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTicketValidUntil = null;
        java.lang.String viewModelTicketTicketDataName = null;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes every value from the view model; no finer
        // split exists.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelTicket stays null and updateLiveDataRegistration(0,
                // null) drops the observer on any earlier LiveData.
                if (viewModel != null) {
                    // read viewModel.ticket
                    viewModelTicket = viewModel.getTicket();
                }
                // Registering on every pass moves the observer to a new LiveData instance when the
                // view model is replaced, so later ticket updates reach onChangeViewModelTicket.
                updateLiveDataRegistration(0, viewModelTicket);


                if (viewModelTicket != null) {
                    // read viewModel.ticket.value
                    viewModelTicketValue = viewModelTicket.getValue();
                }
                // With no ticket value, every string stays null and both booleans stay false. Name
                // and birthdate then become GONE, and price, info, validUntil, fromText and toText
                // all count as null.
                if (viewModelTicketValue != null) {
                    // read viewModel.ticket.value.groupId
                    viewModelTicketGroupId = viewModelTicketValue.getGroupId();
                    // read viewModel.ticket.value.hasBirthdate
                    viewModelTicketHasBirthdate = viewModelTicketValue.hasBirthdate();
                    // read viewModel.ticket.value.validFrom
                    viewModelTicketValidFrom = viewModelTicketValue.getValidFrom();
                    // read viewModel.ticket.value.ticketNumber
                    viewModelTicketTicketNumber = viewModelTicketValue.getTicketNumber();
                    // read viewModel.ticket.value.ticketData
                    viewModelTicketTicketData = viewModelTicketValue.getTicketData();
                    // read viewModel.ticket.value.createdAt
                    viewModelTicketCreatedAt = viewModelTicketValue.getCreatedAt();
                    // read viewModel.ticket.value.price
                    viewModelTicketPrice = viewModelTicketValue.getPrice();
                    // read viewModel.ticket.value.hasName
                    viewModelTicketHasName = viewModelTicketValue.hasName();
                    // read viewModel.ticket.value.info
                    viewModelTicketInfo = viewModelTicketValue.getInfo();
                    // read viewModel.ticket.value.validUntil
                    viewModelTicketValidUntil = viewModelTicketValue.getValidUntil();
                }
            // Bits from 0x8 to 0x10000 record which branch each condition took. They are set only
            // in the local dirtyFlags copy, never in mDirtyFlags.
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

                // read viewModel.ticket.value.hasBirthdate ? View.VISIBLE : View.GONE
                viewModelTicketHasBirthdateViewVISIBLEViewGONE = ((viewModelTicketHasBirthdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(viewModel.ticket.value.ticketNumber)
                stringValueOfViewModelTicketTicketNumber = java.lang.String.valueOf(viewModelTicketTicketNumber);


                // read viewModel.ticket.value.price == null
                viewModelTicketPriceNull = (viewModelTicketPrice) == (null);
                // read viewModel.ticket.value.hasName ? View.VISIBLE : View.GONE
                viewModelTicketHasNameViewVISIBLEViewGONE = ((viewModelTicketHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ticket.value.info == null
                viewModelTicketInfoNull = (viewModelTicketInfo) == (null);
                // read viewModel.ticket.value.validUntil == null
                viewModelTicketValidUntilNull = (viewModelTicketValidUntil) == (null);
            // Example: a ticket with price null sets viewModelTicketPriceNull to true, records bit
            // 0x400, and later hides mboundView17 and tvPrice as GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketPriceNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValidUntilNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.ticket.value.price == null ? View.GONE : View.VISIBLE
                viewModelTicketPriceNullViewGONEViewVISIBLE = ((viewModelTicketPriceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.value.info == null ? View.GONE : View.VISIBLE
                viewModelTicketInfoNullViewGONEViewVISIBLE = ((viewModelTicketInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.value.validUntil == null ? View.GONE : View.VISIBLE
                viewModelTicketValidUntilNullViewGONEViewVISIBLE = ((viewModelTicketValidUntilNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // ticketData is read only when non-null. Otherwise toText, fromText and name stay
            // null, and the from/to views are hidden below.
            if(viewModelTicketTicketData != null) {
                // read viewModel.ticket.value.ticketData.toText
                viewModelTicketToText = viewModelTicketTicketData.getToText();
                // read viewModel.ticket.value.ticketData.fromText
                viewModelTicketFromText = viewModelTicketTicketData.getFromText();
                // read viewModel.ticket.value.ticketData.name
                viewModelTicketTicketDataName = viewModelTicketTicketData.getName();
            }

                // read viewModel.ticket.value.ticketData.toText == null
                viewModelTicketToTextNull = (viewModelTicketToText) == (null);
                // read viewModel.ticket.value.ticketData.fromText == null
                viewModelTicketFromTextNull = (viewModelTicketFromText) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketToTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketFromTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.ticket.value.ticketData.toText == null ? View.GONE : View.VISIBLE
                viewModelTicketToTextViewGONEViewVISIBLE = ((viewModelTicketToTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.ticket.value.ticketData.fromText == null ? View.GONE : View.VISIBLE
                viewModelTicketFromTextViewGONEViewVISIBLE = ((viewModelTicketFromTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Pushes every computed value into the views whenever any of the three data bits was set.
        if ((dirtyFlags & 0x7L) != 0) {

            // The BindingsKt adapters receive the whole Ticket, which may be null when no view
            // model or ticket is present.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBarCode(this.ivBarCode, viewModelTicketValue);
            this.mboundView10.setVisibility(viewModelTicketFromTextViewGONEViewVISIBLE);
            // The fromText value goes into mboundView11, while mboundView10 and mboundView11 share
            // the same visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTicketFromText);
            this.mboundView11.setVisibility(viewModelTicketFromTextViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelTicketToTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTicketToText);
            this.mboundView13.setVisibility(viewModelTicketToTextViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelTicketHasNameViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelTicketPriceNullViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelTicketHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setAdditionalData(this.mboundView21, viewModelTicketValue);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchaseDate(this.mboundView22, viewModelTicketCreatedAt);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchasePrice(this.mboundView23, viewModelTicketValue);
            // When no ticket is present, String.valueOf on the null ticket number yields the
            // four-character text "null". That text is shown here and in tvTicketId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelTicketTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketInfo);
            this.mboundView4.setVisibility(viewModelTicketInfoNullViewGONEViewVISIBLE);
            // mboundView7, mboundView8 and tvValidUntilTime share one visibility, so all three
            // hide together when validUntil is null.
            this.mboundView7.setVisibility(viewModelTicketValidUntilNullViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelTicketValidUntilNullViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.mboundView8, viewModelTicketValidUntil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingCode, viewModelTicketGroupId);
            this.tvCustomerBirthdate.setVisibility(viewModelTicketHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTravelerBirthdate(this.tvCustomerBirthdate, viewModelTicketValue);
            this.tvCustomerName.setVisibility(viewModelTicketHasNameViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.tvCustomerName, viewModelTicketValue);
            this.tvPrice.setVisibility(viewModelTicketPriceNullViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPriceWithTaxes(this.tvPrice, viewModelTicketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketId, stringValueOfViewModelTicketTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketType, viewModelTicketTicketDataName);
            // validFrom feeds both the date view and the time view, through setDate and
            // setTicketTime respectively.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.tvValidFromDate, viewModelTicketValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTime(this.tvValidFromTime, viewModelTicketValidFrom);
            this.tvValidUntilTime.setVisibility(viewModelTicketValidUntilNullViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTicketTime(this.tvValidUntilTime, viewModelTicketValidUntil);
        }
        // Listeners and underlining are applied only on bit 0x4, so setViewModel alone does not
        // reattach them. Clicks still reach the new model because the callback reads mViewModel
        // when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView26.setOnClickListener(mCallback23);
            // underlineTextView is called with null as its second argument.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.underlineTextView(this.mboundView26, null);
            this.mboundView27.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so the model current at that moment handles the click. A
        // null model turns the click into a no-op.
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel viewModel = mViewModel;



        // Source ids 1 (mboundView1) and 3 (mboundView27) both call showTicketFront. Id 2
        // (mboundView26) calls showPdf.
        switch(sourceId) {
            case 2: {
                // viewModel.showPdf()
                if (viewModel != null) {
                    viewModel.showPdf();
                }
                break;
            }
            case 3: {
                // viewModel.showTicketFront()
                if (viewModel != null) {
                    viewModel.showTicketFront();
                }
                break;
            }
            case 1: {
                // viewModel.showTicketFront()
                if (viewModel != null) {
                    viewModel.showTicketFront();
                }
                break;
            }
        }
    }
}
