/*
 * Binds the activity_on_demand_booking2 layout to typed fields: header buttons, a background
 * image, a scroll view, four text views and seven nested bindings for included item layouts. It
 * also declares two bindable variables, a booking view model and a user, whose setters a subclass
 * implements and whose getters just return the stored fields. The static inflate overloads create
 * the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * is already inflated. Each non-deprecated overload passes DataBindingUtil's default component to
 * its deprecated twin.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel;

/**
 * Holds every view reference as a final field set once in the constructor, so a subclass decides
 * how variable changes reach the views and nested bindings.
 */
public abstract class ActivityOnDemandBooking2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final ImageButton btnHeaderExit;

  @NonNull
  public final ImageView gradientBackground;

  /**
   * Nested bindings belong to included layouts and carry their own variables, so data reaches
   * those rows by calling setters on these objects, not on plain views.
   */
  @NonNull
  public final OnDemandAccountDataItemBinding onDemandAccountDataItem;

  @NonNull
  public final OnDemandBookingButtonBinding onDemandBookingButton;

  /**
   * Date, entrance and exit share one binding type and differ only by which include slot fills
   * them.
   */
  @NonNull
  public final OnDemandBookingInfoItemBinding onDemandBookingInfoItemDate;

  @NonNull
  public final OnDemandBookingInfoItemBinding onDemandBookingInfoItemEntrance;

  @NonNull
  public final OnDemandBookingInfoItemBinding onDemandBookingInfoItemExit;

  @NonNull
  public final OnDemandBookingInfoItemPassengersBinding onDemandBookingInfoItemPassengers;

  @NonNull
  public final OnDemandBookingInfoItemPriceBinding onDemandBookingInfoItemPrice;

  @NonNull
  public final OnDemandChosenShuttleViewBinding onDemandChosenShuttleView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvChangeAccountData;

  @NonNull
  public final TextView tvChangeTrip;

  @NonNull
  public final TextView tvDataProtection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; the getter below reads it without locking.
   */
  @Bindable
  protected OnDemandBookingViewModel mViewmodel;

  @Bindable
  protected BahnIdUser mBahnIdUser;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed local fields
   * this binding tracks; the remaining arguments must arrive in the same order as the fields they
   * fill.
   */
  protected ActivityOnDemandBooking2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnHeaderBack, ImageButton btnHeaderExit,
      ImageView gradientBackground, OnDemandAccountDataItemBinding onDemandAccountDataItem,
      OnDemandBookingButtonBinding onDemandBookingButton,
      OnDemandBookingInfoItemBinding onDemandBookingInfoItemDate,
      OnDemandBookingInfoItemBinding onDemandBookingInfoItemEntrance,
      OnDemandBookingInfoItemBinding onDemandBookingInfoItemExit,
      OnDemandBookingInfoItemPassengersBinding onDemandBookingInfoItemPassengers,
      OnDemandBookingInfoItemPriceBinding onDemandBookingInfoItemPrice,
      OnDemandChosenShuttleViewBinding onDemandChosenShuttleView, ScrollView scrollView2,
      TextView tvChangeAccountData, TextView tvChangeTrip, TextView tvDataProtection,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderBack = btnHeaderBack;
    this.btnHeaderExit = btnHeaderExit;
    this.gradientBackground = gradientBackground;
    this.onDemandAccountDataItem = onDemandAccountDataItem;
    this.onDemandBookingButton = onDemandBookingButton;
    this.onDemandBookingInfoItemDate = onDemandBookingInfoItemDate;
    this.onDemandBookingInfoItemEntrance = onDemandBookingInfoItemEntrance;
    this.onDemandBookingInfoItemExit = onDemandBookingInfoItemExit;
    this.onDemandBookingInfoItemPassengers = onDemandBookingInfoItemPassengers;
    this.onDemandBookingInfoItemPrice = onDemandBookingInfoItemPrice;
    this.onDemandChosenShuttleView = onDemandChosenShuttleView;
    this.scrollView2 = scrollView2;
    this.tvChangeAccountData = tvChangeAccountData;
    this.tvChangeTrip = tvChangeTrip;
    this.tvDataProtection = tvDataProtection;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views change later
   * and not during this call.
   */
  public abstract void setViewmodel(@Nullable OnDemandBookingViewModel viewmodel);

  @Nullable
  public OnDemandBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setBahnIdUser(@Nullable BahnIdUser bahnIdUser);

  @Nullable
  public BahnIdUser getBahnIdUser() {
    return mBahnIdUser;
  }

  /**
   * The root supplies layout parameters; attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static ActivityOnDemandBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding typed to this class; the component is
    // passed through for binding adapters that need one.
    return ViewDataBinding.<ActivityOnDemandBooking2Binding>inflateInternal(inflater, R.layout.activity_on_demand_booking2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnDemandBooking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and without parent layout
    // parameters; the caller must add it somewhere or set it as content.
    return ViewDataBinding.<ActivityOnDemandBooking2Binding>inflateInternal(inflater, R.layout.activity_on_demand_booking2, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, for example one found in an existing
   * hierarchy.
   */
  public static ActivityOnDemandBooking2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnDemandBooking2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns a ViewDataBinding, hence
    // the cast.
    return (ActivityOnDemandBooking2Binding)bind(component, view, R.layout.activity_on_demand_booking2);
  }
}
