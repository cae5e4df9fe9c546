/*
 * Declares the typed view fields of the small ticket card and the ticket it shows, plus the static
 * inflate and bind entry points. The ticket lives in mTicket and is written only by the concrete
 * setTicket, which also schedules the views to update. getTicket only returns that field.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and all creation goes
 * through ViewDataBinding with R.layout.fragment_subscription_ticket_small.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.Ticket;

/**
 * Binds fragment_subscription_ticket_small, the small card of one subscription ticket: logo, name,
 * validity dates and the no-longer-valid note, coloured by the ticket state.
 */
public abstract class FragmentSubscriptionTicketSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNoMoreValid;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvValidFrom;

  @NonNull
  public final TextView tvValidUntil;

  @Bindable
  protected Ticket mTicket;

  /**
   * The subclass passes the views in the order logo, no-longer-valid note, name, valid-from and
   * valid-until, which need not match their layout order.
   */
  protected FragmentSubscriptionTicketSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvNoMoreValid, TextView tvTicketName,
      TextView tvValidFrom, TextView tvValidUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvNoMoreValid = tvNoMoreValid;
    this.tvTicketName = tvTicketName;
    this.tvValidFrom = tvValidFrom;
    this.tvValidUntil = tvValidUntil;
  }

  /**
   * Implementations store the ticket, mark it dirty and request a rebind; writing mTicket directly
   * would skip the update.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentSubscriptionTicketSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionTicketSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the returned binding wraps the
    // inflated tree either way.
    return ViewDataBinding.<FragmentSubscriptionTicketSmallBinding>inflateInternal(inflater, R.layout.fragment_subscription_ticket_small, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionTicketSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionTicketSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionTicketSmallBinding>inflateInternal(inflater, R.layout.fragment_subscription_ticket_small, null, false, component);
  }

  public static FragmentSubscriptionTicketSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionTicketSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout, since the binding is looked up by
    // its id.
    return (FragmentSubscriptionTicketSmallBinding)bind(component, view, R.layout.fragment_subscription_ticket_small);
  }
}
