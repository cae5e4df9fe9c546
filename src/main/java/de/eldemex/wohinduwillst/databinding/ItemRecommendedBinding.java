/*
 * Holds the single star image of the item_recommended layout and its ConstraintLayout root.
 * inflate and bind follow one path: inflate without attaching, optionally add the root to the
 * parent, then find iv_star or throw.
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

public final class ItemRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStar;

  /**
   * The constructor is private; only bind creates instances, and only after iv_star was found.
   */
  private ItemRecommendedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set.
    int id;
    // With only one lookup, the break can fire only for iv_star.
    missingId: {
      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecommendedBinding((ConstraintLayout) rootView, ivStar);
    }
    // Builds the exception text from the resource name of iv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
