/*
 * Holds typed references to the views of the trip overview item layout, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands it to bind. bind looks up each required child by id and stops at the first one absent;
 * otherwise it casts the root to ConstraintLayout and passes it, with all the children, to the
 * private constructor. The resulting object never changes: every field is final and set once, and
 * getRoot returns the same root on every call.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * Implementing ViewBinding lets generic code take any binding and reach its root through getRoot.
 * The view fields are public and final, so callers read them directly rather than through getters.
 */
public final class AdapterViewTripsOverviewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout;
   * bind only produces instances whose root passed that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertHint;

  @NonNull
  public final TextView alertLegCancelled;

  @NonNull
  public final TextView alertLegPartCancelled;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView connectionSymbol;

  @NonNull
  public final LinearLayout holder;

  /**
   * Typed as plain View, like lineRight and sidebarHint, so bind accepts any view class carrying
   * this id, while the TextView, ImageView and LinearLayout fields need a view of that class or a
   * subclass.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ImageView liveBadgeImageView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView onDemandLegBookedHint;

  @NonNull
  public final TextView onDemandLegNotBookedHint;

  @NonNull
  public final View sidebarHint;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final TextView tripOverviewEndPlace;

  @NonNull
  public final TextView tripOverviewEndPlaceLabel;

  @NonNull
  public final TextView tripOverviewEndTime;

  @NonNull
  public final TextView tripOverviewEndTimeLabel;

  @NonNull
  public final TextView tripOverviewEndTimeSecond;

  @NonNull
  public final TextView tripOverviewStartPlace;

  @NonNull
  public final TextView tripOverviewStartPlaceLabel;

  @NonNull
  public final TextView tripOverviewStartTime;

  @NonNull
  public final TextView tripOverviewStartTimeLabel;

  @NonNull
  public final TextView tripOverviewStartTimeSecond;

  @NonNull
  public final TextView tvTicketAmount;

  /**
   * Private, so instances come only from bind, which passes only non-null views; the constructor
   * itself copies references and checks nothing.
   */
  private AdapterViewTripsOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertHint, @NonNull TextView alertLegCancelled,
      @NonNull TextView alertLegPartCancelled, @NonNull ImageView arrowRight,
      @NonNull ImageView connectionSymbol, @NonNull LinearLayout holder, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull ImageView liveBadgeImageView,
      @NonNull ImageButton moreButton, @NonNull TextView onDemandLegBookedHint,
      @NonNull TextView onDemandLegNotBookedHint, @NonNull View sidebarHint,
      @NonNull LinearLayout ticketLayout, @NonNull TextView tripOverviewEndPlace,
      @NonNull TextView tripOverviewEndPlaceLabel, @NonNull TextView tripOverviewEndTime,
      @NonNull TextView tripOverviewEndTimeLabel, @NonNull TextView tripOverviewEndTimeSecond,
      @NonNull TextView tripOverviewStartPlace, @NonNull TextView tripOverviewStartPlaceLabel,
      @NonNull TextView tripOverviewStartTime, @NonNull TextView tripOverviewStartTimeLabel,
      @NonNull TextView tripOverviewStartTimeSecond, @NonNull TextView tvTicketAmount) {
    this.rootView = rootView;
    this.alertHint = alertHint;
    this.alertLegCancelled = alertLegCancelled;
    this.alertLegPartCancelled = alertLegPartCancelled;
    this.arrowRight = arrowRight;
    this.connectionSymbol = connectionSymbol;
    this.holder = holder;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.liveBadgeImageView = liveBadgeImageView;
    this.moreButton = moreButton;
    this.onDemandLegBookedHint = onDemandLegBookedHint;
    this.onDemandLegNotBookedHint = onDemandLegNotBookedHint;
    this.sidebarHint = sidebarHint;
    this.ticketLayout = ticketLayout;
    this.tripOverviewEndPlace = tripOverviewEndPlace;
    this.tripOverviewEndPlaceLabel = tripOverviewEndPlaceLabel;
    this.tripOverviewEndTime = tripOverviewEndTime;
    this.tripOverviewEndTimeLabel = tripOverviewEndTimeLabel;
    this.tripOverviewEndTimeSecond = tripOverviewEndTimeSecond;
    this.tripOverviewStartPlace = tripOverviewStartPlace;
    this.tripOverviewStartPlaceLabel = tripOverviewStartPlaceLabel;
    this.tripOverviewStartTime = tripOverviewStartTime;
    this.tripOverviewStartTimeLabel = tripOverviewStartTimeLabel;
    this.tripOverviewStartTimeSecond = tripOverviewStartTimeSecond;
    this.tvTicketAmount = tvTicketAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged on every call; it is the view bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static AdapterViewTripsOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripsOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root rather than the
    // parent. The parent is still passed so that the root's layout attributes produce layout
    // params of the parent's type.
    View root = inflater.inflate(R.layout.adapter_view_trips_overview_item, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException. Adding only after inflation keeps root, not the parent, as the view
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, however it was created, and returns only when all 25 child lookups
   * succeed; otherwise it throws before building anything.
   */
  @NonNull
  public static AdapterViewTripsOverviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id that failed.
    // Lookups run in field order, so if both alert_hint and tv_ticket_amount are absent, only
    // alert_hint is reported.
    missingId: {
      id = R.id.alert_hint;
      // findChildViewById returns null when no descendant of rootView has this id. Assigning the
      // result to TextView casts it, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      TextView alertHint = ViewBindings.findChildViewById(rootView, id);
      if (alertHint == null) {
        break missingId;
      }

      id = R.id.alert_leg_cancelled;
      TextView alertLegCancelled = ViewBindings.findChildViewById(rootView, id);
      if (alertLegCancelled == null) {
        break missingId;
      }

      id = R.id.alert_leg_part_cancelled;
      TextView alertLegPartCancelled = ViewBindings.findChildViewById(rootView, id);
      if (alertLegPartCancelled == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.connectionSymbol;
      ImageView connectionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (connectionSymbol == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.liveBadgeImageView;
      ImageView liveBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeImageView == null) {
        break missingId;
      }

      // The lookup is cast to ImageButton, so a plain ImageView with this id fails the cast:
      // ImageButton extends ImageView, not the reverse.
      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.on_demand_leg_booked_hint;
      TextView onDemandLegBookedHint = ViewBindings.findChildViewById(rootView, id);
      if (onDemandLegBookedHint == null) {
        break missingId;
      }

      id = R.id.on_demand_leg_not_booked_hint;
      TextView onDemandLegNotBookedHint = ViewBindings.findChildViewById(rootView, id);
      if (onDemandLegNotBookedHint == null) {
        break missingId;
      }

      id = R.id.sidebar_hint;
      View sidebarHint = ViewBindings.findChildViewById(rootView, id);
      if (sidebarHint == null) {
        break missingId;
      }

      id = R.id.ticket_layout;
      LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.tripOverviewEndPlace;
      TextView tripOverviewEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewEndPlace == null) {
        break missingId;
      }

      id = R.id.tripOverviewEndPlaceLabel;
      TextView tripOverviewEndPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewEndPlaceLabel == null) {
        break missingId;
      }

      id = R.id.tripOverviewEndTime;
      TextView tripOverviewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewEndTime == null) {
        break missingId;
      }

      id = R.id.tripOverviewEndTimeLabel;
      TextView tripOverviewEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tripOverviewEndTimeSecond;
      TextView tripOverviewEndTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewEndTimeSecond == null) {
        break missingId;
      }

      id = R.id.tripOverviewStartPlace;
      TextView tripOverviewStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewStartPlace == null) {
        break missingId;
      }

      id = R.id.tripOverviewStartPlaceLabel;
      TextView tripOverviewStartPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewStartPlaceLabel == null) {
        break missingId;
      }

      id = R.id.tripOverviewStartTime;
      TextView tripOverviewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewStartTime == null) {
        break missingId;
      }

      id = R.id.tripOverviewStartTimeLabel;
      TextView tripOverviewStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tripOverviewStartTimeSecond;
      TextView tripOverviewStartTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tripOverviewStartTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_ticket_amount;
      TextView tvTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAmount == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new AdapterViewTripsOverviewItemBinding((ConstraintLayout) rootView, alertHint,
          alertLegCancelled, alertLegPartCancelled, arrowRight, connectionSymbol, holder, lineLeft,
          lineRight, liveBadgeImageView, moreButton, onDemandLegBookedHint,
          onDemandLegNotBookedHint, sidebarHint, ticketLayout, tripOverviewEndPlace,
          tripOverviewEndPlaceLabel, tripOverviewEndTime, tripOverviewEndTimeLabel,
          tripOverviewEndTimeSecond, tripOverviewStartPlace, tripOverviewStartPlaceLabel,
          tripOverviewStartTime, tripOverviewStartTimeLabel, tripOverviewStartTimeSecond,
          tvTicketAmount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as NullPointerException; in the example above, the
    // message ends in the alert_hint resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
