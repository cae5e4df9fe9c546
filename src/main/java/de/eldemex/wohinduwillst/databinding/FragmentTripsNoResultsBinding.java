/*
 * Wraps the inflated fragment_trips_no_results layout, a RelativeLayout holding a cancel button
 * and a retry button. inflate builds the tree and calls bind. bind finds both buttons by id,
 * cancelButton first, and throws a NullPointerException naming the first one it cannot find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentTripsNoResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button retryButton;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentTripsNoResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent triggers the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trips_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsNoResultsBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are absent, the error names cancelButton, because the block exits at the
    // first null.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or a ClassCastException is thrown after both
      // lookups succeed.
      return new FragmentTripsNoResultsBinding((RelativeLayout) rootView, cancelButton,
          retryButton);
    }
    // Reached only by break, and id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
