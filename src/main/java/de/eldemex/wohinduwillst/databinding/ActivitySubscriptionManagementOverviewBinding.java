/*
 * Declares typed fields and a bindable view model for the
 * activity_subscription_management_overview layout. The fields are an app bar with a title, a
 * subscription list, a progress bar, empty and error text views, and two included layouts exposed
 * as nested bindings. Every inflate and bind overload ends in the base class with this layout id,
 * using the default binding component unless one is passed. The property is spelled viewModel
 * here, so its setter is setViewModel, unlike the viewmodel spelling in the subscription
 * management binding.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewViewModel;

public abstract class ActivitySubscriptionManagementOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding of an included layout; its views are reached through its own fields or getRoot.
   */
  @NonNull
  public final SettingsSectionHeaderBinding header;

  /**
   * Also a nested binding rather than a view, so its visibility is set on its getRoot().
   */
  @NonNull
  public final ItemTicketGhostBinding itemTicketGhost;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Needs an adapter and layout manager from the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  /**
   * Null until setViewModel is called on the instance that inflate or bind returns.
   */
  @Bindable
  protected SubscriptionManagementOverviewViewModel mViewModel;

  /**
   * Arguments are taken in this fixed order; three of them are TextViews, so swapping
   * titleTextView, tvEmpty or tvError would still compile and fill the wrong fields.
   */
  protected ActivitySubscriptionManagementOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, SettingsSectionHeaderBinding header,
      ItemTicketGhostBinding itemTicketGhost, LinearLayout navbar, ProgressBar progressBar,
      RecyclerView rvSubscriptions, TextView titleTextView, TextView tvEmpty, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.itemTicketGhost = itemTicketGhost;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.rvSubscriptions = rvSubscriptions;
    this.titleTextView = titleTextView;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
  }

  /**
   * Abstract here; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(
      @Nullable SubscriptionManagementOverviewViewModel viewModel);

  @Nullable
  public SubscriptionManagementOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionManagementOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers avoid the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionManagementOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding the base class builds; the generic argument only fixes
    // the return type.
    return ViewDataBinding.<ActivitySubscriptionManagementOverviewBinding>inflateInternal(inflater, R.layout.activity_subscription_management_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionManagementOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionManagementOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionManagementOverviewBinding>inflateInternal(inflater, R.layout.activity_subscription_management_overview, null, false, component);
  }

  /**
   * For views already inflated from this layout; no new views are created.
   */
  public static ActivitySubscriptionManagementOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionManagementOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionManagementOverviewBinding)bind(component, view, R.layout.activity_subscription_management_overview);
  }
}
