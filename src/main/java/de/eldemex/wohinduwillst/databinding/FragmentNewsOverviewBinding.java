/*
 * Finds the news overview's views and keeps them in final fields. These include two
 * swipe-to-refresh containers and a nested binding for the included empty-view layout. The inflate
 * overloads inflate the layout detached, attach it only on request, and finish in bind. bind casts
 * the root to CoordinatorLayout, looks up each id in order, and binds the included empty view as
 * soon as its root is found. It throws on the first view missing at any level, so a returned
 * binding has every field set.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_news_overview: app bar, the pull-to-refresh news list, the pull-to-
 * refresh empty view and the initial loading indicator, inside a coordinator layout for snackbars.
 */
public final class FragmentNewsOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout emptyRefresh;

  @NonNull
  public final ProgressBar initialLoadingView;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  @NonNull
  public final NewsEmptyViewBinding newsEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewsOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SwipeRefreshLayout emptyRefresh, @NonNull ProgressBar initialLoadingView,
      @NonNull SwipeRefreshLayout listRefresh, @NonNull NewsEmptyViewBinding newsEmptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyRefresh = emptyRefresh;
    this.initialLoadingView = initialLoadingView;
    this.listRefresh = listRefresh;
    this.newsEmptyView = newsEmptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the coordinator root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind casts, not the parent.
    // attachToParent then needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsOverviewBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      // The root is taken by cast before any lookup. If it is not a CoordinatorLayout,
      // ClassCastException is thrown and no view is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.appBarLayout;
      // Lookup order is app bar, back, close, empty refresh, loading view, list refresh, empty
      // view, recycler. For example, if both empty_refresh and recycler_view are missing, only
      // empty_refresh is named.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_refresh;
      SwipeRefreshLayout emptyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresh == null) {
        break missingId;
      }

      id = R.id.initial_loading_view;
      ProgressBar initialLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingView == null) {
        break missingId;
      }

      id = R.id.list_refresh;
      SwipeRefreshLayout listRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.news_empty_view;
      // Looked up as a plain View because it is the root of an included layout. Its children are
      // resolved by the nested bind on the next line.
      View newsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (newsEmptyView == null) {
        break missingId;
      }
      // This nested bind runs before recycler_view is checked. A view missing inside the empty
      // layout therefore throws from NewsEmptyViewBinding.bind, even if recycler_view is also
      // absent.
      NewsEmptyViewBinding binding_newsEmptyView = NewsEmptyViewBinding.bind(newsEmptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the coordinatorLayout field taken
      // at the start of the block.
      return new FragmentNewsOverviewBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          closeButton, coordinatorLayout, emptyRefresh, initialLoadingView, listRefresh,
          binding_newsEmptyView, recyclerView);
    }
    // id holds the last id tried, the one that was missing, and getResourceName expands it to its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
