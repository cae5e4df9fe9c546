/*
 * Binds the dialog_notifications_permission layout, with a RelativeLayout root, to typed fields:
 * title and message labels, yes, no and close buttons, and the contentHolder container. The
 * inflate overloads produce the root view, and bind checks that all six required ids are present
 * before building the instance through the private constructor. Once created, the fields are final
 * and fixed to one view tree.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class DialogNotificationsPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button yesButton;

  private DialogNotificationsPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout contentHolder,
      @NonNull TextView messageLabel, @NonNull Button noButton, @NonNull TextView titleLabel,
      @NonNull Button yesButton) {
    // contentHolder is a separate RelativeLayout from rootView; both are kept even though they
    // share a type.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentHolder = contentHolder;
    this.messageLabel = messageLabel;
    this.noButton = noButton;
    this.titleLabel = titleLabel;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated; attachToRoot is false so the
    // inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_notifications_permission, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run from closeButton to yesButton, and the first missing one decides which id is
    // reported.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the bound view is a RelativeLayout.
      return new DialogNotificationsPermissionBinding((RelativeLayout) rootView, closeButton,
          contentHolder, messageLabel, noButton, titleLabel, yesButton);
    }
    // Only a break leads here; the id's resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
