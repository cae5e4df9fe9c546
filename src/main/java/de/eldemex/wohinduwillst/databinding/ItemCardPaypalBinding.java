/*
 * Abstract data binding for the item_card_paypal layout, holding five child views and a bindable
 * PaymentAgreement. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so the subclass is the one that
 * records the change and schedules a rebind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement;

public abstract class ItemCardPaypalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreditcardLogo;

  @NonNull
  public final ImageView ivPaypalLogo;

  @NonNull
  public final TextView tvCreditCardNumberMasked;

  @NonNull
  public final TextView tvCreditCardValidUntil;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Written only by the subclass setter. It is null until a PaymentAgreement is set, and the
   * getter returns whatever was stored last.
   */
  @Bindable
  protected PaymentAgreement mPaymentAgreement;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemCardPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreditcardLogo, ImageView ivPaypalLogo, TextView tvCreditCardNumberMasked,
      TextView tvCreditCardValidUntil, TextView tvPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreditcardLogo = ivCreditcardLogo;
    this.ivPaypalLogo = ivPaypalLogo;
    this.tvCreditCardNumberMasked = tvCreditCardNumberMasked;
    this.tvCreditCardValidUntil = tvCreditCardValidUntil;
    this.tvPaymentType = tvPaymentType;
  }

  public abstract void setPaymentAgreement(@Nullable PaymentAgreement paymentAgreement);

  @Nullable
  public PaymentAgreement getPaymentAgreement() {
    return mPaymentAgreement;
  }

  @NonNull
  public static ItemCardPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, attaches it to root only if attachToRoot is true,
    // and returns the binding typed through the generic parameter.
    return ViewDataBinding.<ItemCardPaypalBinding>inflateInternal(inflater, R.layout.item_card_paypal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then delegates to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a binding whose root view has no parent.
    return ViewDataBinding.<ItemCardPaypalBinding>inflateInternal(inflater, R.layout.item_card_paypal, null, false, component);
  }

  @NonNull
  public static ItemCardPaypalBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPaypalBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (ItemCardPaypalBinding)bind(component, view, R.layout.item_card_paypal);
  }
}
