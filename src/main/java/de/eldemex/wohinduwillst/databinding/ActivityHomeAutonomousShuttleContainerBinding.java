/*
 * Wraps R.layout.activity_home_autonomous_shuttle_container and exposes only its root
 * ConstraintLayout. No child views are looked up, so bind cannot fail for a missing child.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.eldemex.wohinduwillst.R;

public final class ActivityHomeAutonomousShuttleContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHomeAutonomousShuttleContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAutonomousShuttleContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAutonomousShuttleContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_autonomous_shuttle_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAutonomousShuttleContainerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, because the @NonNull
    // annotation is not enforced at run time. A root of any other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHomeAutonomousShuttleContainerBinding((ConstraintLayout) rootView);
  }
}
