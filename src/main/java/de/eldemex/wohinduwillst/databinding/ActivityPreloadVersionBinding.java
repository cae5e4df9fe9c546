/*
 * Binds the background image and loading text of the activity_preload_version layout to final
 * fields beside its FrameLayout root. inflate builds the view tree, and bind either returns the
 * filled binding or throws, naming the first missing view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivityPreloadVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView isLoadingText;

  private ActivityPreloadVersionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView isLoadingText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.isLoadingText = isLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloadVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preload_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloadVersionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // background_image is checked before is_loading_text, so if both are missing the error names
      // background_image.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.is_loading_text;
      TextView isLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (isLoadingText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type that getRoot returns.
      return new ActivityPreloadVersionBinding((FrameLayout) rootView, backgroundImage,
          isLoadingText);
    }
    // id still holds the failed lookup here and is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
