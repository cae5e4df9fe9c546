/*
 * Gives typed access to the views of the subscription import success layout and to the view model
 * bound to it. Two members, header and ticketLayout, are bindings of their own, so their inner
 * views are reached through them. inflate and bind both pass the success layout resource to the
 * base ViewDataBinding, and a subclass fills the final fields through the protected constructor.
 * The bindable mViewModel is read with getViewModel and set only through the abstract
 * setViewModel.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel;

public abstract class FragmentSubscriptionImportSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveSubscription;

  /**
   * A binding of the included header layout rather than a single view.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * A binding of a nested small ticket layout rather than a single view.
   */
  @NonNull
  public final FragmentSubscriptionTicketSmallBinding ticketLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLaterImport;

  /**
   * Null until a view model is set; bindable so its changes can be announced by property id.
   */
  @Bindable
  protected SubscriptionImportViewModel mViewModel;

  /**
   * Stores each resolved view and nested binding as given, and passes the local field count to the
   * base class.
   */
  protected FragmentSubscriptionImportSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveSubscription, TicketingDialogHeaderBinding header,
      ImageView ivIllustration, FragmentSubscriptionTicketSmallBinding ticketLayout, TextView tvInfo,
      TextView tvLaterImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSubscription = btnSaveSubscription;
    this.header = header;
    this.ivIllustration = ivIllustration;
    this.ticketLayout = ticketLayout;
    this.tvInfo = tvInfo;
    this.tvLaterImport = tvLaterImport;
  }

  public abstract void setViewModel(@Nullable SubscriptionImportViewModel viewModel);

  @Nullable
  public SubscriptionImportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionImportSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true it also
    // receives the inflated view.
    return ViewDataBinding.<FragmentSubscriptionImportSuccessBinding>inflateInternal(inflater, R.layout.fragment_subscription_import_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionImportSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentSubscriptionImportSuccessBinding>inflateInternal(inflater, R.layout.fragment_subscription_import_success, null, false, component);
  }

  public static FragmentSubscriptionImportSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionImportSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the success layout id with the view to the base bind and casts the result.
    return (FragmentSubscriptionImportSuccessBinding)bind(component, view, R.layout.fragment_subscription_import_success);
  }
}
