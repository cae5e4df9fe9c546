/*
 * Holds the four child views of the item_paypal_progress layout together with its ConstraintLayout
 * root. Both inflate overloads inflate the layout without attaching it, optionally add the root to
 * the parent by hand, and then call bind. bind looks up each child by id and builds an instance
 * only when all four are found; otherwise it throws with the missing view's resource name.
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

public final class ItemPaypalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animatedCircle;

  @NonNull
  public final ImageView ivInnerLogo;

  @NonNull
  public final View solidCircle;

  @NonNull
  public final TextView tvProgressText;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private ItemPaypalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animatedCircle, @NonNull ImageView ivInnerLogo, @NonNull View solidCircle,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.animatedCircle = animatedCircle;
    this.ivInnerLogo = ivInnerLogo;
    this.solidCircle = solidCircle;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaypalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaypalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // the parent. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.item_paypal_progress, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaypalProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set.
    int id;
    // The views are checked in the order animated_circle, iv_inner_logo, solid_circle,
    // tv_progress_text, so a missing view is reported only when every view before it was found.
    missingId: {
      id = R.id.animated_circle;
      View animatedCircle = ViewBindings.findChildViewById(rootView, id);
      if (animatedCircle == null) {
        break missingId;
      }

      id = R.id.iv_inner_logo;
      ImageView ivInnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLogo == null) {
        break missingId;
      }

      id = R.id.solid_circle;
      View solidCircle = ViewBindings.findChildViewById(rootView, id);
      if (solidCircle == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPaypalProgressBinding((ConstraintLayout) rootView, animatedCircle, ivInnerLogo,
          solidCircle, tvProgressText);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
