/*
 * Binds the activity_on_demand_booking layout, which has no variables, to typed references for an
 * app bar, a bubbles view, a close image, a content frame and the root. bind looks up the four
 * children by id and throws with the resource name of the first one it cannot find. inflate
 * creates the view and then calls bind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.bubbles.BubblesView;

public final class ActivityOnDemandBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final BubblesView bubbles;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final FrameLayout content;

  /**
   * Refers to the same object as rootView, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityOnDemandBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull BubblesView bubbles, @NonNull ImageView closeX,
      @NonNull FrameLayout content, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bubbles = bubbles;
    this.closeX = closeX;
    this.content = content;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDemandBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDemandBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters and adds the view by hand when asked;
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_on_demand_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDemandBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the failing id;
    // success returns inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bubbles;
      BubblesView bubbles = ViewBindings.findChildViewById(rootView, id);
      if (bubbles == null) {
        break missingId;
      }

      id = R.id.close_x;
      ImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityOnDemandBookingBinding((ConstraintLayout) rootView, appbar, bubbles,
          closeX, content, root);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
