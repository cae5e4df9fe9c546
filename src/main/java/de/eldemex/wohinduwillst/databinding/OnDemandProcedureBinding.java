/*
 * Declares views of the on_demand_procedure layout, its viewmodel variable, and static factories
 * that inflate or bind that layout. Four fields are nested bindings for included item layouts, so
 * their views and variables are reached through those objects. Two of the nested bindings share
 * the ItemOnDemandProcedureBinding type. A subclass supplies each view through the constructor and
 * implements setViewmodel. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.customviews.VerticalDottedLine;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class OnDemandProcedureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout btnYourShuttle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A nested binding of an included layout. startProcedure has the same type, so both wrap
   * instances of one item layout.
   */
  @NonNull
  public final ItemOnDemandProcedureBinding endProcedure;

  /**
   * A nested binding of an included layout, whose views are reached through this object rather
   * than this class.
   */
  @NonNull
  public final ItemOnDemandEntryBinding entryProcedure;

  /**
   * A nested binding of an included layout, whose views are reached through this object rather
   * than this class.
   */
  @NonNull
  public final ItemOnDemandExitBinding exitProcedure;

  @NonNull
  public final ImageView ivVehicleTopView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final Guideline shuttleGuide;

  @NonNull
  public final LinearLayout shuttleInfoLayout;

  /**
   * Same binding type as endProcedure, but a separate instance with its own views.
   */
  @NonNull
  public final ItemOnDemandProcedureBinding startProcedure;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvBookingCode;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitTime;

  @NonNull
  public final TextView tvShuttleName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final VerticalDottedLine verticalDottedLineBottom;

  @NonNull
  public final VerticalDottedLine verticalDottedLineTop;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel. It is null until a
   * viewmodel is set.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * Arguments must come in exactly this order. Several share a type (four ConstraintLayouts, many
   * TextViews, five plain Views), so swapping two of them would still compile and wire the wrong
   * view to a field.
   */
  protected OnDemandProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, LinearLayout btnYourShuttle, ConstraintLayout constraintLayout3,
      ItemOnDemandProcedureBinding endProcedure, ItemOnDemandEntryBinding entryProcedure,
      ItemOnDemandExitBinding exitProcedure, ImageView ivVehicleTopView, ConstraintLayout middle,
      Guideline shuttleGuide, LinearLayout shuttleInfoLayout,
      ItemOnDemandProcedureBinding startProcedure, ConstraintLayout top, TextView tvBookingCode,
      TextView tvEnd, TextView tvEndTime, TextView tvEntry, TextView tvEntryTime, TextView tvExit,
      TextView tvExitTime, TextView tvShuttleName, TextView tvStart, TextView tvStartTime,
      VerticalDottedLine verticalDottedLineBottom, VerticalDottedLine verticalDottedLineTop,
      View view2, View view3, View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnYourShuttle = btnYourShuttle;
    this.constraintLayout3 = constraintLayout3;
    this.endProcedure = endProcedure;
    this.entryProcedure = entryProcedure;
    this.exitProcedure = exitProcedure;
    this.ivVehicleTopView = ivVehicleTopView;
    this.middle = middle;
    this.shuttleGuide = shuttleGuide;
    this.shuttleInfoLayout = shuttleInfoLayout;
    this.startProcedure = startProcedure;
    this.top = top;
    this.tvBookingCode = tvBookingCode;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvEntry = tvEntry;
    this.tvEntryTime = tvEntryTime;
    this.tvExit = tvExit;
    this.tvExitTime = tvExitTime;
    this.tvShuttleName = tvShuttleName;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.verticalDottedLineBottom = verticalDottedLineBottom;
    this.verticalDottedLineTop = verticalDottedLineTop;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * The subclass decides whether storing a new viewmodel also schedules a rebind.
   */
  public abstract void setViewmodel(OnDemandDetailViewModel viewmodel);

  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static OnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component is passed to inflateInternal together with the on_demand_procedure layout
   * id.
   */
  @NonNull
  @Deprecated
  public static OnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandProcedureBinding>inflateInternal(inflater, R.layout.on_demand_procedure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static OnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandProcedureBinding>inflateInternal(inflater, R.layout.on_demand_procedure, null, false, component);
  }

  /**
   * view must be the root of an on_demand_procedure hierarchy, and the result is cast to this
   * type.
   */
  public static OnDemandProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnDemandProcedureBinding)bind(component, view, R.layout.on_demand_procedure);
  }
}
