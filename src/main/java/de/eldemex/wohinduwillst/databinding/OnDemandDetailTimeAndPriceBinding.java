/*
 * Holds the views of the time-and-price section and the view model bound to it. A subclass
 * supplies every view through the protected constructor and implements setViewmodel. Callers get
 * an instance in one of two ways. The inflate overloads inflate
 * R.layout.on_demand_detail_time_and_price through inflateInternal. The bind overloads wrap a view
 * that was already inflated from that layout.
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
import de.eldemex.wohinduwillst.feature.ioki.customviews.RectangleDotLine;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

/**
 * Binding for on_demand_detail_time_and_price: trip duration, time until departure and price of an
 * on-demand trip, bound to an OnDemandDetailViewModel.
 */
public abstract class OnDemandDetailTimeAndPriceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so callers can read the views directly
   * without null checks.
   */
  @NonNull
  public final RectangleDotLine rectangleDotLine;

  @NonNull
  public final TextView tvDrivePrice;

  @NonNull
  public final TextView tvDrivePriceTitle;

  @NonNull
  public final TextView tvDriveStart;

  @NonNull
  public final TextView tvDriveStartTitle;

  @NonNull
  public final TextView tvTripTime;

  @NonNull
  public final TextView tvTripTimeTitle;

  /**
   * Read by getViewmodel; only the subclass's setViewmodel can change it, and the field starts out
   * null until that setter is called.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * The local field count and the views are passed in by the concrete subclass, which looks the
   * views up in the layout before calling this constructor.
   */
  protected OnDemandDetailTimeAndPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RectangleDotLine rectangleDotLine, TextView tvDrivePrice,
      TextView tvDrivePriceTitle, TextView tvDriveStart, TextView tvDriveStartTitle,
      TextView tvTripTime, TextView tvTripTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangleDotLine = rectangleDotLine;
    this.tvDrivePrice = tvDrivePrice;
    this.tvDrivePriceTitle = tvDrivePriceTitle;
    this.tvDriveStart = tvDriveStart;
    this.tvDriveStartTitle = tvDriveStartTitle;
    this.tvTripTime = tvTripTime;
    this.tvTripTimeTitle = tvTripTimeTitle;
  }

  /**
   * Declared abstract here, so the concrete subclass decides how the new view model reaches
   * mViewmodel and the views.
   */
  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandDetailTimeAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no component of their own can use
    // this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandDetailTimeAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandDetailTimeAndPriceBinding>inflateInternal(inflater, R.layout.on_demand_detail_time_and_price, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandDetailTimeAndPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandDetailTimeAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<OnDemandDetailTimeAndPriceBinding>inflateInternal(inflater, R.layout.on_demand_detail_time_and_price, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated on_demand_detail_time_and_price layout.
   */
  public static OnDemandDetailTimeAndPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandDetailTimeAndPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the binding that bind returns for this layout is a
    // subclass of this type.
    return (OnDemandDetailTimeAndPriceBinding)bind(component, view, R.layout.on_demand_detail_time_and_price);
  }
}
