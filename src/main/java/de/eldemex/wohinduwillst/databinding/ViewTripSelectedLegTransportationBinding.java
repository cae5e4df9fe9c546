/*
 * Binds the views of the view_trip_selected_leg_transportation layout, whose root is a
 * ConstraintLayout, to typed final fields so callers don't look them up themselves. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order, wraps the two
 * nested item views in their own binding classes, and throws at the first id it cannot find. Once
 * built, an instance never changes, and getRoot returns the same ConstraintLayout that holder
 * refers to.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewTripSelectedLegTransportationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and stored a second time in holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierGuideline;

  @NonNull
  public final Barrier barrierLineText;

  @NonNull
  public final TextView delayedDepartureTimeTextView;

  /**
   * Held as a plain View, so any widget-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View guideline;

  /**
   * Same object as the root view, not a separate child, because bind casts rootView itself instead
   * of searching for an id.
   */
  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ImageView lineIconImageView;

  @NonNull
  public final TextView lineNameTextView;

  @NonNull
  public final Button onDemandButton;

  @NonNull
  public final ImageButton onDemandSmallButton;

  /**
   * Nested binding built by passing the child found under R.id.view_leg_canceled to
   * ItemViewLegCancelledSmallBinding.bind.
   */
  @NonNull
  public final ItemViewLegCancelledSmallBinding viewLegCanceled;

  @NonNull
  public final ItemViewLegPartialCancelledSmallBinding viewLegPartialCanceled;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewTripSelectedLegTransportationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierGuideline, @NonNull Barrier barrierLineText,
      @NonNull TextView delayedDepartureTimeTextView, @NonNull View guideline,
      @NonNull ConstraintLayout holder, @NonNull ImageView lineIconImageView,
      @NonNull TextView lineNameTextView, @NonNull Button onDemandButton,
      @NonNull ImageButton onDemandSmallButton,
      @NonNull ItemViewLegCancelledSmallBinding viewLegCanceled,
      @NonNull ItemViewLegPartialCancelledSmallBinding viewLegPartialCanceled) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierGuideline = barrierGuideline;
    this.barrierLineText = barrierLineText;
    this.delayedDepartureTimeTextView = delayedDepartureTimeTextView;
    this.guideline = guideline;
    this.holder = holder;
    this.lineIconImageView = lineIconImageView;
    this.lineNameTextView = lineNameTextView;
    this.onDemandButton = onDemandButton;
    this.onDemandSmallButton = onDemandSmallButton;
    this.viewLegCanceled = viewLegCanceled;
    this.viewLegPartialCanceled = viewLegPartialCanceled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedLegTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedLegTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_trip_selected_leg_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedLegTransportationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block. A failed lookup breaks out with id still holding the failing id and skips
    // the return. Lookups stop at the first missing view, so only that view is reported even when
    // several are absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierGuideline;
      Barrier barrierGuideline = ViewBindings.findChildViewById(rootView, id);
      if (barrierGuideline == null) {
        break missingId;
      }

      id = R.id.barrierLineText;
      Barrier barrierLineText = ViewBindings.findChildViewById(rootView, id);
      if (barrierLineText == null) {
        break missingId;
      }

      id = R.id.delayedDepartureTimeTextView;
      TextView delayedDepartureTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (delayedDepartureTimeTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself serves as holder, so there is no lookup and no missing-id check here. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.lineIconImageView;
      ImageView lineIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineIconImageView == null) {
        break missingId;
      }

      id = R.id.lineNameTextView;
      TextView lineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineNameTextView == null) {
        break missingId;
      }

      id = R.id.onDemandButton;
      Button onDemandButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandButton == null) {
        break missingId;
      }

      id = R.id.onDemandSmallButton;
      ImageButton onDemandSmallButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandSmallButton == null) {
        break missingId;
      }

      id = R.id.view_leg_canceled;
      View viewLegCanceled = ViewBindings.findChildViewById(rootView, id);
      if (viewLegCanceled == null) {
        break missingId;
      }
      // The nested binding is created only after its container was found, so a missing container
      // is reported under view_leg_canceled and not from inside the nested bind.
      ItemViewLegCancelledSmallBinding binding_viewLegCanceled = ItemViewLegCancelledSmallBinding.bind(viewLegCanceled);

      id = R.id.view_leg_partial_canceled;
      View viewLegPartialCanceled = ViewBindings.findChildViewById(rootView, id);
      if (viewLegPartialCanceled == null) {
        break missingId;
      }
      // Same order for the partial-cancel container: lookup and null check first, then the nested
      // bind on the found view.
      ItemViewLegPartialCancelledSmallBinding binding_viewLegPartialCanceled = ItemViewLegPartialCancelledSmallBinding.bind(viewLegPartialCanceled);

      return new ViewTripSelectedLegTransportationBinding((ConstraintLayout) rootView, barrier,
          barrierGuideline, barrierLineText, delayedDepartureTimeTextView, guideline, holder,
          lineIconImageView, lineNameTextView, onDemandButton, onDemandSmallButton,
          binding_viewLegCanceled, binding_viewLegPartialCanceled);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing onDemandButton gives a message ending in id/onDemandButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
