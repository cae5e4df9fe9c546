/*
 * Holds typed references to the views of the location select layout under a ConstraintLayout root:
 * a MapView, a ClearableEditText, a RecyclerView, a ProgressBar, a Group, an ImageView and two
 * plain views. inflate creates the view without attaching, adds it to the parent on request, and
 * passes it to bind. bind resolves every required child by id and builds the binding only if all
 * eight are found. A missing view stops the lookup at once and raises a NullPointerException
 * naming its resource.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.texts.ClearableEditText;

public final class FragmentLocationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerMarker;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ClearableEditText locationEditText;

  /**
   * A ConstraintLayout Group; changing its visibility also applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group mapGroup;

  /**
   * MapView needs its lifecycle callbacks forwarded by whoever owns it; this binding only holds
   * the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylcerView;

  @NonNull
  public final View verticalLine;

  private FragmentLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerMarker, @NonNull View horizontalLine,
      @NonNull ClearableEditText locationEditText, @NonNull Group mapGroup,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recylcerView, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.centerMarker = centerMarker;
    this.horizontalLine = horizontalLine;
    this.locationEditText = locationEditText;
    this.mapGroup = mapGroup;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.recylcerView = recylcerView;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null result breaks out with id naming that view,
    // and later views are not checked.
    missingId: {
      id = R.id.centerMarker;
      ImageView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      // findChildViewById returns the match cast to the requested type, so a view with this id but
      // of another class fails with a ClassCastException rather than the missing-id error.
      ClearableEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.mapGroup;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recylcerView;
      RecyclerView recylcerView = ViewBindings.findChildViewById(rootView, id);
      if (recylcerView == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given this layout's root view, not
      // one of its children.
      return new FragmentLocationSelectBinding((ConstraintLayout) rootView, centerMarker,
          horizontalLine, locationEditText, mapGroup, mapView, progressBar, recylcerView,
          verticalLine);
    }
    // Example: if mapView is absent, the first four checks succeed, id holds R.id.mapView, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
