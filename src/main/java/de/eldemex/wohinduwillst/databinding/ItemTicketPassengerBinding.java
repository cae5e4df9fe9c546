/*
 * Declares the typed handle for the ticket passenger row. It exposes two TextViews as final
 * fields, holds a Passenger and a list of option strings as bindable state, and offers static
 * factories that inflate the layout or attach to an existing view. The setters are abstract, so a
 * subclass decides how a new value reaches the views; the getters only return what the last setter
 * stored. Every factory path ends in the library's inflateInternal or bind with
 * R.layout.item_ticket_passenger, and that layout id picks the concrete binding.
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

import java.util.List;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.Passenger;

/**
 * Binds item_ticket_passenger: the localized type of one passenger on the on-demand ticket and the
 * options chosen for them.
 */
public abstract class ItemTicketPassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPassengerOptions;

  @NonNull
  public final TextView tvPassengerType;

  @Bindable
  protected Passenger mPassenger;

  @Bindable
  protected java.util.List<java.lang.String> mOptions;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout.
   */
  protected ItemTicketPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPassengerOptions, TextView tvPassengerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPassengerOptions = tvPassengerOptions;
    this.tvPassengerType = tvPassengerType;
  }

  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  public abstract void setOptions(@Nullable java.util.List<java.lang.String> options);

  @Nullable
  public java.util.List<java.lang.String> getOptions() {
    return mOptions;
  }

  @NonNull
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemTicketPassengerBinding>inflateInternal(inflater, R.layout.item_ticket_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params for the root element.
    return ViewDataBinding.<ItemTicketPassengerBinding>inflateInternal(inflater, R.layout.item_ticket_passenger, null, false, component);
  }

  public static ItemTicketPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating a new one. The layout id
    // tells the library which binding class to build.
    return (ItemTicketPassengerBinding)bind(component, view, R.layout.item_ticket_passenger);
  }
}
