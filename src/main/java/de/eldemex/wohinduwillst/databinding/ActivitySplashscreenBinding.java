/*
 * Binds the splash screen's layout, a RelativeLayout root with a background image, a name text, a
 * separator, a progress indicator and a logo, to a typed holder. inflate creates the layout and
 * delegates to bind, which finds each view by id and throws on the first one that is absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView countyName;

  /**
   * Typed only as a plain View, so callers can change its visibility or layout but have no
   * widget-specific methods.
   */
  @NonNull
  public final View logoSeparator;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView wdwLogo;

  private ActivitySplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView countyName,
      @NonNull View logoSeparator, @NonNull ProgressBar progressIndicator,
      @NonNull ImageView wdwLogo) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.countyName = countyName;
    this.logoSeparator = logoSeparator;
    this.progressIndicator = progressIndicator;
    this.wdwLogo = wdwLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below, which requires a non-null parent when
    // it is true.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // Views are checked in a fixed order: background_image, countyName, logoSeparator,
    // progressIndicator, wdwLogo. If several are missing, the error names the first in this order.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.countyName;
      TextView countyName = ViewBindings.findChildViewById(rootView, id);
      if (countyName == null) {
        break missingId;
      }

      id = R.id.logoSeparator;
      View logoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logoSeparator == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.wdwLogo;
      ImageView wdwLogo = ViewBindings.findChildViewById(rootView, id);
      if (wdwLogo == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivitySplashscreenBinding((RelativeLayout) rootView, backgroundImage,
          countyName, logoSeparator, progressIndicator, wdwLogo);
    }
    // Only reached by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
