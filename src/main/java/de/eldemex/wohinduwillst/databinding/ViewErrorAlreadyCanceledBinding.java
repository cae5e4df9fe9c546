/*
 * Binds the view_error_already_canceled layout, which has a FrameLayout root and three required
 * children: LinearLayout cancel, TextView cancel_text and ImageView close_x. inflate passes the
 * inflated root to bind. bind looks up the children in that order, throwing a NullPointerException
 * with the resource name of the first absent one. It has the same fields and lookup order as
 * ViewErrorAlreadyBookedTripBinding, so code using either class reaches the views the same way.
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

public final class ViewErrorAlreadyCanceledBinding implements ViewBinding {
  /**
   * Private root, cast from the inflated view in bind, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  private ViewErrorAlreadyCanceledBinding(@NonNull FrameLayout rootView,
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
  public static ViewErrorAlreadyCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorAlreadyCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; any parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_error_already_canceled, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorAlreadyCanceledBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the remaining lookups and goes straight to the error path
    // below it.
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

      // Only reached when cancel, cancelText and closeX are all non-null.
      return new ViewErrorAlreadyCanceledBinding((FrameLayout) rootView, cancel, cancelText,
          closeX);
    }
    // id still holds the first ID not found, which getResourceName turns into readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
