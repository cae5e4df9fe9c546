/*
 * Binds the view_map_start_pin layout, which uses the same root type, ids and field types as
 * ViewMapEndPinBinding. Callers inflate through one of two overloads or pass an existing tree to
 * bind. bind checks dot, iv_icon and view_arrow in order and returns the holder only if all three
 * are found.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewMapStartPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView viewArrow;

  private ViewMapStartPinBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull ImageView ivIcon, @NonNull ImageView viewArrow) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivIcon = ivIcon;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapStartPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapStartPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_start_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapStartPinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Only ids and the root type are checked, so a ConstraintLayout tree from the end-pin layout
      // with the same ids would also bind here.
      View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        id = R.id.dot;
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      ImageView viewArrow = ViewBindings.findChildViewById(rootView, R.id.view_arrow);
      if (viewArrow == null) {
        id = R.id.view_arrow;
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ViewMapStartPinBinding((ConstraintLayout) rootView, dot, ivIcon, viewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
