/*
 * Binds the home screen layout, whose root is a DrawerLayout, to typed fields for its toolbar
 * area, tab pager, floating bar, navigation drawer and version text. bind resolves plain views
 * directly. For the three included layouts (logged-in panel, logged-out panel and region overlay),
 * it finds the include's root view and hands it to that layout's own bind, so the nested holders
 * are built while this one is being built. Any missing view, here or inside an include, aborts
 * with a NullPointerException, and no partial holder is returned.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.home.views.FloatingBarView;

/**
 * View binding for activity_main: the drawer layout of the home screen with background image,
 * toolbar and user button, the tab pager, the floating bar, the user panels, the region overlay
 * and the navigation drawer with the version text.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton btnUser;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingBarView floatingBarView;

  /**
   * Nested holder for an included layout rather than a raw view; its own fields give access to the
   * panel's children.
   */
  @NonNull
  public final LayoutUserLoggedInBinding layoutUserLoggedIn;

  @NonNull
  public final LayoutUserLoggedOutBinding layoutUserLoggedOut;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final OverlaySelectedRegionBinding overlayRegion;

  @NonNull
  public final ViewPager tabContentViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backgroundImage, @NonNull ImageButton btnUser,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingBarView floatingBarView,
      @NonNull LayoutUserLoggedInBinding layoutUserLoggedIn,
      @NonNull LayoutUserLoggedOutBinding layoutUserLoggedOut,
      @NonNull NavigationView navigationView, @NonNull OverlaySelectedRegionBinding overlayRegion,
      @NonNull ViewPager tabContentViewPager, @NonNull Toolbar toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.btnUser = btnUser;
    this.drawerLayout = drawerLayout;
    this.floatingBarView = floatingBarView;
    this.layoutUserLoggedIn = layoutUserLoggedIn;
    this.layoutUserLoggedOut = layoutUserLoggedOut;
    this.navigationView = navigationView;
    this.overlayRegion = overlayRegion;
    this.tabContentViewPager = tabContentViewPager;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      // The drawer is the root itself rather than a looked-up child, so it needs no null check;
      // the cast throws ClassCastException at once if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_user;
      ImageButton btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.floating_bar_view;
      FloatingBarView floatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (floatingBarView == null) {
        break missingId;
      }

      id = R.id.layout_user_logged_in;
      // An include is fetched as a plain View and bound below; the nested bind throws on its own
      // missing children, with its own id, before any later view here is checked.
      View layoutUserLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLoggedIn == null) {
        break missingId;
      }
      LayoutUserLoggedInBinding binding_layoutUserLoggedIn = LayoutUserLoggedInBinding.bind(layoutUserLoggedIn);

      id = R.id.layout_user_logged_out;
      View layoutUserLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLoggedOut == null) {
        break missingId;
      }
      LayoutUserLoggedOutBinding binding_layoutUserLoggedOut = LayoutUserLoggedOutBinding.bind(layoutUserLoggedOut);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.overlay_region;
      View overlayRegion = ViewBindings.findChildViewById(rootView, id);
      if (overlayRegion == null) {
        break missingId;
      }
      // Same include pattern for the region overlay, so a missing overlay child ends bind here
      // even if toolbar or version are also absent.
      OverlaySelectedRegionBinding binding_overlayRegion = OverlaySelectedRegionBinding.bind(overlayRegion);

      id = R.id.tab_content_view_pager;
      ViewPager tabContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabContentViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, where drawerLayout comes after
      // btnUser; rootView is cast again and is the same DrawerLayout as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, backgroundImage,
          btnUser, drawerLayout, floatingBarView, binding_layoutUserLoggedIn,
          binding_layoutUserLoggedOut, navigationView, binding_overlayRegion, tabContentViewPager,
          toolbar, version);
    }
    // id still holds the last id assigned before the break, so a missing version view, for
    // example, yields a message naming id/version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
