/*
 * Declares the data-binding surface for the small subscription error layout: the warning image
 * view plus a bindable error property whose setter is left to the implementing class. The static
 * inflate and bind methods hand the work to ViewDataBinding with this layout's resource ID, so the
 * data binding library chooses the concrete subclass returned for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import de.eldemex.wohinduwillst.feature.dticket.errors.ErrorSubscriptionTicket;

public abstract class FragmentSubscriptionErrorSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  /**
   * Holds the last value given to setError; getError reads it back and returns null when none was
   * set.
   */
  @Bindable
  protected ErrorSubscriptionTicket mError;

  protected FragmentSubscriptionErrorSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
  }

  public abstract void setError(@Nullable ErrorSubscriptionTicket error);

  @Nullable
  public ErrorSubscriptionTicket getError() {
    return mError;
  }

  @NonNull
  public static FragmentSubscriptionErrorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionErrorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSubscriptionErrorSmallBinding>inflateInternal(inflater, R.layout.fragment_subscription_error_small, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionErrorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionErrorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionErrorSmallBinding>inflateInternal(inflater, R.layout.fragment_subscription_error_small, null, false, component);
  }

  public static FragmentSubscriptionErrorSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionErrorSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by this layout's resource ID, and the ViewDataBinding result
    // is narrowed to this type.
    return (FragmentSubscriptionErrorSmallBinding)bind(component, view, R.layout.fragment_subscription_error_small);
  }
}
