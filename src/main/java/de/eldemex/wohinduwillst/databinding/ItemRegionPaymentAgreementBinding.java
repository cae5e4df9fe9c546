/*
 * Holds typed references to the views of the item_region_payment_agreement layout, including the
 * binding of an included card layout, together with the PaymentAgreement shown in them. The static
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component. They then delegate to the overloads that take one, which hand the layout resource to
 * ViewDataBinding. The getter returns the stored agreement. The setter is abstract, so storing the
 * value and refreshing the views fall to a subclass such as ItemRegionPaymentAgreementBindingImpl.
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

public abstract class ItemRegionPaymentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * This is a nested binding rather than a view, so the card's own views and its agreement are
   * reached through it.
   */
  @NonNull
  public final ItemCardPaypalBinding layoutCard;

  @NonNull
  public final TextView tvAgreementName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExclamationmark;

  /**
   * The subclass setter writes this value and getPaymentAgreement returns it; it may be null.
   */
  @Bindable
  protected PaymentAgreement mPaymentAgreement;

  protected ItemRegionPaymentAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ItemCardPaypalBinding layoutCard,
      TextView tvAgreementName, TextView tvError, TextView tvExclamationmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutCard = layoutCard;
    this.tvAgreementName = tvAgreementName;
    this.tvError = tvError;
    this.tvExclamationmark = tvExclamationmark;
  }

  public abstract void setPaymentAgreement(@Nullable PaymentAgreement paymentAgreement);

  @Nullable
  public PaymentAgreement getPaymentAgreement() {
    return mPaymentAgreement;
  }

  @NonNull
  public static ItemRegionPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the inflated view to root.
    return ViewDataBinding.<ItemRegionPaymentAgreementBinding>inflateInternal(inflater, R.layout.item_region_payment_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view stays detached and the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<ItemRegionPaymentAgreementBinding>inflateInternal(inflater, R.layout.item_region_payment_agreement, null, false, component);
  }

  public static ItemRegionPaymentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionPaymentAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id passed in, so the returned binding belongs to
    // item_region_payment_agreement.
    return (ItemRegionPaymentAgreementBinding)bind(component, view, R.layout.item_region_payment_agreement);
  }
}
