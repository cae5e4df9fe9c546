/*
 * Binds the contract overview screen's views to a subscription and a payment agreement. Each
 * setter stores its object, sets that object's bit in mDirtyFlags while holding this object's
 * lock, and requests a rebind. executeBindings later takes and clears the pending bits and
 * refreshes only the views that depend on the objects that changed. The subscription fills the
 * customer text views and the product name, price and valid-from date, and the payment agreement
 * decides which of the two purchase buttons is visible. The constructor finds every view through
 * mapBindings, clears the views' tags and schedules a full rebind, so the first pass fills every
 * view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class FragmentContractOverviewBindingImpl extends FragmentContractOverviewBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the included-layouts table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slots in the bindings array, here slots 10 to 20 of 21.
        // Slots 0 to 9 are filled by mapBindings from the views' binding tags, which is why those
        // views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.header_title, 11);
        sViewsWithIds.put(R.id.header_subtitle, 12);
        sViewsWithIds.put(R.id.view10, 13);
        sViewsWithIds.put(R.id.tv_data_title, 14);
        sViewsWithIds.put(R.id.layout_bahnId_data, 15);
        sViewsWithIds.put(R.id.tv_title_product, 16);
        sViewsWithIds.put(R.id.tv_valid_from_title, 17);
        sViewsWithIds.put(R.id.black_box, 18);
        sViewsWithIds.put(R.id.button_container, 19);
        sViewsWithIds.put(R.id.progress_view, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Fills a 21-slot array with the layout's views, then hands it to the private constructor. The
     * size must cover the highest slot index, 20.
     */
    public FragmentContractOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed to the superclass in the order of its constructor's parameters. A wrong
     * index or order would cast the wrong view, or fail with a ClassCastException.
     */
    private FragmentContractOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.SlideButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find these tag-located views.
        this.btnBuySlider.setTag(null);
        this.btnChoosePaymentType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvValidFrom.setTag(null);
        // Marks the root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        // Requests a full rebind so every view gets its initial value, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the full-rebind bit.
                // That bit alone satisfies both the 0x5 and 0x6 masks in executeBindings, so
                // nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any dirty bit is set; executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. Any other id is
        // ignored and reported as not set. A value of the wrong type throws a ClassCastException
        // at the cast.
        if (14 == variableId) {
            setSubscription((de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription) variable);
        }
        else if (9 == variableId) {
            setPaymentAgreement((de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription Subscription) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new value.
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners about the change, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPaymentAgreement(@Nullable de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement PaymentAgreement) {
        this.mPaymentAgreement = PaymentAgreement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during the rebind then raises a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription subscription = mSubscription;
        de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement paymentAgreement = mPaymentAgreement;
        java.lang.String subscriptionProductGetPriceWithCurrencyAndInterval = null;
        java.lang.String subscriptionGetCustomerEmail = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct subscriptionGetProduct = null;
        int paymentAgreementNullPaymentAgreement0btnChoosePaymenttypeAndroidVISIBLEBtnChoosePaymenttypeAndroidGONE = 0;
        boolean paymentAgreementNullPaymentAgreement = false;
        int paymentAgreementNullPaymentAgreement0btnBuySliderAndroidVISIBLEBtnBuySliderAndroidGONE = 0;
        java.lang.String subscriptionProductName = null;

        // Runs when the subscription changed (0x1) or on a full rebind (0x4); 0x5 is the OR of the
        // two bits.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null subscription, or a subscription without a product, leaves the derived
                // strings null, so those text views are set to null.
                if (subscription != null) {
                    // read subscription.product
                    subscriptionGetProduct = subscription.getProduct();
                    // read subscription.customerEmail
                    subscriptionGetCustomerEmail = subscription.getCustomerEmail();
                }


                if (subscriptionGetProduct != null) {
                    // read subscription.product.priceWithCurrencyAndInterval
                    subscriptionProductGetPriceWithCurrencyAndInterval = subscriptionGetProduct.getPriceWithCurrencyAndInterval();
                    // read subscription.product.name
                    subscriptionProductName = subscriptionGetProduct.getName();
                }
        }
        // Example: setPaymentAgreement(null) sets 0x2, which matches 0x6. The null check yields
        // true, so the choose-payment button becomes VISIBLE and the buy slider becomes GONE. A
        // non-null agreement gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {


                // read paymentAgreement == null
                paymentAgreementNullPaymentAgreement = (paymentAgreement) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(paymentAgreementNullPaymentAgreement) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!paymentAgreementNullPaymentAgreement) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read paymentAgreement == null ? View.VISIBLE : View.GONE
                paymentAgreementNullPaymentAgreement0btnChoosePaymenttypeAndroidVISIBLEBtnChoosePaymenttypeAndroidGONE = ((paymentAgreementNullPaymentAgreement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paymentAgreement == null ? View.GONE : View.VISIBLE
                paymentAgreementNullPaymentAgreement0btnBuySliderAndroidVISIBLEBtnBuySliderAndroidGONE = ((paymentAgreementNullPaymentAgreement) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two visibilities are always opposites, so exactly one of the two buttons shows after
        // each payment-agreement or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBuySlider.setVisibility(paymentAgreementNullPaymentAgreement0btnBuySliderAndroidVISIBLEBtnBuySliderAndroidGONE);
            this.btnChoosePaymentType.setVisibility(paymentAgreementNullPaymentAgreement0btnChoosePaymenttypeAndroidVISIBLEBtnChoosePaymenttypeAndroidGONE);
        }
        // Runs only on a full rebind. setSelected is passed null for three of the customer views,
        // and a later subscription change does not repeat this.
        if ((dirtyFlags & 0x4L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSelected(this.mboundView1, null);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSelected(this.mboundView2, null);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSelected(this.mboundView3, null);
        }
        // Every subscription-dependent view is refreshed together. The custom BindingsKt adapters
        // receive the whole subscription object, which may be null, while the email, name and
        // price go through the standard setText.
        if ((dirtyFlags & 0x5L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.mboundView1, subscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionGetCustomerEmail);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserBirthdate(this.mboundView3, subscription);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserAddress(this.mboundView4, subscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, subscriptionProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, subscriptionProductGetPriceWithCurrencyAndInterval);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setFormattedDate(this.tvValidFrom, subscription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: subscription
        0x2L: paymentAgreement
        0x4L: full rebind
    flag mapping end*/
}
