/*
 * Declares the edit-passengers button, the passenger list and the title view of the
 * on_demand_price layout, along with its viewmodel variable and static factories. The inflate
 * overloads create and bind a new hierarchy, while bind attaches to one that already exists. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the constructor and implements setViewmodel.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class OnDemandPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditPassengers;

  @NonNull
  public final RecyclerView rvPassengers;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Set by the subclass's setViewmodel and returned unchanged by getViewmodel.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * The views arrive already cast by the subclass and are stored in argument order.
   */
  protected OnDemandPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditPassengers, RecyclerView rvPassengers, TextView tvPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPassengers = btnEditPassengers;
    this.rvPassengers = rvPassengers;
    this.tvPriceTitle = tvPriceTitle;
  }

  public abstract void setViewmodel(OnDemandDetailViewModel viewmodel);

  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static OnDemandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandPriceBinding>inflateInternal(inflater, R.layout.on_demand_price, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and has no parent layout parameters.
    return ViewDataBinding.<OnDemandPriceBinding>inflateInternal(inflater, R.layout.on_demand_price, null, false, component);
  }

  /**
   * view must be the root of an on_demand_price hierarchy.
   */
  public static OnDemandPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnDemandPriceBinding)bind(component, view, R.layout.on_demand_price);
  }
}
