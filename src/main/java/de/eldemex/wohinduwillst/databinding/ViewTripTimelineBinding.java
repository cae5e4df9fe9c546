/*
 * Binds the view_trip_timeline layout, a RelativeLayout holding arrival and departure TextViews
 * and a segments ImageView, to final fields. Either inflate overload inflates the layout detached
 * and passes the result to bind. bind finds the three children in a fixed order and throws a
 * NullPointerException that names the first one missing.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewTripTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final ImageView segmentsImageView;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeeded.
   */
  private ViewTripTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivalTime, @NonNull TextView departureTime,
      @NonNull ImageView segmentsImageView) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.departureTime = departureTime;
    this.segmentsImageView = segmentsImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView on the next lines
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_trip_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failing lookup. For example, with departureTime absent the search
    // stops there and segmentsImageView is never tried.
    missingId: {
      id = R.id.arrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.segmentsImageView;
      ImageView segmentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (segmentsImageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewTripTimelineBinding((RelativeLayout) rootView, arrivalTime, departureTime,
          segmentsImageView);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
