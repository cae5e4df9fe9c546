/*
 * Binds the two views of activity_zoomable_image, an image view and a progress bar, under a
 * FrameLayout root. inflate builds the layout and calls bind. bind resolves the image id and then
 * the progress-bar id, and returns a binding only when both exist; otherwise it throws with the
 * name of the missing one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_zoomable_image: a full-screen image with a progress bar on top while
 * it loads.
 */
public final class ActivityZoomableImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout once both views are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityZoomableImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomableImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below through addView, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_zoomable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomableImageBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityZoomableImageBinding((FrameLayout) rootView, imageView, progressBar);
    }
    // If the image view exists but the progress bar does not, id still holds the progress_bar id,
    // so the message ends with ":id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
