/*
 * Wraps the inflated fragment_tourism_list layout, whose root is a FrameLayout, and exposes its
 * background image, progress container, destination list and empty-list text. inflate builds the
 * tree and passes the root to bind. bind resolves the four children in field order, and the
 * resulting object simply holds them for the caller. If one child is absent, no binding is built
 * and a NullPointerException names the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentTourismListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final RecyclerView rvDestinationList;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentTourismListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gradientBackground, @NonNull ConstraintLayout progressView,
      @NonNull RecyclerView rvDestinationList, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
    this.progressView = progressView;
    this.rvDestinationList = rvDestinationList;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourismListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourismListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tourism_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourismListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result leaves the block. For example, if
    // both progress_view and tv_empty_list are absent, the message names progress_view, because it
    // is checked first.
    missingId: {
      id = R.id.gradient_background;
      ImageView gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv_destination_list;
      RecyclerView rvDestinationList = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinationList == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A root of another type passed straight to
      // bind fails here with a ClassCastException after all four children were found.
      return new FragmentTourismListBinding((FrameLayout) rootView, gradientBackground,
          progressView, rvDestinationList, tvEmptyList);
    }
    // getResourceName resolves the failing int id back to its resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
