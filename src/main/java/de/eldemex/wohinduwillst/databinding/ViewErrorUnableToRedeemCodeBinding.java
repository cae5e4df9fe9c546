/*
 * Exposes the views of the view_error_unable_to_redeem_code layout as fields: the FrameLayout root
 * through getRoot, plus cancel, cancel_text and close_x. The inflate methods create the layout,
 * and bind resolves the three children in order. The first lookup that returns null ends the
 * search and leads to a NullPointerException that names that id. A returned binding always has all
 * three children.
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

public final class ViewErrorUnableToRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  /**
   * Only bind calls this constructor, and it does so after checking each child for null.
   */
  private ViewErrorUnableToRedeemCodeBinding(@NonNull FrameLayout rootView,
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
  public static ViewErrorUnableToRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorUnableToRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it provide layout params, and it ensures the
    // layout root is what gets returned.
    View root = inflater.inflate(R.layout.view_error_unable_to_redeem_code, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorUnableToRedeemCodeBinding bind(@NonNull View rootView) {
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

      // A ClassCastException is thrown here if rootView is not a FrameLayout.
      return new ViewErrorUnableToRedeemCodeBinding((FrameLayout) rootView, cancel, cancelText,
          closeX);
    }
    // When several views are missing, the message names only the first in lookup order: cancel,
    // then cancel_text, then close_x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
