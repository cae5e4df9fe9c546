/*
 * Ties the view_error_storno_earlier_next_time layout to Java fields. Inflating produces a
 * FrameLayout root, and bind resolves cancel, cancel_text and close_x beneath it. If any of them
 * is missing, bind throws instead of returning. Because the constructor is private, every instance
 * comes out of bind with all three children present.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewErrorStornoEarlierNextTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  /**
   * The arguments are checked in bind before they arrive here, so this constructor does not check
   * them again.
   */
  private ViewErrorStornoEarlierNextTimeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView cancelText, @NonNull ImageView closeX) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.closeX = closeX;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorStornoEarlierNextTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, which means the root's layout params are not taken from
    // any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorStornoEarlierNextTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the optional attach
    // below then adds that same root to the parent.
    View root = inflater.inflate(R.layout.view_error_storno_earlier_next_time, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent when attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorStornoEarlierNextTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close_x;
      ImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example when bind is
      // called on an unrelated view.
      return new ViewErrorStornoEarlierNextTimeBinding((FrameLayout) rootView, cancel, cancelText,
          closeX);
    }
    // The id holds the first absent view. The lookups run in order, so with both cancel and
    // close_x missing, only cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
