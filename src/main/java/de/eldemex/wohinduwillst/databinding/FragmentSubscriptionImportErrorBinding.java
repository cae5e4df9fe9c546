/*
 * Gives typed access to the views of the subscription import error layout and to the view model
 * bound to it. Callers get an instance in one of two ways: inflate, which inflates the layout
 * resource, or bind, which attaches to a view already inflated from it. Both hand the layout id to
 * the base ViewDataBinding, and a concrete subclass fills the final view fields through the
 * protected constructor. The view model lives in mViewModel, is read through getViewModel and is
 * written only through the abstract setViewModel, so a subclass can schedule a rebind on each
 * change.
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

public abstract class FragmentSubscriptionImportErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  /**
   * This is a binding of the included header layout, not a plain view, so the header's own views
   * are reached through this object.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Marked bindable so changes can be announced by property id; it is null until a view model is
   * set.
   */
  @Bindable
  protected SubscriptionImportViewModel mViewModel;

  /**
   * Receives every view already resolved by the subclass; the local field count tells the base
   * class how many observable sources it may register.
   */
  protected FragmentSubscriptionImportErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, TicketingDialogHeaderBinding header,
      ImageView ivIllustration, TextView tvCode, TextView tvCodeTitle, TextView tvInfo,
      TextView tvName, TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.header = header;
    this.ivIllustration = ivIllustration;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
  }

  public abstract void setViewModel(@Nullable SubscriptionImportViewModel viewModel);

  @Nullable
  public SubscriptionImportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionImportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default data binding component on to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true it also
    // receives the inflated view.
    return ViewDataBinding.<FragmentSubscriptionImportErrorBinding>inflateInternal(inflater, R.layout.fragment_subscription_import_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionImportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentSubscriptionImportErrorBinding>inflateInternal(inflater, R.layout.fragment_subscription_import_error, null, false, component);
  }

  public static FragmentSubscriptionImportErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionImportErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and the error layout id to the base bind and casts the result to this type.
    return (FragmentSubscriptionImportErrorBinding)bind(component, view, R.layout.fragment_subscription_import_error);
  }
}
