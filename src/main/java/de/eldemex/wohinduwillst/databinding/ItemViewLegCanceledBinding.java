/*
 * Wraps the root LinearLayout of R.layout.item_view_leg_canceled and returns it from getRoot. The
 * static factories either inflate that layout or wrap a view already inflated from it.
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
 * View binding for item_view_leg_canceled: the note shown on a cancelled leg. It holds no views
 * with ids.
 */
public final class ItemViewLegCanceledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemViewLegCanceledBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLegCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLegCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached and adds the root afterwards, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_view_leg_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLegCanceledBinding bind(@NonNull View rootView) {
    // Fails early with a named exception instead of a later null dereference. A root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewLegCanceledBinding((LinearLayout) rootView);
  }
}
