/*
 * Holds references to the views of the item_generating_subscription_ticket layout that code needs,
 * plus one bindable SampleTicket variable. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_generating_subscription_ticket, so
 * the layout id is fixed here and only the parent, attach flag and component vary. The setter is
 * abstract: a subclass stores the ticket and schedules a rebind, while getSampleTicket only reads
 * the shared mSampleTicket field.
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
import de.eldemex.wohinduwillst.feature.home.adapters.TicketAdapter;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft;

public abstract class ItemGeneratingSubscriptionTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LittleTicketLeft ticketLeft;

  /**
   * Written by the subclass setter and null until a ticket is set; getSampleTicket returns it as
   * it is.
   */
  @Bindable
  protected TicketAdapter.SampleTicket mSampleTicket;

  protected ItemGeneratingSubscriptionTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LittleTicketLeft ticketLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ticketLeft = ticketLeft;
  }

  /**
   * Abstract, so storing the value and flagging it for the next binding pass are left to the
   * concrete binding.
   */
  public abstract void setSampleTicket(@Nullable TicketAdapter.SampleTicket sampleTicket);

  @Nullable
  public TicketAdapter.SampleTicket getSampleTicket() {
    return mSampleTicket;
  }

  @NonNull
  public static ItemGeneratingSubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so this overload and the four-argument
    // one differ only in which component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratingSubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratingSubscriptionTicketBinding>inflateInternal(inflater, R.layout.item_generating_subscription_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneratingSubscriptionTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneratingSubscriptionTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneratingSubscriptionTicketBinding>inflateInternal(inflater, R.layout.item_generating_subscription_ticket, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGeneratingSubscriptionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneratingSubscriptionTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGeneratingSubscriptionTicketBinding)bind(component, view, R.layout.item_generating_subscription_ticket);
  }
}
