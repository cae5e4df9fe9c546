/*
 * Binds the views of the activity_subscribe layout to typed fields, so callers need no lookups by
 * id. inflate builds the layout and hands its root to bind. bind looks up five child views in a
 * fixed order and either wraps them, with the root, in a new instance or throws an exception
 * naming the first one not found. The root must be a ConstraintLayout, because bind casts it. Each
 * instance only holds view references set once at construction.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final WebView webView;

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull FragmentContainerView navHostFragment,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root below, so root
    // stays the layout's own top view rather than the parent; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all five views are found under rootView, and a rootView that is not a
   * ConstraintLayout fails the cast in the constructor call.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySubscribeBinding((ConstraintLayout) rootView, bgImageView, navHostFragment,
          progressBar, progressView, webView);
    }
    // Reached only through a break, with id still holding the id that failed; for example, if
    // bg_image_view is found but nav_host_fragment is not, the message names nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
