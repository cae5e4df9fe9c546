/*
 * Gives typed access to the shuttle route screen: a list, a title and an included empty-state
 * layout. inflate inflates the layout and passes the root to bind. bind checks the three children
 * in order and wraps the include in its own binding before constructing the instance.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentShuttleRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvRouteTitle;

  /**
   * The same id name as in the region screen, but bound with a different empty-state binding type,
   * so the two screens' empty views expose different children.
   */
  @NonNull
  public final LayoutNoShuttleHealBinding viewNoShuttles;

  private FragmentShuttleRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoutes, @NonNull TextView tvRouteTitle,
      @NonNull LayoutNoShuttleHealBinding viewNoShuttles) {
    this.rootView = rootView;
    this.rvRoutes = rvRoutes;
    this.tvRouteTitle = tvRouteTitle;
    this.viewNoShuttles = viewNoShuttles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuttleRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuttleRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shuttle_route, parent, false);
    if (attachToParent) {
      // attachToParent true calls addView on parent, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuttleRouteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_routes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.view_no_shuttles;
      View viewNoShuttles = ViewBindings.findChildViewById(rootView, id);
      if (viewNoShuttles == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before the outer constructor runs.
      LayoutNoShuttleHealBinding binding_viewNoShuttles = LayoutNoShuttleHealBinding.bind(viewNoShuttles);

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups pass.
      return new FragmentShuttleRouteBinding((ConstraintLayout) rootView, rvRoutes, tvRouteTitle,
          binding_viewNoShuttles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
