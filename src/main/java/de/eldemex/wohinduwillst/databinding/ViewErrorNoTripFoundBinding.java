/*
 * Binds the view_error_no_trip_found layout: a FrameLayout root with LinearLayout cancel, TextView
 * cancel_text and ImageView close_x below it. The inflate methods produce the root and call bind.
 * bind looks up the three views in order, returns an instance holding them, or throws a
 * NullPointerException naming the first that is absent. The fields and lookup order match those of
 * the other three error bindings here, and only the layout resource differs.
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

public final class ViewErrorNoTripFoundBinding implements ViewBinding {
  /**
   * Root stored after a cast in bind, so its type is FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  private ViewErrorNoTripFoundBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView cancelText, @NonNull ImageView closeX) {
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
  public static ViewErrorNoTripFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorNoTripFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_error_no_trip_found, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorNoTripFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here, leaving id set to the view that was not found.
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

      // Reached when all three views exist; the cast fails if the root is not a FrameLayout.
      return new ViewErrorNoTripFoundBinding((FrameLayout) rootView, cancel, cancelText, closeX);
    }
    // Gives the message a resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
