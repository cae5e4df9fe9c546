/*
 * Holds the views of activity_version_list: the background image, the confirm and redeem buttons,
 * the RecyclerView list, the no-result text, a progress bar and a toolbar. inflate builds the tree
 * and passes its root to bind. bind resolves the seven ids in turn and either returns a binding
 * holding all of them or throws for the first one that is absent. Callers reach the whole screen
 * through getRoot and the individual views through the public final fields, which never change
 * after construction.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_version_list: toolbar, the version list, the empty-list note, the
 * redeem and confirm buttons and a progress bar over the background image.
 */
public final class ActivityVersionListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a FrameLayout. bind casts the root it receives to
   * FrameLayout only after all seven views were found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImageList;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final Toolbar transparentToolbar;

  private ActivityVersionListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImageList, @NonNull Button confirmButton,
      @NonNull RecyclerView list, @NonNull TextView noResultText, @NonNull ProgressBar progressBar,
      @NonNull Button redeemButton, @NonNull Toolbar transparentToolbar) {
    this.rootView = rootView;
    this.backgroundImageList = backgroundImageList;
    this.confirmButton = confirmButton;
    this.list = list;
    this.noResultText = noResultText;
    this.progressBar = progressBar;
    this.redeemButton = redeemButton;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the root's layout params come from
    // parent. When attachToParent is true, parent.addView attaches it, and that call needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_version_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionListBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.background_image_list;
      ImageView backgroundImageList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageList == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar;
      Toolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The arguments follow the constructor's
      // parameter order, which is alphabetical by field name.
      return new ActivityVersionListBinding((FrameLayout) rootView, backgroundImageList,
          confirmButton, list, noResultText, progressBar, redeemButton, transparentToolbar);
    }
    // id still holds the last id tried, which is the missing one. For example, an absent redeem
    // button yields a message ending in ":id/redeem_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
