/*
 * Binds the view_hypno_snail_error layout, whose FrameLayout root holds a cancel container with
 * its text, a close ImageView, and a retry container with its text. inflate builds the tree,
 * attaches it to the parent only on request, and passes the root to bind. bind resolves the five
 * ids in order and builds the holder only when none is missing; otherwise it throws with the
 * resource name of the first absent one.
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

public final class ViewHypnoSnailErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final LinearLayout retryButton;

  @NonNull
  public final TextView retryButtonText;

  private ViewHypnoSnailErrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView cancelText, @NonNull ImageView closeX, @NonNull LinearLayout retryButton,
      @NonNull TextView retryButtonText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.closeX = closeX;
    this.retryButton = retryButton;
    this.retryButtonText = retryButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHypnoSnailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHypnoSnailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the constant false, so the inflater returns the inflated FrameLayout
    // itself, which bind casts; attaching is left to addView.
    View root = inflater.inflate(R.layout.view_hypno_snail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHypnoSnailErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.cancel_text);
      if (cancelText == null) {
        id = R.id.cancel_text;
        break missingId;
      }

      // close_x is the same id name that ViewGpsErrorBinding looks up, but each lookup searches
      // only under the given rootView, so the two layouts do not interfere.
      ImageView closeX = ViewBindings.findChildViewById(rootView, R.id.close_x);
      if (closeX == null) {
        id = R.id.close_x;
        break missingId;
      }

      LinearLayout retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_button);
      if (retryButton == null) {
        id = R.id.retry_button;
        break missingId;
      }

      // Example: a layout with retry_button but no retry_button_text passes the first four checks,
      // sets id to R.id.retry_button_text and ends in the NullPointerException below.
      TextView retryButtonText = ViewBindings.findChildViewById(rootView, R.id.retry_button_text);
      if (retryButtonText == null) {
        id = R.id.retry_button_text;
        break missingId;
      }

      return new ViewHypnoSnailErrorBinding((FrameLayout) rootView, cancel, cancelText, closeX,
          retryButton, retryButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
