/*
 * Binds the adapter_view_trip_footer layout, a ConstraintLayout root, to nine typed children.
 * These are two Buttons, three TextViews, an ImageView, and the ConstraintLayout helpers Barrier,
 * Guideline and Group. inflate builds the hierarchy and passes its root to bind. bind looks up
 * each child by id in field order and either constructs the binding or throws for the first id it
 * cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class AdapterViewTripFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helper views that still live in the
   * hierarchy, so bind requires them like any other child, and a layout without one of them fails
   * to bind.
   */
  @NonNull
  public final Barrier barrierForRefreshButton;

  @NonNull
  public final Button btnSearchTripBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button refreshButton;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing
   * this view's visibility also changes theirs.
   */
  @NonNull
  public final Group refreshButtonGroup;

  @NonNull
  public final TextView refreshDate;

  @NonNull
  public final ImageView refreshSpinner;

  @NonNull
  public final TextView tripArrivalTime;

  @NonNull
  public final TextView tripArrivalTimePredicted;

  /**
   * Called only from bind after all nine lookups have succeeded, which keeps every NonNull field
   * set.
   */
  private AdapterViewTripFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierForRefreshButton, @NonNull Button btnSearchTripBack,
      @NonNull Guideline guideline, @NonNull Button refreshButton,
      @NonNull Group refreshButtonGroup, @NonNull TextView refreshDate,
      @NonNull ImageView refreshSpinner, @NonNull TextView tripArrivalTime,
      @NonNull TextView tripArrivalTimePredicted) {
    this.rootView = rootView;
    this.barrierForRefreshButton = barrierForRefreshButton;
    this.btnSearchTripBack = btnSearchTripBack;
    this.guideline = guideline;
    this.refreshButton = refreshButton;
    this.refreshButtonGroup = refreshButtonGroup;
    this.refreshDate = refreshDate;
    this.refreshSpinner = refreshSpinner;
    this.tripArrivalTime = tripArrivalTime;
    this.tripArrivalTimePredicted = tripArrivalTimePredicted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTripFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the layout's own root, which is what bind needs; attachToParent then controls the
    // addView call.
    View root = inflater.inflate(R.layout.adapter_view_trip_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ids are checked from barrierForRefreshButton through tripArrivalTimePredicted, and the first
    // null breaks out. If guideline and refresh_date are both absent, only guideline is reported.
    missingId: {
      id = R.id.barrierForRefreshButton;
      Barrier barrierForRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierForRefreshButton == null) {
        break missingId;
      }

      id = R.id.btn_search_trip_back;
      Button btnSearchTripBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchTripBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_button_group;
      Group refreshButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonGroup == null) {
        break missingId;
      }

      id = R.id.refresh_date;
      TextView refreshDate = ViewBindings.findChildViewById(rootView, id);
      if (refreshDate == null) {
        break missingId;
      }

      id = R.id.refresh_spinner;
      ImageView refreshSpinner = ViewBindings.findChildViewById(rootView, id);
      if (refreshSpinner == null) {
        break missingId;
      }

      id = R.id.tripArrivalTime;
      TextView tripArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tripArrivalTime == null) {
        break missingId;
      }

      id = R.id.tripArrivalTimePredicted;
      TextView tripArrivalTimePredicted = ViewBindings.findChildViewById(rootView, id);
      if (tripArrivalTimePredicted == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new AdapterViewTripFooterBinding((ConstraintLayout) rootView, barrierForRefreshButton,
          btnSearchTripBack, guideline, refreshButton, refreshButtonGroup, refreshDate,
          refreshSpinner, tripArrivalTime, tripArrivalTimePredicted);
    }
    // Only reachable by break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
