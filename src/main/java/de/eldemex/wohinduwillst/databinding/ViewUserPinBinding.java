/*
 * Wraps the view_user_pin layout, a FrameLayout with no child views bound, so callers can reach
 * only the root, through getRoot.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.eldemex.wohinduwillst.R;

public final class ViewUserPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ViewUserPinBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent then adds it to parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_user_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPinBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null argument.
    // A non-null root of another type fails at the FrameLayout cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewUserPinBinding((FrameLayout) rootView);
  }
}
