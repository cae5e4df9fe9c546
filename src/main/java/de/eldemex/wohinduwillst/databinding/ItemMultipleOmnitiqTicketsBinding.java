/*
 * Holds the views of the item_multiple_omnitiq_tickets layout that code can reach and two bindable
 * variables: a list of Ticket and an active flag. It also offers static factories that inflate
 * that layout or wrap an inflated view. The setters are abstract; a subclass updates mTickets or
 * mIsActive, marks them dirty and schedules a rebind, while the getters return the stored fields
 * as they are. Each factory funnels into inflateInternal or bind with
 * R.layout.item_multiple_omnitiq_tickets, using the default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight;
import de.eldemex.wohinduwillst.networking.models.Ticket;

import java.util.List;

public abstract class ItemMultipleOmnitiqTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LittleTicketLeft littleTicketLeft;

  @NonNull
  public final LittleTicketRight littleTicketRight;

  /**
   * A second pair of ticket halves, separate from littleTicketLeft and littleTicketRight; in this
   * layout's binding it has an id but no binding expression.
   */
  @NonNull
  public final LittleTicketLeft ticketLeftBackground;

  @NonNull
  public final LittleTicketRight ticketRightBackground;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * May be null; the count text then shows "0" and the date, time and logo helpers receive null.
   */
  @Bindable
  protected List<Ticket> mTickets;

  /**
   * A boxed Boolean, so null is possible; the binding pass reads null as false.
   */
  @Bindable
  protected Boolean mIsActive;

  protected ItemMultipleOmnitiqTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout layoutMultiple,
      LittleTicketLeft littleTicketLeft, LittleTicketRight littleTicketRight,
      LittleTicketLeft ticketLeftBackground, LittleTicketRight ticketRightBackground,
      TextView tvAmount, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutMultiple = layoutMultiple;
    this.littleTicketLeft = littleTicketLeft;
    this.littleTicketRight = littleTicketRight;
    this.ticketLeftBackground = ticketLeftBackground;
    this.ticketRightBackground = ticketRightBackground;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the subclass can store the list and flag only the views that depend on it for
   * rebinding.
   */
  public abstract void setTickets(@Nullable List<Ticket> tickets);

  @Nullable
  public List<Ticket> getTickets() {
    return mTickets;
  }

  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  @NonNull
  public static ItemMultipleOmnitiqTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleOmnitiqTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleOmnitiqTicketsBinding>inflateInternal(inflater, R.layout.item_multiple_omnitiq_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleOmnitiqTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleOmnitiqTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleOmnitiqTicketsBinding>inflateInternal(inflater, R.layout.item_multiple_omnitiq_tickets, null, false, component);
  }

  public static ItemMultipleOmnitiqTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleOmnitiqTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemMultipleOmnitiqTicketsBinding)bind(component, view, R.layout.item_multiple_omnitiq_tickets);
  }
}
