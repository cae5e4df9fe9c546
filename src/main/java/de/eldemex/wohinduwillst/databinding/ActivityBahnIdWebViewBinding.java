/*
 * Looks up the four required child views of a root FrameLayout by id and keeps them as final
 * fields. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then hands the view to bind. bind either returns a complete binding or throws, naming
 * the first missing id. The root is cast, so a root view of another type throws
 * ClassCastException.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_bahn_id_web_view: the Bahn-ID login page in a web view over a gradient
 * background, with a progress view shown while the login result is processed.
 */
public final class ActivityBahnIdWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final WebView webView;

  private ActivityBahnIdWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gradientBackground, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBahnIdWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout parameters are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBahnIdWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that. With a null parent and attachToParent
    // true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bahn_id_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBahnIdWebViewBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.gradient_background;
      ImageView gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById searches the descendants of rootView, so views nested in other
      // containers are found too.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityBahnIdWebViewBinding((FrameLayout) rootView, gradientBackground,
          progressBar, progressView, webView);
    }
    // getResourceName returns the full resource name of the id, so the exception names the missing
    // view, e.g. the web_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
