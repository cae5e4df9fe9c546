/*
 * Gives typed access to the title and top text views of the on_demand_booking_info_item_price
 * layout. It declares no bindable variable, so it only locates views. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload casts the result
 * of ViewDataBinding.bind for the same id.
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

@SuppressWarnings("unchecked")
public abstract class OnDemandBookingInfoItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its tracking of observed
   * fields from it.
   */
  protected OnDemandBookingInfoItemPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static OnDemandBookingInfoItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
    // variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingInfoItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandBookingInfoItemPriceBinding>inflateInternal(inflater, R.layout.on_demand_booking_info_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandBookingInfoItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingInfoItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving the root view for the caller to
    // add.
    return ViewDataBinding.<OnDemandBookingInfoItemPriceBinding>inflateInternal(inflater, R.layout.on_demand_booking_info_item_price, null, false, component);
  }

  public static OnDemandBookingInfoItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandBookingInfoItemPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by the same layout id as inflate, so the binding found for view is expected to be of
    // this type.
    return (OnDemandBookingInfoItemPriceBinding)bind(component, view, R.layout.on_demand_booking_info_item_price);
  }
}
