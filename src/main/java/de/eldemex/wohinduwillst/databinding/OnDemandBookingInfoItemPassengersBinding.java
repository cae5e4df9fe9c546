/*
 * Gives typed access to the views of the on_demand_booking_info_item_passengers layout, which are
 * the passenger list and title text views, and holds the OnDemandBookingViewModel bound to it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads cast the result of ViewDataBinding.bind for the same id. setViewmodel is
 * abstract, so its effect is defined by a subclass.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel;

@SuppressWarnings("unchecked")
public abstract class OnDemandBookingInfoItemPassengersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPassengersList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setViewmodel; getViewmodel returns it unchanged, so it is null until a
   * view model is set.
   */
  @Bindable
  protected OnDemandBookingViewModel mViewmodel;

  /**
   * The views arrive already located; _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected OnDemandBookingInfoItemPassengersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPassengersList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPassengersList = tvPassengersList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable OnDemandBookingViewModel viewmodel);

  @Nullable
  public OnDemandBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandBookingInfoItemPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and forward
    // to the variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingInfoItemPassengersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandBookingInfoItemPassengersBinding>inflateInternal(inflater, R.layout.on_demand_booking_info_item_passengers, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandBookingInfoItemPassengersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingInfoItemPassengersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root stays unattached for the
    // caller to place.
    return ViewDataBinding.<OnDemandBookingInfoItemPassengersBinding>inflateInternal(inflater, R.layout.on_demand_booking_info_item_passengers, null, false, component);
  }

  public static OnDemandBookingInfoItemPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandBookingInfoItemPassengersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by this layout id, which is what lets the result be cast to this
    // type.
    return (OnDemandBookingInfoItemPassengersBinding)bind(component, view, R.layout.on_demand_booking_info_item_passengers);
  }
}
