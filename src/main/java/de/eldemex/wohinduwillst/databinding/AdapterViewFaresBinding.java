/*
 * Binds the adapter_view_fares layout, a ConstraintLayout holding one ImageView and four
 * TextViews, to typed fields. inflate creates the hierarchy and hands its root to bind. bind looks
 * up each child by id in a fixed order, constructs the binding only when all are found, and
 * otherwise throws naming the missing id.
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

public final class AdapterViewFaresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView directionLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView rideLabel;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private AdapterViewFaresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull TextView directionLabel,
      @NonNull TextView priceLabel, @NonNull TextView priceValue, @NonNull TextView rideLabel) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.directionLabel = directionLabel;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.rideLabel = rideLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewFaresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewFaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root; when attachToParent is
    // true, the root is added to parent by hand right after.
    View root = inflater.inflate(R.layout.adapter_view_fares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewFaresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrowRight;
      // The first null ends the search, so later ids such as priceValue are not checked and only
      // one missing id is ever reported per call.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.directionLabel;
      TextView directionLabel = ViewBindings.findChildViewById(rootView, id);
      if (directionLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.rideLabel;
      TextView rideLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideLabel == null) {
        break missingId;
      }

      return new AdapterViewFaresBinding((ConstraintLayout) rootView, arrowRight, directionLabel,
          priceLabel, priceValue, rideLabel);
    }
    // Reached only through a break; the exception is a NullPointerException carrying the resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
