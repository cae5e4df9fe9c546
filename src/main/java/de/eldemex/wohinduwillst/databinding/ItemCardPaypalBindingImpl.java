/*
 * Concrete binding that pushes a PaymentAgreement into the card views. Setting the variable,
 * directly or through setVariable with id 9, stores it, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * lock. When either bit is set, it shows either the card views or the PayPal logo, depending on
 * whether the agreement has a credit card, and fills in the texts. mDirtyFlags is shared by the
 * setters and the binding pass and is read and written only inside synchronized(this).
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.CreditCard;
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement;
import de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt;

public class ItemCardPaypalBindingImpl extends ItemCardPaypalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id map: all six views are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final CardView mboundView0;

  public ItemCardPaypalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a six-slot array, with each view placed at the
    // index given by its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCardPaypalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 4 is the card logo, 3 the PayPal logo, 5 the masked number, 2 the valid-until
    // text and 1 the payment type, with 0 as the root CardView. The 0 local fields matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings read, then tags the root with this binding through
    // setRootTag.
    this.ivCreditcardLogo.setTag(null);
    this.ivPaypalLogo.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCreditCardNumberMasked.setTag(null);
    this.tvCreditCardValidUntil.setTag(null);
    this.tvPaymentType.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views show the current, still null, agreement.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 replaces any pending 0x1, and both fall under the 0x3
        // mask that executeBindings tests.
        mDirtyFlags = 0x2L;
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
    // 9 is the id of the paymentAgreement variable. Any other id returns false, telling the caller
    // the value was not taken.
    if (9 == variableId) {
      setPaymentAgreement((PaymentAgreement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentAgreement(@Nullable PaymentAgreement PaymentAgreement) {
    this.mPaymentAgreement = PaymentAgreement;
    synchronized(this) {
      // Bit 0x1 marks the variable as changed. It is ORed in so that a pending invalidateAll bit
      // is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about variable 9, then schedules executeBindings.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step. A set that arrives during the pass then
      // raises new bits and triggers another pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreditCard paymentAgreementCreditCard = null;
    int ivPaypalLogoViewGoneVisibleViewGone = 0;
    int tvCreditCardValidUntilAndroidxDatabindingViewDataBindingSafeUnboxGoneBoolean1 = 0;
    int ivCreditcardLogoAndroidxDatabindingViewDataBindingSafeUnboxIntPaymentAgreementCreditCardIsNullExiewivCreditcardLogoGoneBoolean0OnaGoneBoolean1Off = 0;
    boolean paymentAgreementCreditCardIsNull = false;
    boolean paymentAgreementCreditCardIsNullExitvCreditCardValidUntilGoneBoolean0Ona = false;
    java.lang.String paymentAgreementGetPaymentTypeCardTvPaymentTypeAndroidStringPaypalPaymentTypeTvPaymentTypeAndroidStringCreditCardPaymentTypeJavaLangObjectNullCached0Caches1 = null;

    // A local copy keeps the whole pass working on one agreement even if the field is replaced
    // meanwhile.
    PaymentAgreement mPaymentAgreement = this.mPaymentAgreement;

    // 0x3 covers both the variable bit (0x1) and the invalidate-all bit (0x2).
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null agreement, both the card and the text stay null, so the pass shows the
        // PayPal layout with a null payment-type text.
        if (mPaymentAgreement != null) {
            // read paymentAgreement.creditCard
            paymentAgreementCreditCard = mPaymentAgreement.getCreditCard();
            // read paymentAgreement.getPaymentTypeCard(getRoot().getContext())
            paymentAgreementGetPaymentTypeCardTvPaymentTypeAndroidStringPaypalPaymentTypeTvPaymentTypeAndroidStringCreditCardPaymentTypeJavaLangObjectNullCached0Caches1 = mPaymentAgreement.getPaymentTypeCard(getRoot().getContext());
        }


        paymentAgreementCreditCardIsNull = (paymentAgreementCreditCard) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(paymentAgreementCreditCardIsNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // True when a card exists; it drives the visibility of the valid-until text.
        paymentAgreementCreditCardIsNullExitvCreditCardValidUntilGoneBoolean0Ona = ((paymentAgreementCreditCardIsNull) ? (false) : (true));

            if((dirtyFlags & 0x3L) != 0) {
                if(paymentAgreementCreditCardIsNullExitvCreditCardValidUntilGoneBoolean0Ona) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read paymentAgreement.creditCard == null ? View.GONE : View.VISIBLE
            ivCreditcardLogoAndroidxDatabindingViewDataBindingSafeUnboxIntPaymentAgreementCreditCardIsNullExiewivCreditcardLogoGoneBoolean0OnaGoneBoolean1Off = ((paymentAgreementCreditCardIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read paymentAgreement.creditCard == null ? View.VISIBLE : View.GONE
            ivPaypalLogoViewGoneVisibleViewGone = ((paymentAgreementCreditCardIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read paymentAgreement.creditCard == null ? View.GONE : View.VISIBLE
            tvCreditCardValidUntilAndroidxDatabindingViewDataBindingSafeUnboxGoneBoolean1 = ((paymentAgreementCreditCardIsNullExitvCreditCardValidUntilGoneBoolean0Ona) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Worked case with a card: isNull is false, so the card logo, masked number and valid-until
    // text are VISIBLE and the PayPal logo is GONE. A null card or a null agreement gives the
    // reverse.
    if ((dirtyFlags & 0x3L) != 0) {

            this.ivCreditcardLogo.setVisibility(ivCreditcardLogoAndroidxDatabindingViewDataBindingSafeUnboxIntPaymentAgreementCreditCardIsNullExiewivCreditcardLogoGoneBoolean0OnaGoneBoolean1Off);
            // Visibility is set before each BindingsKt adapter gets the card, and the adapter
            // receives it even when it is null.
            BindingsKt.setCreditCardLogo(this.ivCreditcardLogo, paymentAgreementCreditCard);
            this.ivPaypalLogo.setVisibility(ivPaypalLogoViewGoneVisibleViewGone);
            this.tvCreditCardNumberMasked.setVisibility(ivCreditcardLogoAndroidxDatabindingViewDataBindingSafeUnboxIntPaymentAgreementCreditCardIsNullExiewivCreditcardLogoGoneBoolean0OnaGoneBoolean1Off);
            BindingsKt.setMaskedPan(this.tvCreditCardNumberMasked, paymentAgreementCreditCard);
            this.tvCreditCardValidUntil.setVisibility(tvCreditCardValidUntilAndroidxDatabindingViewDataBindingSafeUnboxGoneBoolean1);
            BindingsKt.setValidDate(this.tvCreditCardValidUntil, paymentAgreementCreditCard);
            // The text comes from getPaymentTypeCard, resolved with the root view's Context.
            TextViewBindingAdapter.setText(this.tvPaymentType, paymentAgreementGetPaymentTypeCardTvPaymentTypeAndroidStringPaypalPaymentTypeTvPaymentTypeAndroidStringCreditCardPaymentTypeJavaLangObjectNullCached0Caches1);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x2 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
