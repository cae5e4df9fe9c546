/*
 * Binds the adapter_view_trip_leg_information_walk layout, whose root is a LinearLayout, to four
 * typed view fields. inflate builds the tree and passes it to bind. bind looks up each child by id
 * in order and throws, naming the first id it cannot find; otherwise it constructs the object
 * whose getRoot and public fields expose those views.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class AdapterViewTripLegInformationWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView rideshareByIcon;

  @NonNull
  public final TextView tvWalkingRoute;

  @NonNull
  public final TextView walkDistance;

  /**
   * Only bind calls this, and only after all four lookups have succeeded, so none of the fields is
   * null.
   */
  private AdapterViewTripLegInformationWalkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duration, @NonNull ImageView rideshareByIcon,
      @NonNull TextView tvWalkingRoute, @NonNull TextView walkDistance) {
    this.rootView = rootView;
    this.duration = duration;
    this.rideshareByIcon = rideshareByIcon;
    this.tvWalkingRoute = tvWalkingRoute;
    this.walkDistance = walkDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTripLegInformationWalkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripLegInformationWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is done separately so that the layout's
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.adapter_view_trip_leg_information_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripLegInformationWalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.rideshareByIcon;
      ImageView rideshareByIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareByIcon == null) {
        break missingId;
      }

      // The layout declares this id as tv_walking_route, while the local and the field use the
      // camel case name tvWalkingRoute.
      id = R.id.tv_walking_route;
      TextView tvWalkingRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingRoute == null) {
        break missingId;
      }

      id = R.id.walkDistance;
      TextView walkDistance = ViewBindings.findChildViewById(rootView, id);
      if (walkDistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new AdapterViewTripLegInformationWalkBinding((LinearLayout) rootView, duration,
          rideshareByIcon, tvWalkingRoute, walkDistance);
    }
    // id still holds the lookup that returned null. For example, a missing walkDistance yields a
    // message ending in its id/walkDistance resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
