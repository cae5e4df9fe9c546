/*
 * Maps the view_error_unknown_error layout onto a binding object with a FrameLayout root and three
 * child views. The inflate overloads inflate the layout and forward its root to bind. bind looks
 * up cancel, cancel_text and close_x in that order and constructs the binding once all three are
 * found. Otherwise it throws, naming the first view it could not find.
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

public final class ViewErrorUnknownErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  /**
   * This constructor is private, so every instance has passed through bind's null checks.
   */
  private ViewErrorUnknownErrorBinding(@NonNull FrameLayout rootView,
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
  public static ViewErrorUnknownErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view has no parent, so until a caller adds it, its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorUnknownErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the parent, if any, only
    // informs layout params.
    View root = inflater.inflate(R.layout.view_error_unknown_error, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorUnknownErrorBinding bind(@NonNull View rootView) {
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

      // This cast fails with ClassCastException when the root of the bound view is not a
      // FrameLayout.
      return new ViewErrorUnknownErrorBinding((FrameLayout) rootView, cancel, cancelText, closeX);
    }
    // The id was set just before the failed lookup, so the exception message names exactly the
    // child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
