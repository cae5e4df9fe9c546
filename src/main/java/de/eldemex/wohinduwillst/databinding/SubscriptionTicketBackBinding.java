/*
 * Declares the data-binding type for the subscription_ticket_back layout: final fields for its
 * buttons, barcode image, ticket top and bottom views and text views, plus the bindable
 * TicketViewModel that drives them. A concrete subclass supplies setViewModel and the logic that
 * turns the view model into view state. This class only stores the view references and the view
 * model and offers the static entry points. Each inflate or bind overload without a component
 * argument forwards with DataBindingUtil.getDefaultComponent(). The overloads that take a
 * component hand the layout id to ViewDataBinding's inflateInternal or bind to create the
 * instance.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop;

public abstract class SubscriptionTicketBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout constraintTicketFront;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final TicketBottom ticketBottomFront;

  @NonNull
  public final TicketTop ticketTopFront;

  @NonNull
  public final TextView tvCustomerBirthdate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSubscriptionId;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidFromDate;

  @NonNull
  public final TextView tvValidFromTime;

  @NonNull
  public final TextView tvValidUntilDate;

  @NonNull
  public final TextView tvValidUntilTimr;

  @NonNull
  public final View viewBlurry;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already looked up, and this constructor only stores them.
   */
  protected SubscriptionTicketBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, LinearLayout buttonContainer, ConstraintLayout constraintTicketFront,
      ImageView ivBarCode, TicketBottom ticketBottomFront, TicketTop ticketTopFront,
      TextView tvCustomerBirthdate, TextView tvCustomerName, TextView tvIdTitle, TextView tvPrice,
      TextView tvScope, TextView tvSubscriptionId, TextView tvTicketId, TextView tvTicketType,
      TextView tvTitle, TextView tvValidFromDate, TextView tvValidFromTime, TextView tvValidUntilDate,
      TextView tvValidUntilTimr, View viewBlurry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.buttonContainer = buttonContainer;
    this.constraintTicketFront = constraintTicketFront;
    this.ivBarCode = ivBarCode;
    this.ticketBottomFront = ticketBottomFront;
    this.ticketTopFront = ticketTopFront;
    this.tvCustomerBirthdate = tvCustomerBirthdate;
    this.tvCustomerName = tvCustomerName;
    this.tvIdTitle = tvIdTitle;
    this.tvPrice = tvPrice;
    this.tvScope = tvScope;
    this.tvSubscriptionId = tvSubscriptionId;
    this.tvTicketId = tvTicketId;
    this.tvTicketType = tvTicketType;
    this.tvTitle = tvTitle;
    this.tvValidFromDate = tvValidFromDate;
    this.tvValidFromTime = tvValidFromTime;
    this.tvValidUntilDate = tvValidUntilDate;
    this.tvValidUntilTimr = tvValidUntilTimr;
    this.viewBlurry = viewBlurry;
  }

  /**
   * Abstract because storing a view model must also mark bindings dirty and schedule a rebind,
   * which the implementing subclass does.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionTicketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root, so a true
    // value only makes sense with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTicketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subscription_ticket_back and returns the binding for it,
    // cast to this type by the explicit type argument.
    return ViewDataBinding.<SubscriptionTicketBackBinding>inflateInternal(inflater, R.layout.subscription_ticket_back, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionTicketBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTicketBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the three-argument inflate with a null root and false, but with an explicit
    // component.
    return ViewDataBinding.<SubscriptionTicketBackBinding>inflateInternal(inflater, R.layout.subscription_ticket_back, null, false, component);
  }

  @NonNull
  public static SubscriptionTicketBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionTicketBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id on view. The cast
    // relies on that layout id resolving to a subclass of this type.
    return (SubscriptionTicketBackBinding)bind(component, view, R.layout.subscription_ticket_back);
  }
}
