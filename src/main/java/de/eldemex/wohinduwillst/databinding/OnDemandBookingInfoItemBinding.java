/*
 * Declares the binding for the booking info row, exposing top, title and bottom text views and no
 * bindable variables. A concrete subclass from the data binding library does the view mapping;
 * this class only stores the three references handed to its constructor. The inflate overloads
 * create the on_demand_booking_info_item layout, and the bind overloads wrap an existing view of
 * it. Each non-deprecated form fills in DataBindingUtil's default component.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public abstract class OnDemandBookingInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected OnDemandBookingInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBottom, TextView tvTitle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static OnDemandBookingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandBookingInfoItemBinding>inflateInternal(inflater, R.layout.on_demand_booking_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandBookingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<OnDemandBookingInfoItemBinding>inflateInternal(inflater, R.layout.on_demand_booking_info_item, null, false, component);
  }

  @NonNull
  public static OnDemandBookingInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandBookingInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OnDemandBookingInfoItemBinding)bind(component, view, R.layout.on_demand_booking_info_item);
  }
}
