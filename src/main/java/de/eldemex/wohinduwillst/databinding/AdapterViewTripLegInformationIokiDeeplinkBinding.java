/*
 * Holds references to the children of this deeplink leg layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate that layout without attaching it, add it to the parent only on
 * request, and pass it to bind. bind looks up each child by ID, including the layout helpers
 * barrierRideshareBy and spaceRideshareBy and the custom DottedVerticalLine. It calls the private
 * constructor only when all of them are found; the first missing ID ends the lookups and is
 * reported in a NullPointerException.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.DottedVerticalLine;

public final class AdapterViewTripLegInformationIokiDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found by ID like the other children
   * even though it is a layout helper; holding it lets callers change it at runtime.
   */
  @NonNull
  public final Barrier barrierRideshareBy;

  @NonNull
  public final View contentHolder;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fromLabel;

  /**
   * Typed as the app's DottedVerticalLine: if the view under R.id.lineHolder is of another class,
   * the assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final DottedVerticalLine lineHolder;

  @NonNull
  public final Button rideshareBook;

  @NonNull
  public final TextView rideshareBy;

  @NonNull
  public final ImageView rideshareByIcon;

  @NonNull
  public final TextView rideshareProviderLabel;

  @NonNull
  public final TextView rideshareProviderName;

  @NonNull
  public final View spaceHolder;

  /**
   * This is the androidx.legacy Space widget, not android.widget.Space; the layout must use the
   * same class, for the reason noted on lineHolder.
   */
  @NonNull
  public final Space spaceRideshareBy;

  @NonNull
  public final TextView toLabel;

  /**
   * Stores the views unchanged; bind has already checked each one for null.
   */
  private AdapterViewTripLegInformationIokiDeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTime, @NonNull Barrier barrierRideshareBy,
      @NonNull View contentHolder, @NonNull TextView departureTime, @NonNull TextView duration,
      @NonNull TextView fromLabel, @NonNull DottedVerticalLine lineHolder,
      @NonNull Button rideshareBook, @NonNull TextView rideshareBy,
      @NonNull ImageView rideshareByIcon, @NonNull TextView rideshareProviderLabel,
      @NonNull TextView rideshareProviderName, @NonNull View spaceHolder,
      @NonNull Space spaceRideshareBy, @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.barrierRideshareBy = barrierRideshareBy;
    this.contentHolder = contentHolder;
    this.departureTime = departureTime;
    this.duration = duration;
    this.fromLabel = fromLabel;
    this.lineHolder = lineHolder;
    this.rideshareBook = rideshareBook;
    this.rideshareBy = rideshareBy;
    this.rideshareByIcon = rideshareByIcon;
    this.rideshareProviderLabel = rideshareProviderLabel;
    this.rideshareProviderName = rideshareProviderName;
    this.spaceHolder = spaceHolder;
    this.spaceRideshareBy = spaceRideshareBy;
    this.toLabel = toLabel;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTripLegInformationIokiDeeplinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripLegInformationIokiDeeplinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a requested attach
    // happens next via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_trip_leg_information_ioki_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripLegInformationIokiDeeplinkBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after it knows
    // which view was missing.
    missingId: {
      id = R.id.arrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.barrierRideshareBy;
      Barrier barrierRideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (barrierRideshareBy == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      View contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.lineHolder;
      DottedVerticalLine lineHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineHolder == null) {
        break missingId;
      }

      id = R.id.rideshareBook;
      Button rideshareBook = ViewBindings.findChildViewById(rootView, id);
      if (rideshareBook == null) {
        break missingId;
      }

      id = R.id.rideshareBy;
      TextView rideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (rideshareBy == null) {
        break missingId;
      }

      id = R.id.rideshareByIcon;
      ImageView rideshareByIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareByIcon == null) {
        break missingId;
      }

      id = R.id.rideshareProviderLabel;
      TextView rideshareProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideshareProviderLabel == null) {
        break missingId;
      }

      id = R.id.rideshareProviderName;
      TextView rideshareProviderName = ViewBindings.findChildViewById(rootView, id);
      if (rideshareProviderName == null) {
        break missingId;
      }

      id = R.id.spaceHolder;
      View spaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolder == null) {
        break missingId;
      }

      id = R.id.spaceRideshareBy;
      Space spaceRideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (spaceRideshareBy == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // The cast expects the view given to bind to be the ConstraintLayout root of this layout;
      // any other root type throws ClassCastException.
      return new AdapterViewTripLegInformationIokiDeeplinkBinding((ConstraintLayout) rootView, arrivalTime,
          barrierRideshareBy, contentHolder, departureTime, duration, fromLabel, lineHolder,
          rideshareBook, rideshareBy, rideshareByIcon, rideshareProviderLabel, rideshareProviderName,
          spaceHolder, spaceRideshareBy, toLabel);
    }
    // Gives the entry name of the missing ID; for example, the name ends in id/spaceHolder if that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
