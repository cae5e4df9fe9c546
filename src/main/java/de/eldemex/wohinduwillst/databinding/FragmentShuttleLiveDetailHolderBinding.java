/*
 * Binds the fragment_shuttle_live_detail_holder layout, whose root ConstraintLayout holds one
 * ViewPager2 found by id; inflate and bind follow the same path of unattached inflation, an
 * optional addView, then the lookup.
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
import androidx.viewpager2.widget.ViewPager2;

import de.eldemex.wohinduwillst.R;

public final class FragmentShuttleLiveDetailHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 shutlleDetailViewPager;

  private FragmentShuttleLiveDetailHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 shutlleDetailViewPager) {
    this.rootView = rootView;
    this.shutlleDetailViewPager = shutlleDetailViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuttleLiveDetailHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuttleLiveDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; parent, if given, supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shuttle_live_detail_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuttleLiveDetailHolderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.shutlleDetailViewPager;
      ViewPager2 shutlleDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shutlleDetailViewPager == null) {
        break missingId;
      }

      // Reached only when the pager was found; the cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentShuttleLiveDetailHolderBinding((ConstraintLayout) rootView,
          shutlleDetailViewPager);
    }
    // The only id that can reach this point is shutlleDetailViewPager, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
