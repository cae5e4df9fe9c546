/*
 * Connects the view_error_too_late layout to fields for its cancel, cancel_text and close_x views
 * and its FrameLayout root. inflate builds the views and bind collects the children one by one, in
 * a fixed order. If a child is missing, bind throws instead of returning a binding, so a returned
 * binding never holds a null view.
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

public final class ViewErrorTooLateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  /**
   * The constructor is private so that every instance comes from bind's checked lookups.
   */
  private ViewErrorTooLateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancel,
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
  public static ViewErrorTooLateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the inflated root detached, and it takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorTooLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so it returns the layout root, which bind
    // needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_error_too_late, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorTooLateBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout root is a FrameLayout, and it throws ClassCastException
      // otherwise.
      return new ViewErrorTooLateBinding((FrameLayout) rootView, cancel, cancelText, closeX);
    }
    // The id refers to the first lookup that failed. getResourceName gives the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
