/*
 * Binds the activity_subscription_import layout's background image and navigation host container
 * to typed fields. inflate builds the layout and passes its root to bind, which looks up the two
 * children in order and throws an exception naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivitySubscriptionImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivitySubscriptionImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached, so callers add getRoot() to a hierarchy themselves.
   */
  @NonNull
  public static ActivitySubscriptionImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_subscription_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only if both views are found under rootView.
   */
  @NonNull
  public static ActivitySubscriptionImportBinding bind(@NonNull View rootView) {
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

      return new ActivitySubscriptionImportBinding((ConstraintLayout) rootView, bgImageView,
          navHostFragment);
    }
    // id holds the lookup that failed; for example, it is nav_host_fragment when only the
    // background image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
