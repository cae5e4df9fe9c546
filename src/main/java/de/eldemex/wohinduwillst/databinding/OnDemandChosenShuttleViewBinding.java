/*
 * Declares the views and view model slot of the chosen-shuttle layout and the static ways to
 * create a binding for it; a subclass chosen through the layout id does the binding itself. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which hand R.layout.on_demand_chosen_shuttle_view to the library. setViewmodel in the
 * subclass stores into mViewmodel, and getViewmodel reads it back.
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
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel;

/**
 * Binds on_demand_chosen_shuttle_view to an OnDemandBookingViewModel: picture, name and type of
 * the vehicle of the trip in the booking result.
 */
public abstract class OnDemandChosenShuttleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleType;

  @Bindable
  protected OnDemandBookingViewModel mViewmodel;

  protected OnDemandChosenShuttleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVehicle, TextView tvVehicleName, TextView tvVehicleType) {
    // _localFieldCount is the number of observable values the subclass watches, passed on to the
    // base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehicle = ivVehicle;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  public abstract void setViewmodel(@Nullable OnDemandBookingViewModel viewmodel);

  @Nullable
  public OnDemandBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandChosenShuttleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandChosenShuttleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandChosenShuttleViewBinding>inflateInternal(inflater, R.layout.on_demand_chosen_shuttle_view, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandChosenShuttleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandChosenShuttleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandChosenShuttleViewBinding>inflateInternal(inflater, R.layout.on_demand_chosen_shuttle_view, null, false, component);
  }

  /**
   * The view is matched to its binding through the on_demand_chosen_shuttle_view layout id passed
   * on below.
   */
  public static OnDemandChosenShuttleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandChosenShuttleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this layout id, cast to this type.
    return (OnDemandChosenShuttleViewBinding)bind(component, view, R.layout.on_demand_chosen_shuttle_view);
  }
}
