/*
 * Binds the rating_stars layout, a LinearLayout root with five ImageButtons star1 to star5, to
 * typed final fields. Callers get a binding either from inflate, which inflates and optionally
 * attaches the layout, or from bind on an existing view. Both paths end in bind, which finds the
 * five buttons in order and fails on the first one missing.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class RatingStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton star1;

  @NonNull
  public final ImageButton star2;

  @NonNull
  public final ImageButton star3;

  @NonNull
  public final ImageButton star4;

  @NonNull
  public final ImageButton star5;

  private RatingStarsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton star1,
      @NonNull ImageButton star2, @NonNull ImageButton star3, @NonNull ImageButton star4,
      @NonNull ImageButton star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from one and stays detached, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout itself; adding it to parent
    // afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.rating_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingStarsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the code after the block can report which star was
    // missing. star1 is checked first, so when several are missing the message names the
    // lowest-numbered one.
    missingId: {
      id = R.id.star1;
      ImageButton star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageButton star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageButton star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageButton star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageButton star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root view passed in is not a LinearLayout.
      return new RatingStarsBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // With star3 absent, for example, the message ends with the app package followed by :id/star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
