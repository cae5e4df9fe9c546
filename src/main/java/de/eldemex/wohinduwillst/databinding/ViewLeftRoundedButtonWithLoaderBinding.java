/*
 * Binds the view_left_rounded_button_with_loader layout: a RelativeLayout root with an ImageButton
 * and a ProgressBar. Both inflate overloads end in bind, which resolves imageButton before
 * progressBar and returns the holder or throws for the first missing one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewLeftRoundedButtonWithLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Both children are required fields, and nothing here hides or shows either one, so their
   * visibility is whatever the layout or the caller sets.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ViewLeftRoundedButtonWithLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftRoundedButtonWithLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftRoundedButtonWithLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the root is attached only through
    // the explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_left_rounded_button_with_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftRoundedButtonWithLoaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, R.id.imageButton);
      if (imageButton == null) {
        id = R.id.imageButton;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException even if both children were found.
      return new ViewLeftRoundedButtonWithLoaderBinding((RelativeLayout) rootView, imageButton,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
