/*
 * Holds direct references to the views of the shuttle_header layout: the root ConstraintLayout,
 * two image buttons, a guideline, an image and two text views. Callers either inflate the layout
 * with one of the inflate methods, which both end in bind, or call bind on a root that is already
 * inflated. bind looks up each child by id and builds the instance only after every lookup
 * succeeds, so a constructed binding never holds a null view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ShuttleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNextShuttle;

  @NonNull
  public final ImageButton btnPrevShuttle;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ImageView ivShuttle;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvShuttleName;

  /**
   * Private, so instances come only from bind, and only after each child view has been found.
   */
  private ShuttleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNextShuttle, @NonNull ImageButton btnPrevShuttle,
      @NonNull Guideline guidelineHalf, @NonNull ImageView ivShuttle,
      @NonNull TextView tvRouteName, @NonNull TextView tvShuttleName) {
    this.rootView = rootView;
    this.btnNextShuttle = btnNextShuttle;
    this.btnPrevShuttle = btnPrevShuttle;
    this.guidelineHalf = guidelineHalf;
    this.ivShuttle = ivShuttle;
    this.tvRouteName = tvRouteName;
    this.tvShuttleName = tvShuttleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuttleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuttleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater derive layout params from parent,
    // while attaching is done explicitly below. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.shuttle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuttleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this labelled block
    // leaves id holding the first missing view. For example, if btn_prev_shuttle is absent, the
    // exception names that resource and the later ids are never checked.
    missingId: {
      id = R.id.btn_next_shuttle;
      ImageButton btnNextShuttle = ViewBindings.findChildViewById(rootView, id);
      if (btnNextShuttle == null) {
        break missingId;
      }

      id = R.id.btn_prev_shuttle;
      ImageButton btnPrevShuttle = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevShuttle == null) {
        break missingId;
      }

      id = R.id.guideline_half;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.iv_shuttle;
      ImageView ivShuttle = ViewBindings.findChildViewById(rootView, id);
      if (ivShuttle == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_name;
      TextView tvShuttleName = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ShuttleHeaderBinding((ConstraintLayout) rootView, btnNextShuttle, btnPrevShuttle,
          guidelineHalf, ivShuttle, tvRouteName, tvShuttleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
