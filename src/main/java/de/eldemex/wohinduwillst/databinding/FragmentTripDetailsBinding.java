/*
 * Wraps the inflated fragment_trip_details layout: a ConstraintLayout root and the RecyclerView of
 * trip details inside it. inflate builds the tree and calls bind, which needs only one lookup by
 * id. The content container field is not looked up at all; it is the root view itself.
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

public final class FragmentTripDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout fragmentTripDetailContentContainer;

  @NonNull
  public final RecyclerView tripDetailRecyclerView;

  private FragmentTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentTripDetailContentContainer,
      @NonNull RecyclerView tripDetailRecyclerView) {
    this.rootView = rootView;
    this.fragmentTripDetailContentContainer = fragmentTripDetailContentContainer;
    this.tripDetailRecyclerView = tripDetailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with addView
   * after inflation.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    // Cast happens before the labelled block, so a root that is not a ConstraintLayout fails with
    // a ClassCastException before any id is checked.
    ConstraintLayout fragmentTripDetailContentContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only child that is checked; a missing one ends in the NullPointerException below.
      id = R.id.tripDetailRecyclerView;
      RecyclerView tripDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again here, so both the private root and the container field point at one
      // view.
      return new FragmentTripDetailsBinding((ConstraintLayout) rootView,
          fragmentTripDetailContentContainer, tripDetailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
