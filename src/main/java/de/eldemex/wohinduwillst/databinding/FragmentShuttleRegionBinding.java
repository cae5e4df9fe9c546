/*
 * Gives typed access to the shuttle region screen: a back button, a progress bar, a list, a title
 * and an included empty-state layout. inflate inflates the layout and passes the root to bind.
 * bind looks up the five children in order and wraps the empty-state include in its own binding.
 * Once constructed, every field is non-null and fixed to the views found at bind time.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentShuttleRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvShuttles;

  @NonNull
  public final TextView tvShuttleRouteTitle;

  /**
   * A binding rather than a raw view, so the empty-state's own children are reached through it.
   */
  @NonNull
  public final LayoutNoShuttleBinding viewNoShuttles;

  private FragmentShuttleRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvShuttles, @NonNull TextView tvShuttleRouteTitle,
      @NonNull LayoutNoShuttleBinding viewNoShuttles) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.progressBar = progressBar;
    this.rvShuttles = rvShuttles;
    this.tvShuttleRouteTitle = tvShuttleRouteTitle;
    this.viewNoShuttles = viewNoShuttles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuttleRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuttleRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shuttle_region, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuttleRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first view that was not found.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_shuttles;
      RecyclerView rvShuttles = ViewBindings.findChildViewById(rootView, id);
      if (rvShuttles == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_route_title;
      TextView tvShuttleRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleRouteTitle == null) {
        break missingId;
      }

      id = R.id.view_no_shuttles;
      View viewNoShuttles = ViewBindings.findChildViewById(rootView, id);
      if (viewNoShuttles == null) {
        break missingId;
      }
      // Binding the include runs its own checks, which can throw before this method reaches its
      // return.
      LayoutNoShuttleBinding binding_viewNoShuttles = LayoutNoShuttleBinding.bind(viewNoShuttles);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentShuttleRegionBinding((ConstraintLayout) rootView, ibBack, progressBar,
          rvShuttles, tvShuttleRouteTitle, binding_viewNoShuttles);
    }
    // The integer id is resolved to its full resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
