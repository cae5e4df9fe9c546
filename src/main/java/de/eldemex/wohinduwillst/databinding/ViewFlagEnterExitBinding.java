/*
 * Binds the view_flag_enter_exit layout, a FrameLayout root holding two required ImageViews.
 * inflate builds the tree, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up arrow and then vehicleIcon, and either returns the holder or throws for the first
 * one that is absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewFlagEnterExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView vehicleIcon;

  private ViewFlagEnterExitBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView vehicleIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.vehicleIcon = vehicleIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlagEnterExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlagEnterExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root by hand makes the returned view the inflated
    // FrameLayout rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_flag_enter_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlagEnterExitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      // Checks run in field order, so if both views are absent the error names arrow, not
      // vehicle_icon.
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, R.id.vehicle_icon);
      if (vehicleIcon == null) {
        id = R.id.vehicle_icon;
        break missingId;
      }

      return new ViewFlagEnterExitBinding((FrameLayout) rootView, arrow, vehicleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
