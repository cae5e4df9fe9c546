/*
 * Wraps the on_demand_show_delay layout, which holds one title TextView, in a data binding object.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.on_demand_show_delay. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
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

public abstract class OnDemandShowDelayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a subclass once the layout's views are mapped, so tvTitle arrives already found and
   * is never looked up again.
   */
  protected OnDemandShowDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OnDemandShowDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandShowDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandShowDelayBinding>inflateInternal(inflater, R.layout.on_demand_show_delay, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandShowDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandShowDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view detached and without parent layout
    // params, so the caller must add getRoot() itself.
    return ViewDataBinding.<OnDemandShowDelayBinding>inflateInternal(inflater, R.layout.on_demand_show_delay, null, false, component);
  }

  @NonNull
  public static OnDemandShowDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandShowDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper for a view already inflated from
    // this layout, and the layout id decides which binding type comes back.
    return (OnDemandShowDelayBinding)bind(component, view, R.layout.on_demand_show_delay);
  }
}
