/*
 * Binds the rideshare leg layout R.layout.view_trip_selected_leg_rideshare to typed fields.
 * inflate builds the view tree and passes its root to bind, which searches eleven children by id
 * in declaration order and stops at the first that is absent, naming it in the thrown
 * NullPointerException. The ConstraintLayout root is held twice, as the private rootView returned
 * by getRoot and as the public holder, so both name one object. Every field of a returned instance
 * is non-null.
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

public final class ViewTripSelectedLegRideshareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierGuideline;

  @NonNull
  public final Barrier barrierLineText;

  /**
   * Declared as a plain View, so the layout may use any View class for this id.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ImageView lineIconImageView;

  @NonNull
  public final TextView lineNameTextView;

  /**
   * onDemandButton and onDemandSmallButton are separate children of different types, Button and
   * ImageButton, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Button onDemandButton;

  @NonNull
  public final ImageButton onDemandSmallButton;

  @NonNull
  public final TextView rideshareBy;

  @NonNull
  public final TextView tvBadge;

  /**
   * Typed as View and found by the id tv_badge_background, separately from tvBadge.
   */
  @NonNull
  public final View tvBadgeBackground;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ViewTripSelectedLegRideshareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierGuideline, @NonNull Barrier barrierLineText,
      @NonNull View guideline, @NonNull ConstraintLayout holder, @NonNull ImageView lineIconImageView,
      @NonNull TextView lineNameTextView, @NonNull Button onDemandButton,
      @NonNull ImageButton onDemandSmallButton, @NonNull TextView rideshareBy,
      @NonNull TextView tvBadge, @NonNull View tvBadgeBackground) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierGuideline = barrierGuideline;
    this.barrierLineText = barrierLineText;
    this.guideline = guideline;
    this.holder = holder;
    this.lineIconImageView = lineIconImageView;
    this.lineNameTextView = lineNameTextView;
    this.onDemandButton = onDemandButton;
    this.onDemandSmallButton = onDemandSmallButton;
    this.rideshareBy = rideshareBy;
    this.tvBadge = tvBadge;
    this.tvBadgeBackground = tvBadgeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedLegRideshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back detached, and its root-level layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedLegRideshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_trip_selected_leg_rideshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedLegRideshareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out past the return while id keeps the value of that
    // lookup for the error below.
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

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Taken from the root by a cast, without a lookup; it throws ClassCastException if the root
      // is not a ConstraintLayout, after guideline is found and before lineIconImageView is
      // searched.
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

      id = R.id.rideshareBy;
      TextView rideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (rideshareBy == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_background;
      View tvBadgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeBackground == null) {
        break missingId;
      }

      // Passes the same root object as both rootView and holder.
      return new ViewTripSelectedLegRideshareBinding((ConstraintLayout) rootView, barrier,
          barrierGuideline, barrierLineText, guideline, holder, lineIconImageView, lineNameTextView,
          onDemandButton, onDemandSmallButton, rideshareBy, tvBadge, tvBadgeBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if onDemandButton is found but onDemandSmallButton is not, id still holds
    // R.id.onDemandSmallButton and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
