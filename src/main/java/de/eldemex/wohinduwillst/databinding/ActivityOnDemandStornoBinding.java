/*
 * Looks up the four required child views of the activity_on_demand_storno layout and keeps them in
 * final fields next to its ConstraintLayout root. inflate builds the hierarchy and hands it to
 * bind. bind either returns a fully populated binding or throws, naming the first view it could
 * not find.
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

public final class ActivityOnDemandStornoBinding implements ViewBinding {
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

  private ActivityOnDemandStornoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull BubblesView bubbles, @NonNull ImageView closeX,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bubbles = bubbles;
    this.closeX = closeX;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDemandStornoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDemandStornoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params and
    // attaching is done separately below. The parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_on_demand_storno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDemandStornoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view whose lookup
      // returned null.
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

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new ActivityOnDemandStornoBinding((ConstraintLayout) rootView, appbar, bubbles,
          closeX, content);
    }
    // getResourceName gives the full package:id/name form, so a missing close_x produces a message
    // ending in the app package followed by :id/close_x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
