/*
 * Holds typed references to the twelve views of the item_ticket layout and the
 * PurchasedTripTickets object they display. The inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component. They then delegate to the overloads that take
 * one, which pass R.layout.item_ticket to ViewDataBinding. The getter returns the stored tickets.
 * The setter is abstract, so storing the value and refreshing the views fall to a subclass such as
 * ItemTicketBindingImpl.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight;
import de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets;

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * In ItemTicketBindingImpl this view receives the tickets through setTicketAlpha.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Shown when the ticket count is above 1, and GONE otherwise.
   */
  @NonNull
  public final LinearLayout layoutMultiple;

  /**
   * Works the opposite way to layoutMultiple: it is visible for a count of 0 or 1, including a
   * null count.
   */
  @NonNull
  public final LinearLayout layoutSingle;

  /**
   * Found by id only; ItemTicketBindingImpl sets no value on it.
   */
  @NonNull
  public final LittleTicketLeft littleTicketLeft;

  @NonNull
  public final LittleTicketRight littleTicketRight;

  /**
   * Its visibility follows layoutMultiple, unlike littleTicketLeft, which the binding does not
   * touch.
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
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass setter writes this value; it is null until set and may be set to null.
   */
  @Bindable
  protected PurchasedTripTickets mPurchasedTripTickets;

  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ConstraintLayout layout, LinearLayout layoutMultiple,
      LinearLayout layoutSingle, LittleTicketLeft littleTicketLeft,
      LittleTicketRight littleTicketRight, LittleTicketLeft ticketLeftBackground,
      LittleTicketRight ticketRightBackground, TextView tvAmount, TextView tvDate,
      TextView tvDiscount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.layoutMultiple = layoutMultiple;
    this.layoutSingle = layoutSingle;
    this.littleTicketLeft = littleTicketLeft;
    this.littleTicketRight = littleTicketRight;
    this.ticketLeftBackground = ticketLeftBackground;
    this.ticketRightBackground = ticketRightBackground;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvTime = tvTime;
  }

  public abstract void setPurchasedTripTickets(@Nullable PurchasedTripTickets purchasedTripTickets);

  @Nullable
  public PurchasedTripTickets getPurchasedTripTickets() {
    return mPurchasedTripTickets;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_ticket; the cast matches that layout id.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
