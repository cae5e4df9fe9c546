/*
 * Abstract data-binding base for the item_settings_subscription layout. It exposes the arrow image
 * and two text views, keeps the bound Subscription in mSubscription, and leaves setSubscription to
 * a subclass that writes the field and schedules a rebind. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription;

public abstract class ItemSettingsSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvSubscriptionCustomerName;

  @NonNull
  public final TextView tvSubscriptionName;

  /**
   * getSubscription reads this field; the subclass setter shown writes it.
   */
  @Bindable
  protected Subscription mSubscription;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * shown passes 0.
   */
  protected ItemSettingsSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, TextView tvSubscriptionCustomerName,
      TextView tvSubscriptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.tvSubscriptionCustomerName = tvSubscriptionCustomerName;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  /**
   * The implementation shown stores the value, sets its dirty bit and requests a rebind. Null is
   * allowed.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, this path leaves attaching to the inflater
    // through attachToRoot.
    return ViewDataBinding.<ItemSettingsSubscriptionBinding>inflateInternal(inflater, R.layout.item_settings_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout is never attached to a parent.
    return ViewDataBinding.<ItemSettingsSubscriptionBinding>inflateInternal(inflater, R.layout.item_settings_subscription, null, false, component);
  }

  @NonNull
  public static ItemSettingsSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast expects the result
    // to be this type.
    return (ItemSettingsSubscriptionBinding)bind(component, view, R.layout.item_settings_subscription);
  }
}
