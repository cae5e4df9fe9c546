/*
 * Binds a subscription-management screen to a SubscriptionManagementViewModel. It maps the
 * inflated layout into view fields, observes the view model's subscription and tickets LiveData,
 * and pushes derived texts and visibilities into the views. Changes arrive through setViewmodel,
 * onFieldChange or invalidateAll; each one writes a bit into mDirtyFlags and requests a rebind,
 * and executeBindings later takes and clears those bits and updates only the view groups whose
 * bits are set. Five included section_header bindings are treated as children: invalidation,
 * pending checks, lifecycle owner and execution are all passed down to them. Clicks on seven views
 * are routed by numeric source id through _internalCallbackOnClick to view model actions.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.CustomerAddress;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.OmnitiqPaymentAgreementMetadata;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProductData;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SupportContact;
import de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt;
import de.eldemex.wohinduwillst.feature.profile.ProfilBiningsKt;
import de.eldemex.wohinduwillst.networking.models.Ticket;

import java.util.List;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySubscriptionManagementBindingImpl extends ActivitySubscriptionManagementBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: the LinearLayout at slot 3 (mboundView3) hosts five
     * section_header includes, stored at binding slots 30 to 34.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 35 to 43, so mapBindings can still
     * place those views into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count of the bindings array, covering indices 0 through 43 as used
        // by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(3, 
            new String[] {"section_header", "section_header", "section_header", "section_header", "section_header"},
            new int[] {30, 31, 32, 33, 34},
            new int[] {de.eldemex.wohinduwillst.R.layout.section_header,
                de.eldemex.wohinduwillst.R.layout.section_header,
                de.eldemex.wohinduwillst.R.layout.section_header,
                de.eldemex.wohinduwillst.R.layout.section_header,
                de.eldemex.wohinduwillst.R.layout.section_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.appBarLayout, 35);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.navbar, 36);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.titleTextView, 37);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.iv_warning, 38);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.view3, 39);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.tv_next_payment, 40);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.btn_change_payment, 41);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.rv_tickets, 42);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.progress_view, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Holds the section_header include at slot 33. executeBindings titles it with the support
     * string and shows it only when the subscription has a support contact.
     */
    @NonNull
    private final de.eldemex.wohinduwillst.databinding.SectionHeaderBinding mboundView31;
    /**
     * Holds the include at slot 34. It is titled with the tickets header and shown unless the
     * ticket list is known to be empty.
     */
    @NonNull
    private final de.eldemex.wohinduwillst.databinding.SectionHeaderBinding mboundView32;
    /**
     * Receives BindingsKt.setErrorVisibility with the current subscription, while mboundView5
     * receives that subscription's error messages.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry point. mapBindings walks the root view and places tagged views, id-mapped views
     * and includes into a 44-slot array, which the private constructor then unpacks.
     */
    public ActivitySubscriptionManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observable slots, matching localFieldId
        // values 0 to 4 in onFieldChange. The remaining arguments hand slots to the fields
        // declared in the parent binding type, e.g. slot 16 to btnBahnIdEdit.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[31]
            , (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[32]
            , (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[39]
            );
        // Tags were only needed so mapBindings could find these views; clearing them frees each
        // view's tag after mapping.
        this.btnBahnIdEdit.setTag(null);
        this.btnCancelSubscription.setTag(null);
        this.btnNewSubscription.setTag(null);
        this.btnRemoveImportedSubscription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 33 goes to mboundView31 and slot 34 to mboundView32. setContainedBinding registers
        // each include as a child of this binding.
        this.mboundView31 = (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[33];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[34];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The three named section headers come from the parent type and are registered as children
        // in the same way as the unnamed ones.
        setContainedBinding(this.sectionCustomerHeader);
        setContainedBinding(this.sectionPaymentHeader);
        setContainedBinding(this.sectionProductHeader);
        this.tvLastPayment.setTag(null);
        this.tvOrganizationName.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductValid.setTag(null);
        this.tvProductValidFrom.setTag(null);
        this.tvProductValidUntil.setTag(null);
        this.tvShowAgbs.setTag(null);
        this.tvSubscriptionId.setTag(null);
        this.tvSubscriptionValidFrom.setTag(null);
        this.tvSubscriptionValidUntil.setTag(null);
        this.tvSupportMail.setTag(null);
        this.tvSupportName.setTag(null);
        this.tvSupportPhone.setTag(null);
        this.tvUserBirthdate.setTag(null);
        this.tvUserLocation.setTag(null);
        this.tvUserMail.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserStreet.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on.
        // For example, mCallback4 has id 1 and is attached to mboundView1, which calls close.
        mCallback8 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 5);
        mCallback7 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 4);
        mCallback6 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 3);
        mCallback5 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        mCallback4 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        mCallback10 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty, so the first executeBindings sets the fixed listeners and titles
        // along with the data-driven values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of ORing, because 0x40 alone selects every update block
     * in executeBindings: each mask tested there (0x6a, 0x62, 0x68, 0x40) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Included headers are invalidated separately because their dirty state lives in their own
        // bindings, not in mDirtyFlags.
        sectionProductHeader.invalidateAll();
        sectionCustomerHeader.invalidateAll();
        sectionPaymentHeader.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or when any of the five included headers still
     * has pending work. The lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionProductHeader.hasPendingBindings()) {
            return true;
        }
        if (sectionCustomerHeader.hasPendingBindings()) {
            return true;
        }
        if (sectionPaymentHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 20, the same id setViewmodel passes to
     * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. An
     * object of the wrong type for id 20 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the rebind triggered by that bit
        // reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in both 0x62 and 0x68, so a new view model makes executeBindings re-read
            // both its subscription and its tickets LiveData and re-register both observers.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that property 20 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included header, so their bindings observe LiveData with the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionProductHeader.setLifecycleOwner(lifecycleOwner);
        sectionCustomerHeader.setLifecycleOwner(lifecycleOwner);
        sectionPaymentHeader.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dirty bits: 0x1 customer header, 0x2 viewmodel.subscription, 0x4 product header, 0x8
     * viewmodel.tickets, 0x10 payment header, 0x20 the viewmodel variable, 0x40 full invalidation.
     * Each localFieldId n maps to bit 1<<n. A true result makes the base class schedule a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionCustomerHeader((de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSubscription((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription>) object, fieldId);
            case 2 :
                return onChangeSectionProductHeader((de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelTickets((androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket>>) object, fieldId);
            case 4 :
                return onChangeSectionPaymentHeader((de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionCustomerHeader(de.eldemex.wohinduwillst.databinding.SectionHeaderBinding SectionCustomerHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Notifications about a single
        // field of the header are ignored and return false.
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscription(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription> ViewmodelSubscription, int fieldId) {
        // LiveData changes are reported with BR._all, so every new subscription value posted to
        // the observed LiveData sets 0x2.
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionProductHeader(de.eldemex.wohinduwillst.databinding.SectionHeaderBinding SectionProductHeader, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTickets(androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.networking.models.Ticket>> ViewmodelTickets, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionPaymentHeader(de.eldemex.wohinduwillst.databinding.SectionHeaderBinding SectionPaymentHeader, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It snapshots and clears mDirtyFlags under the lock, so changes
     * arriving while views are being updated set fresh bits and cause another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below works against the same
        // instance even if setViewmodel runs meanwhile.
        SubscriptionManagementViewModel viewmodel = mViewmodel;
        // Derived values start at null, false or 0. Each one is only applied inside a block
        // guarded by the same mask that computed it.
        Subscription viewmodelSubscriptionValue = null;
        boolean viewmodelSubscriptionIsImportedSubscription = false;
        boolean viewmodelSubscriptionNotImported = false;
        boolean viewmodelSubscriptionCancellationDateIsNull = false;
        boolean viewmodelSubscriptionHasSupportContact = false;
        boolean viewmodelTicketsNotEmpty = false;
        int goneIfImportedVisibility = 0;
        int visibleIfImportedVisibility = 0;
        int cancelButtonVisibility = 0;
        int newSubscriptionVisibility = 0;
        int lastPaymentVisibility = 0;
        int termsUrlVisibility = 0;
        int supportContactVisibility = 0;
        int supportNameVisibility = 0;
        String customerEmail = null;
        String streetAddress = null;
        String validFrom = null;
        String validUntil = null;
        String productName = null;
        String productPrice = null;
        String productDescription = null;
        String lastTicketPurchase = null;
        String paymentMethodText = null;
        String supportName = null;
        String supportPhone = null;
        String supportEmail = null;

        // 0x6a is the union of 0x62 and 0x68, the two data blocks inside. When only header bits
        // (0x1, 0x4, 0x10) are dirty, nothing here is recomputed.
        if ((dirtyFlags & 0x6aL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Subscription> viewmodelSubscription = null;
                if (viewmodel != null) {
                    // read viewmodel.subscription
                    viewmodelSubscription = viewmodel.getSubscription();
                }

                // Slot 1 is observed through updateLiveDataRegistration. Passing null when there
                // is no view model drops the previous observation; otherwise later values reach
                // onChangeViewmodelSubscription.
                updateLiveDataRegistration(1, viewmodelSubscription);

                if (viewmodelSubscription != null) {
                    // read viewmodel.subscription.getValue()
                    viewmodelSubscriptionValue = viewmodelSubscription.getValue();
                }

                CustomerAddress customerAddress = null;
                SubscriptionProductData aboProductData = null;
                SubscriptionProduct product = null;
                String cancellationDate = null;
                // With a null subscription value, every field below stays null and
                // isImportedSubscription stays false. The screen then shows the not-imported
                // layout with empty texts, a visible cancel button and a hidden new-subscription
                // button.
                if (viewmodelSubscriptionValue != null) {
                    viewmodelSubscriptionIsImportedSubscription = viewmodelSubscriptionValue.isImportedSubscription();
                    customerAddress = viewmodelSubscriptionValue.getCustomerAddress();
                    customerEmail = viewmodelSubscriptionValue.getCustomerEmail();
                    validUntil = viewmodelSubscriptionValue.getValidUntil();
                    aboProductData = viewmodelSubscriptionValue.getAboProductData();
                    validFrom = viewmodelSubscriptionValue.getValidFrom();
                    product = viewmodelSubscriptionValue.getProduct();
                    cancellationDate = viewmodelSubscriptionValue.getCancellationDate();
                }
                dirtyFlags |= viewmodelSubscriptionIsImportedSubscription ? 0x50040000L : 0x28020000L;

                // An imported subscription hides price, payment type, both subscription dates,
                // location, mail and street, and shows the organization name, tvUserBirthdate and
                // the removal button. The two values are always opposite: imported gives GONE and
                // VISIBLE, otherwise VISIBLE and GONE.
                goneIfImportedVisibility = viewmodelSubscriptionIsImportedSubscription ? View.GONE : View.VISIBLE;
                viewmodelSubscriptionNotImported = !viewmodelSubscriptionIsImportedSubscription;
                visibleIfImportedVisibility = viewmodelSubscriptionIsImportedSubscription ? View.VISIBLE : View.GONE;

                // A null cancellation date shows the cancel button. Any non-null date hides it and
                // lets the new-subscription test further down decide.
                viewmodelSubscriptionCancellationDateIsNull = cancellationDate == null;
                dirtyFlags |= viewmodelSubscriptionCancellationDateIsNull ? 0x110000L : 0x88000L;

                if (customerAddress != null) {
                    streetAddress = customerAddress.getStreetAddress();
                }

                // Each nested object is null-checked on its own, so a subscription without product
                // data still fills its address, product and dates. The missing parts leave their
                // texts null.
                OmnitiqPaymentAgreementMetadata paymentAgreementMetadata = null;
                String termsUrl = null;
                SupportContact supportContact = null;
                if (aboProductData != null) {
                    paymentAgreementMetadata = aboProductData.getOmnitiqPaymentAgreementMetadata();
                    lastTicketPurchase = aboProductData.getLastTicketPurchase();
                    termsUrl = aboProductData.getTermsUrl();
                    supportContact = aboProductData.getSupportContact();
                }

                if (product != null) {
                    productPrice = product.getPriceWithCurrencyAndInterval();
                    productName = product.getName();
                    productDescription = product.getDescription();
                }

                // Uses the cancellation test just computed, e.g. cancellationDate null gives
                // IsNull true and so VISIBLE.
                cancelButtonVisibility = viewmodelSubscriptionCancellationDateIsNull ? View.VISIBLE : View.GONE;

                boolean lastTicketPurchaseIsNull = lastTicketPurchase == null;
                boolean termsUrlIsNull = termsUrl == null;
                boolean supportContactIsNull = supportContact == null;
                dirtyFlags |= lastTicketPurchaseIsNull ? 0x100L : 0x80L;
                dirtyFlags |= termsUrlIsNull ? 0x1000000L : 0x800000L;
                dirtyFlags |= supportContactIsNull ? 0x400400L : 0x200200L;

                String paymentMethodDisplayName = null;
                if (paymentAgreementMetadata != null) {
                    paymentMethodDisplayName = paymentAgreementMetadata.getPaymentMethodDisplayName();
                }
                if (supportContact != null) {
                    supportPhone = supportContact.getPhone();
                    supportEmail = supportContact.getEmail();
                    supportName = supportContact.getName();
                }

                // Each of these views is hidden exactly when its source value is null, e.g. a null
                // lastTicketPurchase gives GONE for tvLastPayment.
                lastPaymentVisibility = lastTicketPurchaseIsNull ? View.GONE : View.VISIBLE;
                termsUrlVisibility = termsUrlIsNull ? View.GONE : View.VISIBLE;
                supportContactVisibility = supportContactIsNull ? View.GONE : View.VISIBLE;
                // The support header (mboundView31) takes this boolean rather than a visibility
                // int, because the include exposes a setVisible flag.
                viewmodelSubscriptionHasSupportContact = !supportContactIsNull;

                // Name visibility is decided apart from the contact as a whole. For example, a
                // contact with phone and mail but no name shows phone and mail while hiding
                // tvSupportName.
                boolean supportNameIsNull = supportName == null;
                dirtyFlags |= supportNameIsNull ? 0x1000L : 0x800L;

                // A null display name leaves paymentMethodText null, so the payment type view gets
                // no text.
                if (paymentMethodDisplayName != null) {
                    paymentMethodText = paymentMethodDisplayName.toString();
                }
                supportNameVisibility = supportNameIsNull ? View.GONE : View.VISIBLE;
            }

            // Runs for tickets changes (0x8), a new view model (0x20) or a full invalidation
            // (0x40), independent of the subscription block above.
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<List<Ticket>> viewmodelTickets = null;
                if (viewmodel != null) {
                    // read viewmodel.tickets
                    viewmodelTickets = viewmodel.getTickets();
                }

                // Slot 3 observes the tickets LiveData, so a newly set list reaches
                // onChangeViewmodelTickets and sets bit 0x8.
                updateLiveDataRegistration(3, viewmodelTickets);

                List<Ticket> viewmodelTicketsValue = null;
                if (viewmodelTickets != null) {
                    // read viewmodel.tickets.getValue()
                    viewmodelTicketsValue = viewmodelTickets.getValue();
                }

                // A null list counts as not empty: viewmodelTicketsEmpty stays false and the
                // tickets header is shown. Only a non-null list of size 0 hides it.
                boolean viewmodelTicketsEmpty = false;
                if (viewmodelTicketsValue != null) {
                    viewmodelTicketsEmpty = viewmodelTicketsValue.isEmpty();
                }
                dirtyFlags |= viewmodelTicketsEmpty ? 0x4000L : 0x2000L;
                viewmodelTicketsNotEmpty = !viewmodelTicketsEmpty;
            }
        }

        // Uses the booleans from the first block under the same mask. For example, not imported
        // with a cancellation date gives false || false, so the button is VISIBLE; with no view
        // model it is false || true, so GONE.
        if ((dirtyFlags & 0x62L) != 0) {
            // the new subscription button is only shown for cancelled subscriptions that were not imported
            boolean hideNewSubscription = viewmodelSubscriptionIsImportedSubscription || viewmodelSubscriptionCancellationDateIsNull;
            dirtyFlags |= hideNewSubscription ? 0x4000000L : 0x2000000L;
            newSubscriptionVisibility = hideNewSubscription ? View.GONE : View.VISIBLE;
        }

        // Bit 0x40 is only set by invalidateAll. Listeners, header titles, fixed visible flags and
        // the underline and selected adapters are therefore applied once per full invalidation,
        // not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
                this.btnBahnIdEdit.setOnClickListener(mCallback10);
                this.btnCancelSubscription.setOnClickListener(mCallback7);
                this.btnNewSubscription.setOnClickListener(mCallback8);
                this.btnRemoveImportedSubscription.setOnClickListener(mCallback9);
                ProfilBiningsKt.loadViewBackgroundImage(this.mboundView0, null);
                this.mboundView1.setOnClickListener(mCallback4);
                this.mboundView2.setOnClickListener(mCallback5);
                // Titles are read from the root view's resources each time this block runs.
                this.mboundView31.setTitle(getRoot().getResources().getString(R.string.support));
                this.mboundView32.setTitle(getRoot().getResources().getString(R.string.header_tickets));
                this.sectionCustomerHeader.setTitle(getRoot().getResources().getString(R.string.header_personal_data));
                // The customer and product headers are fixed as visible here. The payment, support
                // and tickets headers get their visibility from data in the blocks below.
                this.sectionCustomerHeader.setVisible(true);
                this.sectionPaymentHeader.setTitle(getRoot().getResources().getString(R.string.title_payment));
                this.sectionProductHeader.setTitle(getRoot().getResources().getString(R.string.header_product));
                this.sectionProductHeader.setVisible(true);
                this.tvShowAgbs.setOnClickListener(mCallback6);
                BindingsKt.underline(this.tvShowAgbs, null);
                BindingsKt.underline(this.tvSupportMail, null);
                BindingsKt.underline(this.tvSupportPhone, null);
                BindingsKt.setSelected(this.tvUserBirthdate, null);
                BindingsKt.setSelected(this.tvUserLocation, null);
                BindingsKt.setSelected(this.tvUserMail, null);
                BindingsKt.setSelected(this.tvUserName, null);
                BindingsKt.setSelected(this.tvUserStreet, null);
        }
        // Applies every subscription-derived text and visibility together. When the subscription
        // is null, text setters receive null and the BindingsKt adapters receive a null
        // subscription.
        if ((dirtyFlags & 0x62L) != 0) {
                this.btnCancelSubscription.setVisibility(cancelButtonVisibility);
                this.btnNewSubscription.setVisibility(newSubscriptionVisibility);
                this.btnRemoveImportedSubscription.setVisibility(visibleIfImportedVisibility);
                this.mboundView31.setVisible(viewmodelSubscriptionHasSupportContact);
                // The error container and its message text both take the whole subscription
                // object, so what they show for null is decided inside BindingsKt.
                BindingsKt.setErrorVisibility(this.mboundView4, viewmodelSubscriptionValue);
                BindingsKt.setErrorMessages(this.mboundView5, viewmodelSubscriptionValue);
                this.sectionPaymentHeader.setVisible(viewmodelSubscriptionNotImported);
                this.tvLastPayment.setVisibility(lastPaymentVisibility);
                BindingsKt.setLastPayment(this.tvLastPayment, lastTicketPurchase);
                this.tvOrganizationName.setVisibility(visibleIfImportedVisibility);
                BindingsKt.setOrganization(this.tvOrganizationName, viewmodelSubscriptionValue);
                TextViewBindingAdapter.setText(this.tvPaymentType, paymentMethodText);
                this.tvPaymentType.setVisibility(goneIfImportedVisibility);
                TextViewBindingAdapter.setText(this.tvProductName, productName);
                TextViewBindingAdapter.setText(this.tvProductPrice, productPrice);
                this.tvProductPrice.setVisibility(goneIfImportedVisibility);
                TextViewBindingAdapter.setText(this.tvProductValid, productDescription);
                BindingsKt.setValidFrom(this.tvProductValidFrom, validFrom);
                BindingsKt.setValidUntil(this.tvProductValidUntil, validUntil);
                this.tvShowAgbs.setVisibility(termsUrlVisibility);
                BindingsKt.setSubscriptionId(this.tvSubscriptionId, viewmodelSubscriptionValue);
                this.tvSubscriptionValidFrom.setVisibility(goneIfImportedVisibility);
                BindingsKt.setSubscriptionCreated(this.tvSubscriptionValidFrom, viewmodelSubscriptionValue);
                this.tvSubscriptionValidUntil.setVisibility(goneIfImportedVisibility);
                BindingsKt.setSubscriptionCanceled(this.tvSubscriptionValidUntil, viewmodelSubscriptionValue);
                TextViewBindingAdapter.setText(this.tvSupportMail, supportEmail);
                this.tvSupportMail.setVisibility(supportContactVisibility);
                TextViewBindingAdapter.setText(this.tvSupportName, supportName);
                this.tvSupportName.setVisibility(supportNameVisibility);
                TextViewBindingAdapter.setText(this.tvSupportPhone, supportPhone);
                this.tvSupportPhone.setVisibility(supportContactVisibility);
                TextViewBindingAdapter.setText(this.tvUserBirthdate, customerEmail);
                this.tvUserBirthdate.setVisibility(visibleIfImportedVisibility);
                this.tvUserLocation.setVisibility(goneIfImportedVisibility);
                BindingsKt.setPostalCodeAndCity(this.tvUserLocation, viewmodelSubscriptionValue);
                TextViewBindingAdapter.setText(this.tvUserMail, customerEmail);
                this.tvUserMail.setVisibility(goneIfImportedVisibility);
                BindingsKt.setUserName(this.tvUserName, viewmodelSubscriptionValue);
                TextViewBindingAdapter.setText(this.tvUserStreet, streetAddress);
                this.tvUserStreet.setVisibility(goneIfImportedVisibility);
        }
        // Only the tickets header depends on the ticket list; the list itself is not bound in this
        // method.
        if ((dirtyFlags & 0x68L) != 0) {
                this.mboundView32.setVisible(viewmodelTicketsNotEmpty);
        }
        // Included headers are executed last, after this pass has set their titles and visible
        // flags, so those values reach their views in the same pass.
        executeBindingsOn(sectionProductHeader);
        executeBindingsOn(sectionCustomerHeader);
        executeBindingsOn(sectionPaymentHeader);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel viewmodel = mViewmodel;



        // Dispatches a click by the source id given to each listener in the constructor. 1 and 2
        // call close, 3 showAgbs, 4 showDeletionDialog, 5 renewSubscription, 6
        // removeImportedSubscription and 7 openBahnId. With no view model, the click does nothing.
        switch(sourceId) {
            // Source 7 comes from btnBahnIdEdit.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.openBahnId();
                }
                break;
            }
            // Source 4 is btnCancelSubscription, which opens the deletion dialog rather than
            // acting directly.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showDeletionDialog();
                }
                break;
            }
            // Source 1 is the image button mboundView1.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.close();
                }
                break;
            }
            // Source 5 is btnNewSubscription, which is only visible for a cancelled subscription
            // that was not imported.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.renewSubscription();
                }
                break;
            }
            // Source 2 is the second image button, mboundView2, which calls close just like source
            // 1.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.close();
                }
                break;
            }
            // Source 6 is btnRemoveImportedSubscription, which is visible only for imported
            // subscriptions.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.removeImportedSubscription();
                }
                break;
            }
            // Source 3 is the tvShowAgbs text, which is visible only when the product data has a
            // non-null terms URL.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showAgbs();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
