/*
 * Gives typed access to the icon image view and title text view of the on_demand_canceled layout
 * and holds the OnDemandDetailViewModel bound to it. All inflate and bind overloads go through
 * ViewDataBinding with that layout id, using DataBindingUtil.getDefaultComponent() when none is
 * given. setViewmodel is abstract, so its effect is defined by a subclass.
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

@SuppressWarnings("unchecked")
public abstract class OnDemandCanceledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a view model is set; getViewmodel returns it unchanged.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track.
   */
  protected OnDemandCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the variant that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandCanceledBinding>inflateInternal(inflater, R.layout.on_demand_canceled, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is not placed in any hierarchy.
    return ViewDataBinding.<OnDemandCanceledBinding>inflateInternal(inflater, R.layout.on_demand_canceled, null, false, component);
  }

  public static OnDemandCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandCanceledBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by this layout id, so the binding for view can be cast to this type.
    return (OnDemandCanceledBinding)bind(component, view, R.layout.on_demand_canceled);
  }
}
