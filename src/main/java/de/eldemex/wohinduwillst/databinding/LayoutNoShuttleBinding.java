/*
 * Gives typed access to the LinearLayout root of the no-shuttle note: inflate builds the view tree
 * and passes it to bind, which wraps it, and getRoot returns it for display.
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
 * View binding for layout_no_shuttle: the note shown when a region has no shuttles. It holds no
 * views with ids.
 */
public final class LayoutNoShuttleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoShuttleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens through addView below, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_no_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoShuttleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutNoShuttleBinding((LinearLayout) rootView);
  }
}
