/*
 * Declares the typed view fields and the view model slot for the on_demand_sho_booking_code
 * layout, with static factories that inflate or bind that layout through the data binding library.
 * Subclasses supply setViewmodel and the work of writing values into the views. Factories without
 * a component argument use the default component from DataBindingUtil.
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
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class OnDemandShoBookingCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookingCode;

  @NonNull
  public final TextView tvShowCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to the subclass's setViewmodel; it is null until that call.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected OnDemandShoBookingCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookingCode, TextView tvShowCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingCode = tvBookingCode;
    this.tvShowCode = tvShowCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandShoBookingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandShoBookingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding typed as this class; root and attachToRoot
    // behave as they do in LayoutInflater.
    return ViewDataBinding.<OnDemandShoBookingCodeBinding>inflateInternal(inflater, R.layout.on_demand_sho_booking_code, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandShoBookingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandShoBookingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<OnDemandShoBookingCodeBinding>inflateInternal(inflater, R.layout.on_demand_sho_booking_code, null, false, component);
  }

  public static OnDemandShoBookingCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandShoBookingCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // came from this layout id.
    return (OnDemandShoBookingCodeBinding)bind(component, view, R.layout.on_demand_sho_booking_code);
  }
}
