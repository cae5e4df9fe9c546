/*
 * Binds the view_error_no_booked_trip layout, a FrameLayout root containing LinearLayout cancel,
 * TextView cancel_text and ImageView close_x. Callers either inflate it through the inflate
 * methods, which finish in bind, or call bind on an existing root. bind searches for the three
 * views in order and throws a NullPointerException naming the first missing one. Otherwise it
 * returns the binding. It keeps the same IDs and field types as the other error bindings in this
 * package.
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

public final class ViewErrorNoBookedTripBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its FrameLayout type rather than as plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  private ViewErrorNoBookedTripBinding(@NonNull FrameLayout rootView,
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
  public static ViewErrorNoBookedTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorNoBookedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; attaching is handled
    // separately.
    View root = inflater.inflate(R.layout.view_error_no_booked_trip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorNoBookedTripBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order cancel, cancel_text, close_x, and the first failure stops the
    // rest.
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

      // The root cast requires a FrameLayout and throws ClassCastException otherwise.
      return new ViewErrorNoBookedTripBinding((FrameLayout) rootView, cancel, cancelText,
          closeX);
    }
    // Only reachable via a break, so id is always the ID of the missing view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
