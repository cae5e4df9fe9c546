/*
 * Binds the view_map_end_pin layout, a ConstraintLayout root holding a dot view and two
 * ImageViews. The inflate overloads create the tree and hand it to bind. bind checks dot, iv_icon
 * and view_arrow in that order and returns the holder, or throws naming the first absent id.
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

public final class ViewMapEndPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot is held as a plain View, so whatever widget the layout puts under that id is accepted.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView viewArrow;

  private ViewMapEndPinBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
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
  public static ViewMapEndPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapEndPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it by
    // addView right after inflation.
    View root = inflater.inflate(R.layout.view_map_end_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapEndPinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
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

      return new ViewMapEndPinBinding((ConstraintLayout) rootView, dot, ivIcon, viewArrow);
    }
    // Example: with dot present but iv_icon missing, the break leaves id as R.id.iv_icon and the
    // message ends in its full resource name, such as package:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
