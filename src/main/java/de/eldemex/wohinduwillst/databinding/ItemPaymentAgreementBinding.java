/*
 * Declares the typed handle for one payment agreement row: an arrow icon, name and type text
 * views, and a bindable PaymentAgreement. Callers get instances only from the static inflate and
 * bind factories, which pass this row's layout resource to the data binding library. That library
 * supplies the concrete subclass, which implements setPaymentAgreement so that a new agreement can
 * mark itself dirty and schedule a rebind.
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

public abstract class ItemPaymentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvAgreementName;

  @NonNull
  public final TextView tvAgreementType;

  /**
   * Null until setPaymentAgreement runs; the getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected PaymentAgreement mPaymentAgreement;

  /**
   * The three views are already resolved from the inflated row and are fixed for the binding's
   * lifetime.
   */
  protected ItemPaymentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, TextView tvAgreementName, TextView tvAgreementType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.tvAgreementName = tvAgreementName;
    this.tvAgreementType = tvAgreementType;
  }

  public abstract void setPaymentAgreement(@Nullable PaymentAgreement paymentAgreement);

  @Nullable
  public PaymentAgreement getPaymentAgreement() {
    return mPaymentAgreement;
  }

  @NonNull
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root; root only provides layout parameters.
    return ViewDataBinding.<ItemPaymentAgreementBinding>inflateInternal(inflater, R.layout.item_payment_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row receives no parent layout parameters.
    return ViewDataBinding.<ItemPaymentAgreementBinding>inflateInternal(inflater, R.layout.item_payment_agreement, null, false, component);
  }

  public static ItemPaymentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated row; the cast relies on the library mapping this
    // layout id to this type.
    return (ItemPaymentAgreementBinding)bind(component, view, R.layout.item_payment_agreement);
  }
}
