/*
 * Exposes the news detail screen's views: an app bar with back and close image buttons, a
 * ViewPager for the pages, and previous and next buttons. The root is a LinearLayout, so getRoot
 * and the cast in bind use that type. The inflate overloads build the tree and call bind, which
 * resolves the six views in field order and throws on the first one missing. The holder keeps no
 * state beyond these references.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_news_detail: app bar with back and close buttons, the news pager and
 * the previous/next buttons.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * next and previous are plain Buttons; nothing here links them to viewpager, so paging on click
   * is left to the caller.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final Button previous;

  @NonNull
  public final ViewPager viewpager;

  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull Button next, @NonNull Button previous,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.next = next;
    this.previous = previous;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes declared on the LinearLayout root are
    // dropped rather than applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Ids in this layout are camel case (appBarLayout, backButton, closeButton), so the layout
      // file must keep that exact spelling.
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

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; if next is missing, for example, previous
      // and viewpager are never searched.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, appBarLayout, backButton,
          closeButton, next, previous, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
