/*
 * Holds the LinearLayout root of the short note layout; both inflate overloads end in bind, which
 * checks the view and wraps it, and getRoot hands the same view back for adding to a list or
 * container.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for item_view_leg_partial_cancelled_small: the short note shown on a partly
 * cancelled leg. It holds no views with ids.
 */
public final class ItemViewLegPartialCancelledSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemViewLegPartialCancelledSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLegPartialCancelledSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLegPartialCancelledSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build matching layout parameters without adding
    // the view; the manual addView follows only when asked, and then parent may not be null.
    View root = inflater.inflate(R.layout.item_view_leg_partial_cancelled_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLegPartialCancelledSmallBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, rather than later inside
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemViewLegPartialCancelledSmallBinding((LinearLayout) rootView);
  }
}
