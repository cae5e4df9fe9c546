/*
 * Binds the view_empty_trip layout: two ImageViews and a TextView found below the root, plus the
 * root itself exposed a second time as emptyTripHolder. The inflate methods inflate the layout and
 * pass its root to bind. bind performs three ID lookups in order and throws a NullPointerException
 * naming the first missing view. Otherwise it returns an instance in which rootView and
 * emptyTripHolder are the same ConstraintLayout object.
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

public final class ViewEmptyTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout emptyTripHolder;

  @NonNull
  public final ImageView emptyTripsImageView;

  @NonNull
  public final TextView emptyTripsTextView;

  private ViewEmptyTripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowView,
      @NonNull ConstraintLayout emptyTripHolder, @NonNull ImageView emptyTripsImageView,
      @NonNull TextView emptyTripsTextView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.emptyTripHolder = emptyTripHolder;
    this.emptyTripsImageView = emptyTripsImageView;
    this.emptyTripsTextView = emptyTripsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching, when requested,
    // happens below.
    View root = inflater.inflate(R.layout.view_empty_trip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTripBinding bind(@NonNull View rootView) {
    int id;
    // Lookups leave this block early on the first null, with id naming that view.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup. The lookup helper searches only below
      // rootView, so it could not return the root. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout emptyTripHolder = (ConstraintLayout) rootView;

      id = R.id.emptyTripsImageView;
      ImageView emptyTripsImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTripsImageView == null) {
        break missingId;
      }

      id = R.id.emptyTripsTextView;
      TextView emptyTripsTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTripsTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object already stored in
      // emptyTripHolder.
      return new ViewEmptyTripBinding((ConstraintLayout) rootView, arrowView, emptyTripHolder,
          emptyTripsImageView, emptyTripsTextView);
    }
    // Reached only after a failed lookup, never for emptyTripHolder, which involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
