/*
 * Base binding for the contract overview screen. It holds sixteen views from the layout, among
 * them a slide button for buying, a payment type button, and product name, price and validity
 * texts. It also holds two bindable variables, a PaymentAgreement and a Subscription. The setters
 * are abstract, so a subclass decides how a new value marks views for rebinding, while the getters
 * return the stored fields. The static inflate and bind methods go through ViewDataBinding with
 * the default DataBindingComponent or one passed in, and cast the result to this type.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.SlideButton;

public abstract class FragmentContractOverviewBinding extends ViewDataBinding {
  @NonNull
  public final View blackBox;

  @NonNull
  public final SlideButton btnBuySlider;

  @NonNull
  public final Button btnChoosePaymentType;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout layoutBahnIdData;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTitleProduct;

  @NonNull
  public final TextView tvValidFrom;

  @NonNull
  public final TextView tvValidFromTitle;

  @NonNull
  public final View view10;

  /**
   * Written by the subclass's setter and may be null, since both the setter and the getter are
   * nullable.
   */
  @Bindable
  protected PaymentAgreement mPaymentAgreement;

  @Bindable
  protected Subscription mSubscription;

  /**
   * The subclass passes its views in this fixed order, together with _localFieldCount, the number
   * of observable fields it tracks. The base class sizes its listener slots from that count.
   */
  protected FragmentContractOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackBox, SlideButton btnBuySlider, Button btnChoosePaymentType, Button btnClose,
      LinearLayout buttonContainer, TextView headerSubtitle, TextView headerTitle,
      LinearLayout layoutBahnIdData, ConstraintLayout progressView, TextView tvDataTitle,
      TextView tvProductName, TextView tvProductPrice, TextView tvTitleProduct, TextView tvValidFrom,
      TextView tvValidFromTitle, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBox = blackBox;
    this.btnBuySlider = btnBuySlider;
    this.btnChoosePaymentType = btnChoosePaymentType;
    this.btnClose = btnClose;
    this.buttonContainer = buttonContainer;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.layoutBahnIdData = layoutBahnIdData;
    this.progressView = progressView;
    this.tvDataTitle = tvDataTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTitleProduct = tvTitleProduct;
    this.tvValidFrom = tvValidFrom;
    this.tvValidFromTitle = tvValidFromTitle;
    this.view10 = view10;
  }

  /**
   * Abstract so that the concrete binding can store the value and also flag the views that depend
   * on it. getPaymentAgreement then returns whatever the subclass stored in mPaymentAgreement.
   */
  public abstract void setPaymentAgreement(@Nullable PaymentAgreement paymentAgreement);

  @Nullable
  public PaymentAgreement getPaymentAgreement() {
    return mPaymentAgreement;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static FragmentContractOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contract_overview and creates the binding for it; the type
    // argument fixes the return type.
    return ViewDataBinding.<FragmentContractOverviewBinding>inflateInternal(inflater, R.layout.fragment_contract_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attach, so the root is returned
    // unattached.
    return ViewDataBinding.<FragmentContractOverviewBinding>inflateInternal(inflater, R.layout.fragment_contract_overview, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The layout id is passed along, so the view must come
   * from fragment_contract_overview for the cast below to hold.
   */
  public static FragmentContractOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContractOverviewBinding)bind(component, view, R.layout.fragment_contract_overview);
  }
}
