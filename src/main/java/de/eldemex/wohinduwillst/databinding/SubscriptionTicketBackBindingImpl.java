/*
 * Turns a TicketViewModel into the state of the subscription_ticket_back views and forwards two
 * click events back to that view model. Construction maps the layout into a 35-slot array, keeps
 * the views, installs two click callbacks and marks everything dirty. setViewModel, a change of
 * the observed ticket LiveData and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the ticket once, and sets text,
 * visibility and adapter-driven content on the views. Clicks return through
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

/**
 * Implementing the listener callback interface lets both click listener objects route into the
 * single _internalCallbackOnClick method, told apart by a source id.
 */
public class SubscriptionTicketBackBindingImpl extends SubscriptionTicketBackBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 28 to 34 of the bindings array,
        // and the constructor reads them back from those slots. For example, button_container at
        // 34 becomes buttonContainer and constraint_ticket_front at 28 becomes
        // constraintTicketFront.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Each mboundView field holds the view at the slot number in its name; these views carry
     * expressions but have no public field. mboundView0 is the root ConstraintLayout at slot 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener with source id 2, installed on btnRefresh. mCallback25 above carries id 1 and is
     * installed on mboundView1.
     */
    private final android.view.View.OnClickListener mCallback26;

    public SubscriptionTicketBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each index from 0 to 34 read below.
        // mapBindings fills it by walking root and placing the id-mapped views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SubscriptionTicketBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, matching the single field id 0
        // used for the ticket LiveData. Each cast assumes the slot holds the view type the layout
        // declares there, e.g. slot 27 a Button for btnRefresh.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[32]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[33]
            );
        // Each captured view has its tag reset to null, so the marker left on it for mapBindings
        // does not remain once the view is held in a field.
        this.btnRefresh.setTag(null);
        this.ivBarCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCustomerBirthdate.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvScope.setTag(null);
        this.tvSubscriptionId.setTag(null);
        this.tvTicketId.setTag(null);
        this.tvTicketType.setTag(null);
        this.tvValidFromDate.setTag(null);
        this.tvValidFromTime.setTag(null);
        this.tvValidUntilDate.setTag(null);
        this.tvValidUntilTimr.setTag(null);
        // setRootTag associates root with this binding, so the binding can later be found from its
        // root view.
        setRootTag(root);
        // listeners
        mCallback25 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id passed back to
        // _internalCallbackOnClick: 1 for mCallback25 above and 2 for this one.
        mCallback26 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        // Invalidating here makes the first executeBindings take the full path, including
        // attaching the click listeners, which happens only under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ors, replacing the all-ones starting value of mDirtyFlags with just
        // 0x4. Bit 0x4 means full refresh, 0x2 a new view model and 0x1 a new ticket value. Any of
        // the three makes executeBindings rebuild every bound view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind runs after the lock is released, so the pass it schedules sees the bit
        // already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit has been set since executeBindings last cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this class answers to, the same id setViewModel notifies. Any
        // other id changes nothing and returns false, so the caller learns the variable was not
        // handled here.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel ViewModel) {
        // The field is written first and bit 0x2 set under the lock, so the next executeBindings
        // reads the new view model and re-registers its ticket LiveData. notifyPropertyChanged(19)
        // then informs observers of that property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row can be served by a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ticket LiveData registered in executeBindings, is observed. Any
        // other id returns false and records no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicket((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicket(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> ViewModelTicket, int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value, which sets bit 0x1. The true
        // result reports that bindings must be re-run.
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
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives while
        // bindings run sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0, and these defaults reach the views when
        // the view model, its LiveData or the ticket is null. For example, with no ticket, price
        // == null is true, so tvPrice and mboundView17 become GONE, while getActive false leaves
        // mboundView4 VISIBLE.
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Ticket> viewModelTicket = null;
        de.eldemex.wohinduwillst.networking.models.Ticket viewModelTicketValue = null;
        de.eldemex.wohinduwillst.networking.models.TicketData viewModelTicketValueGetTicketData = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketValueGetValidFrom = null;
        boolean viewModelTicketValueHasBirthdate = false;
        boolean viewModelTicketValueGetActive = false;
        java.lang.String viewModelTicketValueGetTicketNumber = null;
        java.lang.String stringValueOfViewModelTicketValueGetTicketNumber = null;
        java.lang.String viewModelTicketValueGetFormattedPrice = null;
        java.lang.String viewModelTicketValueGetCreatedAt = null;
        java.lang.Integer viewModelTicketValueGetPrice = null;
        boolean viewModelTicketValueIsImportedTicket = false;
        boolean viewModelTicketValueHasName = false;
        java.lang.String viewModelTicketValueGetInfo = null;
        java.lang.String viewModelTicketValueGetValidUntil = null;
        java.lang.Object viewModelTicketValueGetTicketDataGetAboId = null;
        java.lang.String viewModelTicketValueGetTicketDataGetName = null;
        java.lang.String viewModelTicketValueGetTicketDataGetValidRegion = null;
        boolean viewModelTicketValueGetPriceNull = false;
        boolean viewModelTicketValueGetValidUntilNull = false;
        boolean viewModelTicketValueGetTicketDataGetAboIdNull = false;
        boolean viewModelTicketValueGetTicketDataGetValidRegionNull = false;
        int viewModelTicketValueHasBirthdateViewVISIBLEViewGONE = 0;
        int viewModelTicketValueGetActiveViewGONEViewVISIBLE = 0;
        int viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE = 0;
        int viewModelTicketValueHasNameViewVISIBLEViewGONE = 0;
        int viewModelTicketValueGetPriceNullViewGONEViewVISIBLE = 0;
        int viewModelTicketValueGetValidUntilNullViewGONEViewVISIBLE = 0;
        int viewModelTicketValueGetTicketDataGetAboIdNullViewGONEViewVISIBLE = 0;
        int viewModelTicketValueGetTicketDataGetValidRegionNullViewGONEViewVISIBLE = 0;

        // Bits 0x1, 0x2 and 0x4 share one path. A new view model, a new ticket value or a full
        // refresh all re-read the ticket and rewrite every view that depends on it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticket
                    viewModelTicket = viewModel.getTicket();
                }
                // Registers viewModelTicket as observed field 0, replacing whatever LiveData was
                // registered before. Later values of it then arrive through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelTicket);


                if (viewModelTicket != null) {
                    // read viewModel.ticket.getValue()
                    viewModelTicketValue = viewModelTicket.getValue();
                }


                // All ticket getters are read here once, and only when a ticket exists. The
                // visibility rules and setters below reuse these results.
                if (viewModelTicketValue != null) {
                    // read viewModel.ticket.value.hasBirthdate()
                    viewModelTicketValueHasBirthdate = viewModelTicketValue.hasBirthdate();
                    // read viewModel.ticket.value.validFrom
                    viewModelTicketValueGetValidFrom = viewModelTicketValue.getValidFrom();
                    // read viewModel.ticket.value.getActive()
                    viewModelTicketValueGetActive = viewModelTicketValue.getActive();
                    // read viewModel.ticket.value.ticketNumber
                    viewModelTicketValueGetTicketNumber = viewModelTicketValue.getTicketNumber();
                    // read viewModel.ticket.value.ticketData
                    viewModelTicketValueGetTicketData = viewModelTicketValue.getTicketData();
                    // read viewModel.ticket.value.formattedPrice
                    viewModelTicketValueGetFormattedPrice = viewModelTicketValue.getFormattedPrice();
                    // read viewModel.ticket.value.createdAt
                    viewModelTicketValueGetCreatedAt = viewModelTicketValue.getCreatedAt();
                    // read viewModel.ticket.value.price
                    viewModelTicketValueGetPrice = viewModelTicketValue.getPrice();
                    // read viewModel.ticket.value.isImportedTicket()
                    viewModelTicketValueIsImportedTicket = viewModelTicketValue.isImportedTicket();
                    // read viewModel.ticket.value.hasName()
                    viewModelTicketValueHasName = viewModelTicketValue.hasName();
                    // read viewModel.ticket.value.info
                    viewModelTicketValueGetInfo = viewModelTicketValue.getInfo();
                    // read viewModel.ticket.value.validUntil
                    viewModelTicketValueGetValidUntil = viewModelTicketValue.getValidUntil();
                }
            // The bits above 0x4 record, in the local copy only, which branch each condition took,
            // one pair per condition; for example 0x4000 marks a ticket with a birthdate and
            // 0x2000 one without.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueHasBirthdate) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueGetActive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueIsImportedTicket) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueHasName) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read viewModel.ticket.value.hasBirthdate() ? View.VISIBLE : View.GONE
            viewModelTicketValueHasBirthdateViewVISIBLEViewGONE = ((viewModelTicketValueHasBirthdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.ticket.value.getActive() ? View.GONE : View.VISIBLE
            viewModelTicketValueGetActiveViewGONEViewVISIBLE = ((viewModelTicketValueGetActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read String.valueOf(viewModel.ticket.value.ticketNumber)
            stringValueOfViewModelTicketValueGetTicketNumber = java.lang.String.valueOf(viewModelTicketValueGetTicketNumber);
            // read viewModel.ticket.value.price == null
            viewModelTicketValueGetPriceNull = (viewModelTicketValueGetPrice) == (null);
            // read viewModel.ticket.value.isImportedTicket() ? View.GONE : View.VISIBLE
            viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE = ((viewModelTicketValueIsImportedTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.ticket.value.hasName() ? View.VISIBLE : View.GONE
            viewModelTicketValueHasNameViewVISIBLEViewGONE = ((viewModelTicketValueHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.ticket.value.validUntil == null
            viewModelTicketValueGetValidUntilNull = (viewModelTicketValueGetValidUntil) == (null);
            // Price and validUntil are tested for null directly. A missing price hides tvPrice and
            // mboundView17, and a missing validUntil hides mboundView7, tvValidUntilDate and
            // tvValidUntilTimr.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueGetPriceNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueGetValidUntilNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // When ticketData is null, the ticket or not, aboId and validRegion stay null.
                // That makes tvSubscriptionId and mboundView12 GONE, and tvScope and mboundView10
                // GONE as well.
                if (viewModelTicketValueGetTicketData != null) {
                    // read viewModel.ticket.value.ticketData.getAboId()
                    viewModelTicketValueGetTicketDataGetAboId = viewModelTicketValueGetTicketData.getAboId();
                    // read viewModel.ticket.value.ticketData.getName()
                    viewModelTicketValueGetTicketDataGetName = viewModelTicketValueGetTicketData.getName();
                    // read viewModel.ticket.value.ticketData.getValidRegion()
                    viewModelTicketValueGetTicketDataGetValidRegion = viewModelTicketValueGetTicketData.getValidRegion();
                }
            // read viewModel.ticket.value.price == null ? View.GONE : View.VISIBLE
            viewModelTicketValueGetPriceNullViewGONEViewVISIBLE = ((viewModelTicketValueGetPriceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.ticket.value.validUntil == null ? View.GONE : View.VISIBLE
            viewModelTicketValueGetValidUntilNullViewGONEViewVISIBLE = ((viewModelTicketValueGetValidUntilNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.ticket.value.ticketData.getAboId() == null
            viewModelTicketValueGetTicketDataGetAboIdNull = (viewModelTicketValueGetTicketDataGetAboId) == (null);
            // read viewModel.ticket.value.ticketData.getValidRegion() == null
            viewModelTicketValueGetTicketDataGetValidRegionNull = (viewModelTicketValueGetTicketDataGetValidRegion) == (null);
            // aboId and validRegion are compared with null only, so an empty but non-null region
            // still leaves tvScope and mboundView10 VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueGetTicketDataGetAboIdNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketValueGetTicketDataGetValidRegionNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.ticket.value.ticketData.getAboId() == null ? View.GONE : View.VISIBLE
            viewModelTicketValueGetTicketDataGetAboIdNullViewGONEViewVISIBLE = ((viewModelTicketValueGetTicketDataGetAboIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.ticket.value.ticketData.getValidRegion() == null ? View.GONE : View.VISIBLE
            viewModelTicketValueGetTicketDataGetValidRegionNullViewGONEViewVISIBLE = ((viewModelTicketValueGetTicketDataGetValidRegionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on the full-refresh bit because the listener objects do not
        // depend on the view model. A later view model still reaches them, since the callbacks
        // read mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRefresh.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback25);
        }
        // An imported ticket hides mboundView14, mboundView24, mboundView25, mboundView26 and
        // tvTicketId, and an active ticket hides the info text in mboundView4. The name rows
        // (mboundView19, tvCustomerName) and birthdate rows (mboundView21, tvCustomerBirthdate)
        // show only when hasName or hasBirthdate is true.
        if ((dirtyFlags & 0x7L) != 0) {

            // The BindingsKt adapters here receive the whole ticket object, which is null when
            // none is loaded, rather than single fields.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setBarCode(this.ivBarCode, viewModelTicketValue);
            this.mboundView10.setVisibility(viewModelTicketValueGetTicketDataGetValidRegionNullViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelTicketValueGetTicketDataGetAboIdNullViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelTicketValueGetPriceNullViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelTicketValueHasNameViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelTicketValueHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setAdditionalData(this.mboundView23, viewModelTicketValue);
            this.mboundView24.setVisibility(viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE);
            this.mboundView25.setVisibility(viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchaseDate(this.mboundView25, viewModelTicketValueGetCreatedAt);
            this.mboundView26.setVisibility(viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setPurchasePrice(this.mboundView26, viewModelTicketValue);
            // The ticket number appears twice: converted with String.valueOf in mboundView3, and
            // passed through unchanged to tvTicketId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelTicketValueGetTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketValueGetInfo);
            this.mboundView4.setVisibility(viewModelTicketValueGetActiveViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelTicketValueGetValidUntilNullViewGONEViewVISIBLE);
            this.tvCustomerBirthdate.setVisibility(viewModelTicketValueHasBirthdateViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTravelerBirthdate(this.tvCustomerBirthdate, viewModelTicketValue);
            this.tvCustomerName.setVisibility(viewModelTicketValueHasNameViewVISIBLEViewGONE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.tvCustomerName, viewModelTicketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTicketValueGetFormattedPrice);
            this.tvPrice.setVisibility(viewModelTicketValueGetPriceNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, viewModelTicketValueGetTicketDataGetValidRegion);
            this.tvScope.setVisibility(viewModelTicketValueGetTicketDataGetValidRegionNullViewGONEViewVISIBLE);
            this.tvSubscriptionId.setVisibility(viewModelTicketValueGetTicketDataGetAboIdNullViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSubscriptionId(this.tvSubscriptionId, viewModelTicketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketId, viewModelTicketValueGetTicketNumber);
            this.tvTicketId.setVisibility(viewModelTicketValueIsImportedTicketViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketType, viewModelTicketValueGetTicketDataGetName);
            // validFrom and validUntil each feed a date view and a time view through setDate and
            // setTime. Only the validUntil pair is hidden when its value is null.
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.tvValidFromDate, viewModelTicketValueGetValidFrom);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.tvValidFromTime, viewModelTicketValueGetValidFrom);
            this.tvValidUntilDate.setVisibility(viewModelTicketValueGetValidUntilNullViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setDate(this.tvValidUntilDate, viewModelTicketValueGetValidUntil);
            this.tvValidUntilTimr.setVisibility(viewModelTicketValueGetValidUntilNullViewGONEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setTime(this.tvValidUntilTimr, viewModelTicketValueGetValidUntil);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for a click on
        // mboundView1 and 2 for btnRefresh.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTicketFront();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Unlike case 1, this callback forwards the clicked view, btnRefresh, to the
                    // view model.
                    viewModel.refreshData(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
