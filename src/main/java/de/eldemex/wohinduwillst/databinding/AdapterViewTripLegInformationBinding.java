/*
 * Holds direct references to the child views of the trip leg information layout, so callers can
 * fill them without repeated ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated view straight to
 * bind. bind looks up each required child by its ID and wraps the two cancellation sub-layouts in
 * their own binding objects. Only then does it build the instance through the private constructor,
 * so every field refers to a found view or binding. If a child is absent, bind stops at the first
 * one and throws a NullPointerException that names that ID.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * All fields are final and are set once in the private constructor, which only bind calls, so a
 * binding never changes which views it points to.
 */
public final class AdapterViewTripLegInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant found under the matching ID (sidebarLayout comes from
   * R.id.sidebar_layout), so callers read and change these views directly rather than searching
   * the tree again.
   */
  @NonNull
  public final TextView arrivalPlatformTextView;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView arrivalTimeDelayedTextView;

  @NonNull
  public final LinearLayout contentViewHolder;

  @NonNull
  public final TextView departurePlatformTextView;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView departureTimeDelayedTextView;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView directionInfoTextView;

  @NonNull
  public final TextView directionTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final ImageView liveBadgeImageView;

  /**
   * Declared as a plain View because bind looks it up as View, so any layout-specific method needs
   * a cast by the caller.
   */
  @NonNull
  public final View liveIndicatorView;

  @NonNull
  public final TextView nameSmallTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FrameLayout onDemandBookingFrameLayout;

  @NonNull
  public final TextView onDemandHintMessageTextView;

  @NonNull
  public final TextView onDemandHintTitleTextView;

  @NonNull
  public final FrameLayout onDemandStornoFrameLayout;

  @NonNull
  public final FrameLayout orderNowFrameLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView rideshareByIcon;

  @NonNull
  public final LinearLayout sidebarLayout;

  @NonNull
  public final View spaceViewHolder;

  @NonNull
  public final TextView toLabel;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view under
   * R.id.view_leg_canceled and passes it to ItemViewLegCanceledBinding.bind, so access to that
   * sub-layout goes through this object.
   */
  @NonNull
  public final ItemViewLegCanceledBinding viewLegCanceled;

  @NonNull
  public final ItemViewLegPartialCanceledBinding viewLegPartialCanceled;

  private AdapterViewTripLegInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalPlatformTextView, @NonNull TextView arrivalTime,
      @NonNull TextView arrivalTimeDelayedTextView, @NonNull LinearLayout contentViewHolder,
      @NonNull TextView departurePlatformTextView, @NonNull TextView departureTime,
      @NonNull TextView departureTimeDelayedTextView, @NonNull Button detailsButton,
      @NonNull TextView directionInfoTextView, @NonNull TextView directionTextView,
      @NonNull TextView durationTextView, @NonNull TextView fromLabel, @NonNull TextView hint,
      @NonNull TextView hintLabel, @NonNull Button infoButton, @NonNull ImageView liveBadgeImageView,
      @NonNull View liveIndicatorView, @NonNull TextView nameSmallTextView,
      @NonNull TextView nameTextView, @NonNull FrameLayout onDemandBookingFrameLayout,
      @NonNull TextView onDemandHintMessageTextView, @NonNull TextView onDemandHintTitleTextView,
      @NonNull FrameLayout onDemandStornoFrameLayout, @NonNull FrameLayout orderNowFrameLayout,
      @NonNull View overlay, @NonNull ImageView rideshareByIcon,
      @NonNull LinearLayout sidebarLayout, @NonNull View spaceViewHolder, @NonNull TextView toLabel,
      @NonNull ItemViewLegCanceledBinding viewLegCanceled,
      @NonNull ItemViewLegPartialCanceledBinding viewLegPartialCanceled) {
    this.rootView = rootView;
    this.arrivalPlatformTextView = arrivalPlatformTextView;
    this.arrivalTime = arrivalTime;
    this.arrivalTimeDelayedTextView = arrivalTimeDelayedTextView;
    this.contentViewHolder = contentViewHolder;
    this.departurePlatformTextView = departurePlatformTextView;
    this.departureTime = departureTime;
    this.departureTimeDelayedTextView = departureTimeDelayedTextView;
    this.detailsButton = detailsButton;
    this.directionInfoTextView = directionInfoTextView;
    this.directionTextView = directionTextView;
    this.durationTextView = durationTextView;
    this.fromLabel = fromLabel;
    this.hint = hint;
    this.hintLabel = hintLabel;
    this.infoButton = infoButton;
    this.liveBadgeImageView = liveBadgeImageView;
    this.liveIndicatorView = liveIndicatorView;
    this.nameSmallTextView = nameSmallTextView;
    this.nameTextView = nameTextView;
    this.onDemandBookingFrameLayout = onDemandBookingFrameLayout;
    this.onDemandHintMessageTextView = onDemandHintMessageTextView;
    this.onDemandHintTitleTextView = onDemandHintTitleTextView;
    this.onDemandStornoFrameLayout = onDemandStornoFrameLayout;
    this.orderNowFrameLayout = orderNowFrameLayout;
    this.overlay = overlay;
    this.rideshareByIcon = rideshareByIcon;
    this.sidebarLayout = sidebarLayout;
    this.spaceViewHolder = spaceViewHolder;
    this.toLabel = toLabel;
    this.viewLegCanceled = viewLegCanceled;
    this.viewLegPartialCanceled = viewLegPartialCanceled;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the caller adds the view to a container.
   */
  @NonNull
  public static AdapterViewTripLegInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is then added with
   * parent.addView.
   */
  @NonNull
  public static AdapterViewTripLegInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: the parent still supplies the
    // root's layout params, and the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_view_trip_leg_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required IDs, whether inflated here or
   * elsewhere; the view itself must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static AdapterViewTripLegInformationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code with a single
    // break, while id still holds the ID that was being searched.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the ID; the order of these lookups only decides which ID is reported when
      // several are absent.
      id = R.id.arrivalPlatformTextView;
      TextView arrivalPlatformTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPlatformTextView == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrivalTimeDelayedTextView;
      TextView arrivalTimeDelayedTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeDelayedTextView == null) {
        break missingId;
      }

      id = R.id.contentViewHolder;
      LinearLayout contentViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentViewHolder == null) {
        break missingId;
      }

      id = R.id.departurePlatformTextView;
      TextView departurePlatformTextView = ViewBindings.findChildViewById(rootView, id);
      if (departurePlatformTextView == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.departureTimeDelayedTextView;
      TextView departureTimeDelayedTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeDelayedTextView == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.directionInfoTextView;
      TextView directionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionInfoTextView == null) {
        break missingId;
      }

      id = R.id.directionTextView;
      TextView directionTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.infoButton;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.liveBadgeImageView;
      ImageView liveBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeImageView == null) {
        break missingId;
      }

      id = R.id.liveIndicatorView;
      View liveIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorView == null) {
        break missingId;
      }

      id = R.id.nameSmallTextView;
      TextView nameSmallTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameSmallTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.onDemandBookingFrameLayout;
      FrameLayout onDemandBookingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (onDemandBookingFrameLayout == null) {
        break missingId;
      }

      id = R.id.onDemandHintMessageTextView;
      TextView onDemandHintMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (onDemandHintMessageTextView == null) {
        break missingId;
      }

      id = R.id.onDemandHintTitleTextView;
      TextView onDemandHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onDemandHintTitleTextView == null) {
        break missingId;
      }

      id = R.id.onDemandStornoFrameLayout;
      FrameLayout onDemandStornoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (onDemandStornoFrameLayout == null) {
        break missingId;
      }

      id = R.id.orderNowFrameLayout;
      FrameLayout orderNowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNowFrameLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rideshareByIcon;
      ImageView rideshareByIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareByIcon == null) {
        break missingId;
      }

      // The ID is written with an underscore while the field is sidebarLayout, so the layout entry
      // and the field name do not share one spelling.
      id = R.id.sidebar_layout;
      LinearLayout sidebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayout == null) {
        break missingId;
      }

      id = R.id.spaceViewHolder;
      View spaceViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewHolder == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // Found as a plain View first and only then handed to the nested binding, so an absent view
      // is reported by this class under this ID.
      id = R.id.view_leg_canceled;
      View viewLegCanceled = ViewBindings.findChildViewById(rootView, id);
      if (viewLegCanceled == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so anything its bind throws surfaces
      // ahead of the checks that follow.
      ItemViewLegCanceledBinding binding_viewLegCanceled = ItemViewLegCanceledBinding.bind(viewLegCanceled);

      id = R.id.view_leg_partial_canceled;
      View viewLegPartialCanceled = ViewBindings.findChildViewById(rootView, id);
      if (viewLegPartialCanceled == null) {
        break missingId;
      }
      ItemViewLegPartialCanceledBinding binding_viewLegPartialCanceled = ItemViewLegPartialCanceledBinding.bind(viewLegPartialCanceled);

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout, matching the type of rootView.
      return new AdapterViewTripLegInformationBinding((LinearLayout) rootView, arrivalPlatformTextView,
          arrivalTime, arrivalTimeDelayedTextView, contentViewHolder, departurePlatformTextView,
          departureTime, departureTimeDelayedTextView, detailsButton, directionInfoTextView,
          directionTextView, durationTextView, fromLabel, hint, hintLabel, infoButton,
          liveBadgeImageView, liveIndicatorView, nameSmallTextView, nameTextView,
          onDemandBookingFrameLayout, onDemandHintMessageTextView, onDemandHintTitleTextView,
          onDemandStornoFrameLayout, orderNowFrameLayout, overlay, rideshareByIcon, sidebarLayout,
          spaceViewHolder, toLabel, binding_viewLegCanceled, binding_viewLegPartialCanceled);
    }
    // Turns the numeric ID into its resource name in package:id/entry form; for example, if
    // departureTime is absent, the checks break at that step and the name ends in
    // id/departureTime.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, e.g. "Missing required view with ID:
    // <package>:id/departureTime", so the failing layout entry can be found without reading a raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
