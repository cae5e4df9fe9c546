/*
 * Holds typed references to the child views of the trip-selected footer layout beside its
 * ConstraintLayout root. A caller gets an instance from inflate, which inflates
 * R.layout.view_trip_selected_footer and hands the root to bind, or calls bind on a root inflated
 * elsewhere. bind looks up each required child by id and either returns a fully populated binding
 * or throws, so every public field of a returned instance is non-null.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.LeftHalfDownArrowView;

public final class ViewTripSelectedFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftHalfDownArrowView locationArrow;

  @NonNull
  public final View locationLine;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startPlanned;

  private ViewTripSelectedFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftHalfDownArrowView locationArrow, @NonNull View locationLine,
      @NonNull TextView locationName, @NonNull TextView start, @NonNull TextView startPlanned) {
    this.rootView = rootView;
    this.locationArrow = locationArrow;
    this.locationLine = locationLine;
    this.locationName = locationName;
    this.start = start;
    this.startPlanned = startPlanned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_ attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // parent, which is what bind must receive; attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_trip_selected_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedFooterBinding bind(@NonNull View rootView) {
    // Holds the id being checked when the block is left, so the error names the first missing
    // view; for example, if locationArrow and locationLine are found but locationName is not, the
    // message names locationName.
    int id;
    missingId: {
      id = R.id.locationArrow;
      LeftHalfDownArrowView locationArrow = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewTripSelectedFooterBinding((ConstraintLayout) rootView, locationArrow,
          locationLine, locationName, start, startPlanned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the name in package:type/entry form, so the message shows the
    // readable id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
