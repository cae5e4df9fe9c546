/*
 * Wraps the inflated fragment_shoppingcart_ticket layout in one object that holds its root
 * ConstraintLayout and eighteen child views found by id. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves if asked, and pass the root to bind. bind looks
 * up each id in a fixed order. It either builds the object through the private constructor or
 * throws on the first view it cannot find, so every public field is non-null once an instance
 * exists.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop;

public final class FragmentShoppingcartTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TicketBottom ticketBottomFront;

  @NonNull
  public final TicketTop ticketTopFront;

  @NonNull
  public final TextView tvDestinationTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSoldBy;

  @NonNull
  public final TextView tvSoldByTitle;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentShoppingcartTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TicketBottom ticketBottomFront, @NonNull TicketTop ticketTopFront,
      @NonNull TextView tvDestinationTitle, @NonNull TextView tvDiscount, @NonNull TextView tvFrom,
      @NonNull TextView tvFromTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSoldBy, @NonNull TextView tvSoldByTitle, @NonNull TextView tvTicketType,
      @NonNull TextView tvTo, @NonNull TextView tvToTitle, @NonNull TextView tvTypeTitle,
      @NonNull TextView tvValidDate, @NonNull TextView tvValidTime, @NonNull TextView tvValidTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ticketBottomFront = ticketBottomFront;
    this.ticketTopFront = ticketTopFront;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvDiscount = tvDiscount;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSoldBy = tvSoldBy;
    this.tvSoldByTitle = tvSoldByTitle;
    this.tvTicketType = tvTicketType;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvValidDate = tvValidDate;
    this.tvValidTime = tvValidTime;
    this.tvValidTitle = tvValidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcartTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcartTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shoppingcart_ticket, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; each required view is searched for among
   * its descendants.
   */
  @NonNull
  public static FragmentShoppingcartTicketBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The lookups run in field order, so when several views are absent the error names the first
    // one in this list.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ticketBottomFront;
      TicketBottom ticketBottomFront = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottomFront == null) {
        break missingId;
      }

      id = R.id.ticketTopFront;
      TicketTop ticketTopFront = ViewBindings.findChildViewById(rootView, id);
      if (ticketTopFront == null) {
        break missingId;
      }

      id = R.id.tv_destination_title;
      TextView tvDestinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_title;
      TextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sold_by;
      TextView tvSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldBy == null) {
        break missingId;
      }

      id = R.id.tv_sold_by_title;
      TextView tvSoldByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldByTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_title;
      TextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_valid_title;
      TextView tvValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentShoppingcartTicketBinding((ConstraintLayout) rootView, ivLogo,
          ticketBottomFront, ticketTopFront, tvDestinationTitle, tvDiscount, tvFrom, tvFromTitle,
          tvPrice, tvPriceTitle, tvSoldBy, tvSoldByTitle, tvTicketType, tvTo, tvToTitle, tvTypeTitle,
          tvValidDate, tvValidTime, tvValidTitle);
    }
    // Example: if tv_price is the first absent view, id still holds R.id.tv_price here, and the
    // message ends with that id's resource name in the package:type/entry form that Resources
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
