/*
 * Declares the icon and title views and the viewmodel variable of the on_demand_end_stop_reached
 * layout, together with static factories that produce a binding for it. The inflate overloads
 * build the view hierarchy from that layout and bind it, while bind attaches to a view that was
 * inflated earlier. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the constructor
 * and implements setViewmodel.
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
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class OnDemandEndStopReachedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewmodel. getViewmodel returns it as is, which may be null.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass needs.
   */
  protected OnDemandEndStopReachedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(OnDemandDetailViewModel viewmodel);

  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static OnDemandEndStopReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandEndStopReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandEndStopReachedBinding>inflateInternal(inflater, R.layout.on_demand_end_stop_reached, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandEndStopReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandEndStopReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is never attached and gets no parent layout parameters.
    return ViewDataBinding.<OnDemandEndStopReachedBinding>inflateInternal(inflater, R.layout.on_demand_end_stop_reached, null, false, component);
  }

  /**
   * view must be the root of an on_demand_end_stop_reached hierarchy, and the result is cast to
   * this type.
   */
  public static OnDemandEndStopReachedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandEndStopReachedBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnDemandEndStopReachedBinding)bind(component, view, R.layout.on_demand_end_stop_reached);
  }
}
