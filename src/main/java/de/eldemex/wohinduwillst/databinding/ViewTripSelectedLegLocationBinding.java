/*
 * Binds the leg location row layout, whose RelativeLayout root also serves as the holder field,
 * together with its single child, locationName. inflate inflates
 * R.layout.view_trip_selected_leg_location and passes the root to bind, which does one lookup and
 * throws if it fails.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewTripSelectedLegLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final TextView locationName;

  private ViewTripSelectedLegLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holder, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.holder = holder;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedLegLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedLegLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not parent; addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_trip_selected_leg_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedLegLocationBinding bind(@NonNull View rootView) {
    // The holder is the root itself, taken by a cast; a root of another type fails here with
    // ClassCastException before the lookup.
    RelativeLayout holder = (RelativeLayout) rootView;

    int id = R.id.locationName;
    TextView locationName = ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labeled block; the missing id is reported at once, named
    // in package:id/entry form.
    if (locationName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTripSelectedLegLocationBinding((RelativeLayout) rootView, holder, locationName);
  }
}
