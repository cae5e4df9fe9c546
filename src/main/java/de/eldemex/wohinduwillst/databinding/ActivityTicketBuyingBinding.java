/*
 * Holds typed references to the views of the ticket buying layout: the root ConstraintLayout, a
 * background image, a navigation host container and a WebView. inflate builds the view tree and
 * hands it to bind. bind finds each required child by id and builds the holder, or throws a
 * NullPointerException naming the first id it could not find. Nothing here observes data; callers
 * read the public fields directly.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivityTicketBuyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final WebView webView;

  private ActivityTicketBuyingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull FragmentContainerView navHostFragment,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.navHostFragment = navHostFragment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches manually afterwards; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ticket_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBuyingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking it, so a break leaves id holding the missing
    // view's id; on success the method returns from inside the block.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root must be that type or a
      // ClassCastException follows.
      return new ActivityTicketBuyingBinding((ConstraintLayout) rootView, bgImageView,
          navHostFragment, webView);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
