/*
 * Holds the views of the activity_on_demand_detail layout, including bindings for its included
 * layouts, together with an OnDemandDetailViewModel that the layout can read. A caller gets an
 * instance from one of the static inflate methods, or from bind on a view that is already
 * inflated, and then hands it a view model through setViewmodel. The inflate and bind overloads
 * that take no component forward to the default component from DataBindingUtil. The deprecated
 * overloads let a caller pass its own component.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

/**
 * Abstract because setViewmodel has no body here, so a working instance comes from a concrete
 * subclass returned by the inflate or bind paths below.
 */
public abstract class ActivityOnDemandDetailBinding extends ViewDataBinding {
  @NonNull
  public final View blackGradient;

  @NonNull
  public final Button btnSearchTripBack;

  @NonNull
  public final View colorGradient;

  /**
   * Included layouts are exposed as their own binding objects rather than as raw views, so their
   * child views are reached through these fields.
   */
  @NonNull
  public final OnDemandBookNowBinding footerOnDemandBookNow;

  @NonNull
  public final OnDemandBookingTicketBinding footerOnDemandBookingTicket;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HeaderOnDemandBinding header;

  @NonNull
  public final OnDemandCanceledBinding headerOnDemandCanceled;

  @NonNull
  public final OnDemandDetailCountdownBinding headerOnDemandDetailCountdown;

  @NonNull
  public final OnDemandDetailTimeAndPriceBinding headerOnDemandDetailTimeAndPrice;

  @NonNull
  public final OnDemandEndStopReachedBinding headerOnDemandEndStopReached;

  @NonNull
  public final OnDemandShoBookingCodeBinding headerOnDemandShoBookingCode;

  @NonNull
  public final OnDemandShowDelayBinding headerOnDemandShowDelay;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View ivBackgroundOverlay;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final OnDemandPriceBinding onDemandPrice;

  @NonNull
  public final OnDemandProcedureBinding onDemandProcedure;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBusInfo;

  @NonNull
  public final TextView tvBusName;

  @NonNull
  public final TextView tvBusPlate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Read by getViewmodel. Nothing in this class assigns it, so it stays null until a subclass sets
   * it.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * Receives views that were already looked up in the inflated hierarchy. _localFieldCount is
   * passed on unchanged for ViewDataBinding's own use.
   */
  protected ActivityOnDemandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackGradient, Button btnSearchTripBack, View colorGradient,
      OnDemandBookNowBinding footerOnDemandBookNow, OnDemandBookingTicketBinding footerOnDemandBookingTicket,
      Guideline guideline, HeaderOnDemandBinding header, OnDemandCanceledBinding headerOnDemandCanceled,
      OnDemandDetailCountdownBinding headerOnDemandDetailCountdown,
      OnDemandDetailTimeAndPriceBinding headerOnDemandDetailTimeAndPrice,
      OnDemandEndStopReachedBinding headerOnDemandEndStopReached,
      OnDemandShoBookingCodeBinding headerOnDemandShoBookingCode,
      OnDemandShowDelayBinding headerOnDemandShowDelay, ImageView ivBackground,
      View ivBackgroundOverlay, ImageView ivBus, OnDemandPriceBinding onDemandPrice,
      OnDemandProcedureBinding onDemandProcedure, ScrollView scrollView, TextView tvBusInfo,
      TextView tvBusName, TextView tvBusPlate, TextView tvInfo, TextView tvInfoTitle) {
    // Java requires the superclass constructor to run before any of the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackGradient = blackGradient;
    this.btnSearchTripBack = btnSearchTripBack;
    this.colorGradient = colorGradient;
    this.footerOnDemandBookNow = footerOnDemandBookNow;
    this.footerOnDemandBookingTicket = footerOnDemandBookingTicket;
    this.guideline = guideline;
    this.header = header;
    this.headerOnDemandCanceled = headerOnDemandCanceled;
    this.headerOnDemandDetailCountdown = headerOnDemandDetailCountdown;
    this.headerOnDemandDetailTimeAndPrice = headerOnDemandDetailTimeAndPrice;
    this.headerOnDemandEndStopReached = headerOnDemandEndStopReached;
    this.headerOnDemandShoBookingCode = headerOnDemandShoBookingCode;
    this.headerOnDemandShowDelay = headerOnDemandShowDelay;
    this.ivBackground = ivBackground;
    this.ivBackgroundOverlay = ivBackgroundOverlay;
    this.ivBus = ivBus;
    this.onDemandPrice = onDemandPrice;
    this.onDemandProcedure = onDemandProcedure;
    this.scrollView = scrollView;
    this.tvBusInfo = tvBusInfo;
    this.tvBusName = tvBusName;
    this.tvBusPlate = tvBusPlate;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    // Returns null until a view model has been stored in mViewmodel.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOnDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it gives the same result as calling the
    // deprecated overload below with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_on_demand_detail into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityOnDemandDetailBinding>inflateInternal(inflater, R.layout.activity_on_demand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the caller places the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityOnDemandDetailBinding>inflateInternal(inflater, R.layout.activity_on_demand_detail, null, false, component);
  }

  public static ActivityOnDemandDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_on_demand_detail instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnDemandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is cast to this type. The
    // layout id tells the library which binding to build.
    return (ActivityOnDemandDetailBinding)bind(component, view, R.layout.activity_on_demand_detail);
  }
}
