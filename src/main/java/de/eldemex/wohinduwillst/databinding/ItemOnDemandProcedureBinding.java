/*
 * Declares the typed handle for the on-demand procedure list item: fixed references to its icon,
 * city and stop texts and walking layout, plus two bindable inputs, an is-first flag and the
 * detail view model. Callers obtain an instance only through the static inflate and bind
 * factories, which pass the layout resource to the data binding library, and that library builds
 * the concrete subclass. The setters are abstract so that the subclass can record which input
 * changed and schedule a rebind before the views are updated.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class ItemOnDemandProcedureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final ConstraintLayout walkingLayout;

  /**
   * Null until setIsFirst runs; the concrete setter stores the value here before marking its dirty
   * bit.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the view arguments arrive
   * already resolved from the inflated hierarchy, so these fields never change after construction.
   */
  protected ItemOnDemandProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvCityName, TextView tvStopName, ConstraintLayout walkingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCityName = tvCityName;
    this.tvStopName = tvStopName;
    this.walkingLayout = walkingLayout;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemOnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemOnDemandProcedureBinding>inflateInternal(inflater, R.layout.item_on_demand_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemOnDemandProcedureBinding>inflateInternal(inflater, R.layout.item_on_demand_procedure, null, false, component);
  }

  public static ItemOnDemandProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnDemandProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // library producing this type for this layout id.
    return (ItemOnDemandProcedureBinding)bind(component, view, R.layout.item_on_demand_procedure);
  }
}
