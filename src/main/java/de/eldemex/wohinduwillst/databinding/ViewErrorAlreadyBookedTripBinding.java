/*
 * Binds the view_error_already_booked_trip layout, whose FrameLayout root holds a LinearLayout
 * cancel, a TextView cancel_text and an ImageView close_x. inflate loads the layout and passes its
 * root to bind, which finds the three views in that order. It throws a NullPointerException naming
 * the first one missing. ViewErrorAlreadyCanceledBinding, ViewErrorNoBookedTripBinding and
 * ViewErrorNoTripFoundBinding use the same three IDs and field types, and differ only in layout
 * resource.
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

public final class ViewErrorAlreadyBookedTripBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  private ViewErrorAlreadyBookedTripBinding(@NonNull FrameLayout rootView,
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
  public static ViewErrorAlreadyBookedTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorAlreadyBookedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.view_error_already_booked_trip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorAlreadyBookedTripBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first; a null result leaves the block with id pointing at the missing
    // view.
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

      // Runs only when all three views were found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ViewErrorAlreadyBookedTripBinding((FrameLayout) rootView, cancel, cancelText,
          closeX);
    }
    // Converts the failing ID to its resource name, such as a name ending in id/close_x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
