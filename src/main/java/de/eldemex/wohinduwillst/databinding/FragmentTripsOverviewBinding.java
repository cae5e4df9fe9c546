/*
 * Wraps the inflated fragment_trips_overview layout and exposes the RecyclerView of stored trips
 * plus the included empty-trip view as its own binding. inflate builds the tree and calls bind.
 * bind looks up both children in order and wraps the included one in ViewEmptyTripBinding. When a
 * child is missing it throws a NullPointerException naming its id.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentTripsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView storedStripsRecyclerView;

  /**
   * A nested binding, not a View, because view_empty_trip is an included layout with its own
   * generated binding.
   */
  @NonNull
  public final ViewEmptyTripBinding viewEmptyTrip;

  private FragmentTripsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView storedStripsRecyclerView, @NonNull ViewEmptyTripBinding viewEmptyTrip) {
    this.rootView = rootView;
    this.storedStripsRecyclerView = storedStripsRecyclerView;
    this.viewEmptyTrip = viewEmptyTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_trips_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storedStripsRecyclerView;
      RecyclerView storedStripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storedStripsRecyclerView == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so if both are absent the message names
      // storedStripsRecyclerView.
      id = R.id.view_empty_trip;
      View viewEmptyTrip = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTrip == null) {
        break missingId;
      }
      // Wraps the included root so its own children are reachable through the nested binding.
      ViewEmptyTripBinding binding_viewEmptyTrip = ViewEmptyTripBinding.bind(viewEmptyTrip);

      // The cast requires a ConstraintLayout root.
      return new FragmentTripsOverviewBinding((ConstraintLayout) rootView, storedStripsRecyclerView,
          binding_viewEmptyTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
