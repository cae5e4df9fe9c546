/*
 * Declares typed fields for the subscription management layout and its bindable view model, on top
 * of the data binding base class. The fields cover the app bar and title, the action buttons, the
 * ticket list, a progress view, and text views for product, payment, customer and support details.
 * The three section headers are nested bindings for included layouts. Every inflate and bind
 * variant passes the activity_subscription_management layout id to the base class, using the
 * default binding component when none is given. The view model is the only state that changes
 * after construction, and it is set through the abstract setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementViewModel;

public abstract class ActivitySubscriptionManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed ConstraintLayout, not Button, so code that wires it up can use only view-group and View
   * methods on it.
   */
  @NonNull
  public final ConstraintLayout btnBahnIdEdit;

  /**
   * The four action buttons are separate fields, and each needs its own listener.
   */
  @NonNull
  public final Button btnCancelSubscription;

  @NonNull
  public final Button btnChangePayment;

  @NonNull
  public final Button btnNewSubscription;

  @NonNull
  public final Button btnRemoveImportedSubscription;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final ConstraintLayout progressView;

  /**
   * The ticket list; it needs an adapter and layout manager set by the caller before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView rvTickets;

  /**
   * These are bindings of included layouts rather than views, so the header's views are reached
   * through their own fields or getRoot.
   */
  @NonNull
  public final SectionHeaderBinding sectionCustomerHeader;

  @NonNull
  public final SectionHeaderBinding sectionPaymentHeader;

  @NonNull
  public final SectionHeaderBinding sectionProductHeader;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvLastPayment;

  @NonNull
  public final TextView tvNextPayment;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductValid;

  @NonNull
  public final TextView tvProductValidFrom;

  @NonNull
  public final TextView tvProductValidUntil;

  @NonNull
  public final TextView tvShowAgbs;

  @NonNull
  public final TextView tvSubscriptionId;

  @NonNull
  public final TextView tvSubscriptionValidFrom;

  @NonNull
  public final TextView tvSubscriptionValidUntil;

  @NonNull
  public final TextView tvSupportMail;

  @NonNull
  public final TextView tvSupportName;

  @NonNull
  public final TextView tvSupportPhone;

  @NonNull
  public final TextView tvUserBirthdate;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStreet;

  /**
   * A plain View with no more specific type, so only View methods are available through it.
   */
  @NonNull
  public final View view3;

  /**
   * Stays null until setViewmodel runs, and getViewmodel hands back this reference unchanged.
   */
  @Bindable
  protected SubscriptionManagementViewModel mViewmodel;

  /**
   * Arguments must arrive in exactly this order, because most share the TextView type; swapping
   * two of them would still compile but fill the wrong fields.
   */
  protected ActivitySubscriptionManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout btnBahnIdEdit,
      Button btnCancelSubscription, Button btnChangePayment, Button btnNewSubscription,
      Button btnRemoveImportedSubscription, ImageView ivWarning, LinearLayout navbar,
      ConstraintLayout progressView, RecyclerView rvTickets,
      SectionHeaderBinding sectionCustomerHeader, SectionHeaderBinding sectionPaymentHeader,
      SectionHeaderBinding sectionProductHeader, TextView titleTextView, TextView tvLastPayment,
      TextView tvNextPayment, TextView tvOrganizationName, TextView tvPaymentType,
      TextView tvProductName, TextView tvProductPrice, TextView tvProductValid,
      TextView tvProductValidFrom, TextView tvProductValidUntil, TextView tvShowAgbs,
      TextView tvSubscriptionId, TextView tvSubscriptionValidFrom,
      TextView tvSubscriptionValidUntil, TextView tvSupportMail, TextView tvSupportName,
      TextView tvSupportPhone, TextView tvUserBirthdate, TextView tvUserLocation,
      TextView tvUserMail, TextView tvUserName, TextView tvUserStreet, View view3) {
    // The base class receives the root and the observed-field count, and the view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBahnIdEdit = btnBahnIdEdit;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnChangePayment = btnChangePayment;
    this.btnNewSubscription = btnNewSubscription;
    this.btnRemoveImportedSubscription = btnRemoveImportedSubscription;
    this.ivWarning = ivWarning;
    this.navbar = navbar;
    this.progressView = progressView;
    this.rvTickets = rvTickets;
    this.sectionCustomerHeader = sectionCustomerHeader;
    this.sectionPaymentHeader = sectionPaymentHeader;
    this.sectionProductHeader = sectionProductHeader;
    this.titleTextView = titleTextView;
    this.tvLastPayment = tvLastPayment;
    this.tvNextPayment = tvNextPayment;
    this.tvOrganizationName = tvOrganizationName;
    this.tvPaymentType = tvPaymentType;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductValid = tvProductValid;
    this.tvProductValidFrom = tvProductValidFrom;
    this.tvProductValidUntil = tvProductValidUntil;
    this.tvShowAgbs = tvShowAgbs;
    this.tvSubscriptionId = tvSubscriptionId;
    this.tvSubscriptionValidFrom = tvSubscriptionValidFrom;
    this.tvSubscriptionValidUntil = tvSubscriptionValidUntil;
    this.tvSupportMail = tvSupportMail;
    this.tvSupportName = tvSupportName;
    this.tvSupportPhone = tvSupportPhone;
    this.tvUserBirthdate = tvUserBirthdate;
    this.tvUserLocation = tvUserLocation;
    this.tvUserMail = tvUserMail;
    this.tvUserName = tvUserName;
    this.tvUserStreet = tvUserStreet;
    this.view3 = view3;
  }

  /**
   * Abstract here; the instance returned by inflate or bind supplies the body.
   */
  public abstract void setViewmodel(@Nullable SubscriptionManagementViewModel viewmodel);

  @Nullable
  public SubscriptionManagementViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component, so callers avoid the deprecated overload that takes one.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class builds; the generic argument only fixes
    // the return type.
    return ViewDataBinding.<ActivitySubscriptionManagementBinding>inflateInternal(inflater, R.layout.activity_subscription_management, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so getRoot() must be added to a window or container by the
   * caller.
   */
  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionManagementBinding>inflateInternal(inflater, R.layout.activity_subscription_management, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout through the default component instead of
   * inflating a new one.
   */
  public static ActivitySubscriptionManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout id.
    return (ActivitySubscriptionManagementBinding)bind(component, view, R.layout.activity_subscription_management);
  }
}
