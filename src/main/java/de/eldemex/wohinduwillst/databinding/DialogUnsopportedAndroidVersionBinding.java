/*
 * Holds typed references to the four views of the dialog_unsopported_android_version layout, whose
 * root is a ConstraintLayout: an image, title and message labels and a single yes button.
 * Inflation always goes through bind, which requires each of the four ids and stops at the first
 * one it cannot find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class DialogUnsopportedAndroidVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button yesButton;

  private DialogUnsopportedAndroidVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView messageLabel, @NonNull TextView titleLabel,
      @NonNull Button yesButton) {
    // All references are assigned once here and never changed.
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsopportedAndroidVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsopportedAndroidVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned view is always the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_unsopported_android_version, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsopportedAndroidVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: with imageView2 and yesButton both absent, the message
    // names imageView2.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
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

      // The given view must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogUnsopportedAndroidVersionBinding((ConstraintLayout) rootView, imageView2,
          messageLabel, titleLabel, yesButton);
    }
    // Converts the int id saved before the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
