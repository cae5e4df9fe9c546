/*
 * Binds one page of the image slider: a FrameLayout root holding a gradient view and an image
 * view. inflate produces the tree unattached, adds it to the parent on request, and passes the
 * root to bind. bind returns an instance only when both children are present, so its fields are
 * never null. Which image is shown is decided by the caller.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for image_slider_item: one page of the image slideshow, an image over a gradient
 * background.
 */
public final class ImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, since the code only needs it to exist, not any particular widget type.
   */
  @NonNull
  public final View bgGradient;

  @NonNull
  public final ImageView ivImage;

  private ImageSliderItemBinding(@NonNull FrameLayout rootView, @NonNull View bgGradient,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the page is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is added to the parent below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.bg_gradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Requires the page root to be a FrameLayout because of the cast.
      return new ImageSliderItemBinding((FrameLayout) rootView, bgGradient, ivImage);
    }
    // id is the child that was not found, because the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
