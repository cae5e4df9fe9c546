/*
 * Gives typed access to the on_demand_booking_ticket layout, which holds an arrow view, the left
 * and right ticket views and the passenger text view, plus the OnDemandDetailViewModel bound to
 * it. The inflate and bind overloads all resolve through ViewDataBinding with that layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. setViewmodel is
 * abstract, so storing the view model and scheduling the rebind fall to a subclass.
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
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight;

@SuppressWarnings("unchecked")
public abstract class OnDemandBookingTicketBinding extends ViewDataBinding {
  @NonNull
  public final View arrowView;

  @NonNull
  public final LittleTicketLeft ticketLeft;

  @NonNull
  public final LittleTicketRight ticketRight;

  @NonNull
  public final TextView tvPassengers;

  /**
   * Set only via setViewmodel; it is null until then, and getViewmodel passes it on unchanged.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  /**
   * The view references are fixed at construction; _localFieldCount is the number of observable
   * fields the base class will watch.
   */
  protected OnDemandBookingTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View arrowView, LittleTicketLeft ticketLeft,
      LittleTicketRight ticketRight, TextView tvPassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.ticketLeft = ticketLeft;
    this.ticketRight = ticketRight;
    this.tvPassengers = tvPassengers;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the variant that takes a component, using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandBookingTicketBinding>inflateInternal(inflater, R.layout.on_demand_booking_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root.
    return ViewDataBinding.<OnDemandBookingTicketBinding>inflateInternal(inflater, R.layout.on_demand_booking_ticket, null, false, component);
  }

  public static OnDemandBookingTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandBookingTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, which lets the result be cast to this type.
    return (OnDemandBookingTicketBinding)bind(component, view, R.layout.on_demand_booking_ticket);
  }
}
