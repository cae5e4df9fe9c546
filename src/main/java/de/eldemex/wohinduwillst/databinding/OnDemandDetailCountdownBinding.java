/*
 * Declares the title, countdown value and unit views and the view model slot of the countdown
 * layout, plus static factories that create the matching binding subclass. Every inflate and bind
 * without a component uses DataBindingUtil.getDefaultComponent() and then the deprecated overload,
 * which passes R.layout.on_demand_detail_countdown to the library. The subclass's setViewmodel
 * stores the model in mViewmodel, which getViewmodel returns.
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

/**
 * Binds on_demand_detail_countdown to an OnDemandDetailViewModel: the title follows the screen
 * state (vehicle on its way or in the vehicle); the screen fills in the countdown value and unit.
 */
public abstract class OnDemandDetailCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountdownUnit;

  @NonNull
  public final TextView tvCountdownValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable holder for the detail view model, null until setViewmodel is called on the subclass.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  protected OnDemandDetailCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCountdownUnit, TextView tvCountdownValue, TextView tvTitle) {
    // The subclass passes how many observable values it tracks; the three views are stored as
    // given and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdownUnit = tvCountdownUnit;
    this.tvCountdownValue = tvCountdownValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandDetailCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandDetailCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandDetailCountdownBinding>inflateInternal(inflater, R.layout.on_demand_detail_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandDetailCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandDetailCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandDetailCountdownBinding>inflateInternal(inflater, R.layout.on_demand_detail_countdown, null, false, component);
  }

  /**
   * Binds an already inflated countdown view using the default component.
   */
  public static OnDemandDetailCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandDetailCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id and casts it to this type.
    return (OnDemandDetailCountdownBinding)bind(component, view, R.layout.on_demand_detail_countdown);
  }
}
