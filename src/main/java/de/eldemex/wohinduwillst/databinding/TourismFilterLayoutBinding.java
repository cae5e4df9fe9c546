/*
 * Wraps a layout whose ConstraintLayout root holds a TabLayout and exposes that tab view as a
 * field. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then hands it to bind, which finds the tab view or throws.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.eldemex.wohinduwillst.R;

public final class TourismFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private TourismFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourismFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourismFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below, so
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.tourism_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourismFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, so execution reaches the throw with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new TourismFilterLayoutBinding((ConstraintLayout) rootView, tabLayout);
    }
    // The resource name makes the exception message name the missing view rather than its raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
