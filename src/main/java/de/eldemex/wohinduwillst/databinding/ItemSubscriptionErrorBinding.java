/*
 * Declares the data-bound holder for the item_subscription_error layout: an ImageView reference
 * plus a bindable Subscription that a subclass pushes into the views. The static inflate and bind
 * methods pass a data binding component, the default one unless one is given, down to
 * ViewDataBinding. ViewDataBinding creates the concrete binding for the layout id. getSubscription
 * returns what setSubscription last stored, and null before any call.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription;

public abstract class ItemSubscriptionErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  @Bindable
  protected Subscription mSubscription;

  protected ItemSubscriptionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionErrorBinding>inflateInternal(inflater, R.layout.item_subscription_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionErrorBinding>inflateInternal(inflater, R.layout.item_subscription_error, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_subscription_error; the layout id lets
    // ViewDataBinding pick the matching binding class.
    return (ItemSubscriptionErrorBinding)bind(component, view, R.layout.item_subscription_error);
  }
}
