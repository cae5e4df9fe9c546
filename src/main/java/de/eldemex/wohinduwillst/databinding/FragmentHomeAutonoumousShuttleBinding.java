/*
 * Holds typed references to the autonomous shuttle screen's views: back controls, location and
 * zoom buttons, a guideline, tabs with a ViewPager2, and an included header. The header is wrapped
 * in its own ShuttleHeaderBinding. inflate creates the view tree and passes it to bind. bind finds
 * each child by id in field order and builds the binding only when all twelve lookups succeed.
 * Otherwise it throws an exception that names the first missing id.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.eldemex.wohinduwillst.R;

public final class FragmentHomeAutonoumousShuttleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackTextView;

  /**
   * The back-to-routes control is a LinearLayout rather than a Button. Click handling has to be
   * set on this container, while btnBackTextView holds its label.
   */
  @NonNull
  public final LinearLayout btnBackToRoutes;

  @NonNull
  public final ImageButton ibLocation;

  @NonNull
  public final ImageButton ibZoom;

  /**
   * A Guideline is found by id like any other view, so a layout without it fails binding even
   * though the guideline draws nothing.
   */
  @NonNull
  public final Guideline mapGuideline;

  /**
   * Nested binding for the included header layout; callers reach the header's own views through it
   * rather than through this class.
   */
  @NonNull
  public final ShuttleHeaderBinding shuttleHeader;

  @NonNull
  public final View swipeArea;

  /**
   * TabLayout and viewPager are exposed separately. Linking the tabs to the pager is left to the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only after bind has found every view and built the nested header
   * binding.
   */
  private FragmentHomeAutonoumousShuttleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackTextView, @NonNull LinearLayout btnBackToRoutes,
      @NonNull ImageButton ibLocation, @NonNull ImageButton ibZoom, @NonNull Guideline mapGuideline,
      @NonNull ShuttleHeaderBinding shuttleHeader, @NonNull View swipeArea,
      @NonNull TabLayout tabLayout, @NonNull TextView tvZoom, @NonNull View view,
      @NonNull View view2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBackTextView = btnBackTextView;
    this.btnBackToRoutes = btnBackToRoutes;
    this.ibLocation = ibLocation;
    this.ibZoom = ibZoom;
    this.mapGuideline = mapGuideline;
    this.shuttleHeader = shuttleHeader;
    this.swipeArea = swipeArea;
    this.tabLayout = tabLayout;
    this.tvZoom = tvZoom;
    this.view = view;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAutonoumousShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAutonoumousShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params during inflation. Attaching is done explicitly with
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_autonoumous_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAutonoumousShuttleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null result breaks out of the block with id still
    // naming the missing view.
    missingId: {
      id = R.id.btn_back_text_view;
      TextView btnBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTextView == null) {
        break missingId;
      }

      id = R.id.btn_back_to_routes;
      LinearLayout btnBackToRoutes = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToRoutes == null) {
        break missingId;
      }

      id = R.id.ib_location;
      ImageButton ibLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibLocation == null) {
        break missingId;
      }

      id = R.id.ib_zoom;
      ImageButton ibZoom = ViewBindings.findChildViewById(rootView, id);
      if (ibZoom == null) {
        break missingId;
      }

      id = R.id.mapGuideline;
      Guideline mapGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapGuideline == null) {
        break missingId;
      }

      id = R.id.shuttle_header;
      // The included header is found as a plain View first, so a missing include is reported with
      // this class's own id before any nested binding is tried.
      View shuttleHeader = ViewBindings.findChildViewById(rootView, id);
      if (shuttleHeader == null) {
        break missingId;
      }
      // Wraps the header view in its own binding before the remaining lookups run, so the header
      // is bound even when a later lookup fails.
      ShuttleHeaderBinding binding_shuttleHeader = ShuttleHeaderBinding.bind(shuttleHeader);

      id = R.id.swipe_area;
      View swipeArea = ViewBindings.findChildViewById(rootView, id);
      if (swipeArea == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      // The ids view and view2 are generic names from the layout and are used exactly as they
      // stand. Renaming either id in the layout changes the R.id constant these lookups depend on.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout and passes the nested header binding in place of the
      // raw header view.
      return new FragmentHomeAutonoumousShuttleBinding((ConstraintLayout) rootView, btnBackTextView,
          btnBackToRoutes, ibLocation, ibZoom, mapGuideline, binding_shuttleHeader, swipeArea,
          tabLayout, tvZoom, view, view2, viewPager);
    }
    // Reports the resource name of the id that failed the lookup, which makes a layout missing one
    // of these views easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
