/*
 * Declares the data-bound holder for the item_subscription_ticket layout: the logo ImageView and a
 * LittleTicketLeft view, alongside a bindable Ticket. The static inflate and bind methods forward
 * to ViewDataBinding with the default binding component unless one is given. ViewDataBinding
 * supplies the concrete subclass that implements setTicket. getTicket only reads the stored field,
 * so it returns what a subclass's setTicket last wrote.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft;
import de.eldemex.wohinduwillst.networking.models.Ticket;

public abstract class ItemSubscriptionTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LittleTicketLeft ticketLeft;

  /**
   * Written by the subclass's setTicket and read by getTicket; it stays null until a ticket is
   * set.
   */
  @Bindable
  protected Ticket mTicket;

  protected ItemSubscriptionTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LittleTicketLeft ticketLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ticketLeft = ticketLeft;
  }

  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemSubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionTicketBinding>inflateInternal(inflater, R.layout.item_subscription_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionTicketBinding>inflateInternal(inflater, R.layout.item_subscription_ticket, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_subscription_ticket; the layout id tells
    // ViewDataBinding which binding class to return.
    return (ItemSubscriptionTicketBinding)bind(component, view, R.layout.item_subscription_ticket);
  }
}
