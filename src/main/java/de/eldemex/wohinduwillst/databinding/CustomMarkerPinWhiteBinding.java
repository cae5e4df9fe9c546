/*
 * Holds only the ConstraintLayout root of the custom_marker_pin_white layout, since no child view
 * is referenced. inflate builds the view tree and bind checks the root for null and casts it, the
 * same flow as CustomMarkerPinBinding.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.eldemex.wohinduwillst.R;

public final class CustomMarkerPinWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomMarkerPinWhiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerPinWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerPinWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.custom_marker_pin_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerPinWhiteBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView, because the @NonNull annotation does no
    // runtime checking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any class other than
    // ConstraintLayout.
    return new CustomMarkerPinWhiteBinding((ConstraintLayout) rootView);
  }
}
