/*
 * Binds the seventeen child views of the trip-selected header layout to typed public fields beside
 * its ConstraintLayout root. inflate turns R.layout.view_trip_selected_header into a view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * each id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name, so a returned binding never holds a null field. Instances carry no state beyond
 * these final references, fixed at construction.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.LeftHalfUpArrowView;

public final class ViewTripSelectedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper, looked up by id like any other child, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierForFare;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Button durationDummy;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView fare;

  @NonNull
  public final Button fareDummy;

  @NonNull
  public final ImageView fareImage;

  @NonNull
  public final TextView fareLabel;

  /**
   * Typed as LeftHalfUpArrowView, so the layout element with this id must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LeftHalfUpArrowView locationArrow;

  /**
   * Declared only as View, so callers get no type-specific methods for it.
   */
  @NonNull
  public final View locationLine;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startPlanned;

  @NonNull
  public final TextView startsIn;

  @NonNull
  public final Button startsInDummy;

  @NonNull
  public final TextView startsInLabel;

  @NonNull
  public final ImageView startsInLineImage;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ViewTripSelectedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierForFare, @NonNull TextView duration, @NonNull Button durationDummy,
      @NonNull TextView durationLabel, @NonNull TextView fare, @NonNull Button fareDummy,
      @NonNull ImageView fareImage, @NonNull TextView fareLabel,
      @NonNull LeftHalfUpArrowView locationArrow, @NonNull View locationLine,
      @NonNull TextView locationName, @NonNull TextView start, @NonNull TextView startPlanned,
      @NonNull TextView startsIn, @NonNull Button startsInDummy, @NonNull TextView startsInLabel,
      @NonNull ImageView startsInLineImage) {
    this.rootView = rootView;
    this.barrierForFare = barrierForFare;
    this.duration = duration;
    this.durationDummy = durationDummy;
    this.durationLabel = durationLabel;
    this.fare = fare;
    this.fareDummy = fareDummy;
    this.fareImage = fareImage;
    this.fareLabel = fareLabel;
    this.locationArrow = locationArrow;
    this.locationLine = locationLine;
    this.locationName = locationName;
    this.start = start;
    this.startPlanned = startPlanned;
    this.startsIn = startsIn;
    this.startsInDummy = startsInDummy;
    this.startsInLabel = startsInLabel;
    this.startsInLineImage = startsInLineImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the header root comes back detached and the caller must add
    // it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the header root and not parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_trip_selected_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup that finds nothing breaks out past the return, leaving id at the
    // failing lookup's value for the message below.
    missingId: {
      // Lookups run in field order; when several ids are absent, only the first in this order is
      // reported.
      id = R.id.barrierForFare;
      Barrier barrierForFare = ViewBindings.findChildViewById(rootView, id);
      if (barrierForFare == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationDummy;
      Button durationDummy = ViewBindings.findChildViewById(rootView, id);
      if (durationDummy == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.fareDummy;
      Button fareDummy = ViewBindings.findChildViewById(rootView, id);
      if (fareDummy == null) {
        break missingId;
      }

      id = R.id.fareImage;
      ImageView fareImage = ViewBindings.findChildViewById(rootView, id);
      if (fareImage == null) {
        break missingId;
      }

      id = R.id.fareLabel;
      TextView fareLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareLabel == null) {
        break missingId;
      }

      id = R.id.locationArrow;
      LeftHalfUpArrowView locationArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationArrow == null) {
        break missingId;
      }

      id = R.id.locationLine;
      View locationLine = ViewBindings.findChildViewById(rootView, id);
      if (locationLine == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startPlanned;
      TextView startPlanned = ViewBindings.findChildViewById(rootView, id);
      if (startPlanned == null) {
        break missingId;
      }

      id = R.id.startsIn;
      TextView startsIn = ViewBindings.findChildViewById(rootView, id);
      if (startsIn == null) {
        break missingId;
      }

      id = R.id.startsInDummy;
      Button startsInDummy = ViewBindings.findChildViewById(rootView, id);
      if (startsInDummy == null) {
        break missingId;
      }

      id = R.id.startsInLabel;
      TextView startsInLabel = ViewBindings.findChildViewById(rootView, id);
      if (startsInLabel == null) {
        break missingId;
      }

      id = R.id.startsInLineImage;
      ImageView startsInLineImage = ViewBindings.findChildViewById(rootView, id);
      if (startsInLineImage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ViewTripSelectedHeaderBinding((ConstraintLayout) rootView, barrierForFare,
          duration, durationDummy, durationLabel, fare, fareDummy, fareImage, fareLabel,
          locationArrow, locationLine, locationName, start, startPlanned, startsIn, startsInDummy,
          startsInLabel, startsInLineImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so a layout lacking an id fails at
    // binding time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
