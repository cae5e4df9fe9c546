/*
 * Declares the binding for the subscription_ticket_front layout: its constructor stores the
 * laid-out views as public final fields, and the static inflate and bind factories build an
 * instance from that layout resource. The @Bindable mViewModel is written only through the
 * abstract setViewModel. SubscriptionTicketFrontBindingImpl implements it by marking the view
 * model dirty and scheduling a rebind, and that rebind fills these views from the ticket. Callers
 * inflate or bind first, then set a TicketViewModel; until then getViewModel returns null.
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

/**
 * Abstract so that the view-model wiring and the dirty-flag handling live in the subclass, while
 * the view fields declared here are shared with it.
 */
public abstract class SubscriptionTicketFrontBinding extends ViewDataBinding {
  /**
   * btnAdministration, btnControl, btnRefresh and btnSupport get click listeners only in the
   * subclass. Those listeners forward to showAdministration, showTicketBack, refreshData and
   * showSupport on the view model.
   */
  @NonNull
  public final Button btnAdministration;

  @NonNull
  public final Button btnControl;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout constraintTicketFront;

  /**
   * ivAnimatedBus, ivLogo and ivLogoCentered are filled by binding adapters that receive the whole
   * ticket object rather than single fields, so a null ticket reaches those adapters as null.
   */
  @NonNull
  public final ImageView ivAnimatedBus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoCentered;

  /**
   * ticketBottomFront and ticketTopFront, like constraintTicketFront, buttonContainer and
   * viewBlurry, are found by id only; the subclass's executeBindings never writes to them.
   */
  @NonNull
  public final TicketBottom ticketBottomFront;

  @NonNull
  public final TicketTop ticketTopFront;

  @NonNull
  public final TextView tvCustomerBirthdate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSoldBy;

  @NonNull
  public final TextView tvSoldByTitle;

  @NonNull
  public final TextView tvSubscriptionId;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvValidFromDate;

  @NonNull
  public final TextView tvValidFromTime;

  @NonNull
  public final TextView tvValidUntilTime;

  @NonNull
  public final View viewBlurry;

  /**
   * Stays null until setViewModel runs; the subclass's click callbacks read this field at click
   * time and do nothing while it is null.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
   * for its single ticket LiveData. The views arrive already cast from the subclass's bindings
   * array.
   */
  protected SubscriptionTicketFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdministration, Button btnControl, Button btnRefresh, Button btnSupport,
      LinearLayout buttonContainer, ConstraintLayout constraintTicketFront, ImageView ivAnimatedBus,
      ImageView ivLogo, ImageView ivLogoCentered, TicketBottom ticketBottomFront,
      TicketTop ticketTopFront, TextView tvCustomerBirthdate, TextView tvCustomerName,
      TextView tvPrice, TextView tvScope, TextView tvSoldBy, TextView tvSoldByTitle,
      TextView tvSubscriptionId, TextView tvTicketId, TextView tvTicketType,
      TextView tvValidFromDate, TextView tvValidFromTime, TextView tvValidUntilTime,
      View viewBlurry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdministration = btnAdministration;
    this.btnControl = btnControl;
    this.btnRefresh = btnRefresh;
    this.btnSupport = btnSupport;
    this.buttonContainer = buttonContainer;
    this.constraintTicketFront = constraintTicketFront;
    this.ivAnimatedBus = ivAnimatedBus;
    this.ivLogo = ivLogo;
    this.ivLogoCentered = ivLogoCentered;
    this.ticketBottomFront = ticketBottomFront;
    this.ticketTopFront = ticketTopFront;
    this.tvCustomerBirthdate = tvCustomerBirthdate;
    this.tvCustomerName = tvCustomerName;
    this.tvPrice = tvPrice;
    this.tvScope = tvScope;
    this.tvSoldBy = tvSoldBy;
    this.tvSoldByTitle = tvSoldByTitle;
    this.tvSubscriptionId = tvSubscriptionId;
    this.tvTicketId = tvTicketId;
    this.tvTicketType = tvTicketType;
    this.tvValidFromDate = tvValidFromDate;
    this.tvValidFromTime = tvValidFromTime;
    this.tvValidUntilTime = tvValidUntilTime;
    this.viewBlurry = viewBlurry;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static SubscriptionTicketFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionTicketFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTicketFrontBinding>inflateInternal(inflater, R.layout.subscription_ticket_front, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and no parent layout parameters are
   * applied to it.
   */
  @NonNull
  public static SubscriptionTicketFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionTicketFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTicketFrontBinding>inflateInternal(inflater, R.layout.subscription_ticket_front, null, false, component);
  }

  /**
   * view must be the root of a subscription_ticket_front layout; the default component is used.
   */
  @NonNull
  public static SubscriptionTicketFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionTicketFrontBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionTicketFrontBinding)bind(component, view, R.layout.subscription_ticket_front);
  }
}
