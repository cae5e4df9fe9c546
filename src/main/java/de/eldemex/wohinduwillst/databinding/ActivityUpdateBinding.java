/*
 * Looks up the update screen's views in an inflated activity_update layout and keeps them in final
 * fields, failing at bind time if any required view is absent. inflate always inflates detached,
 * adds the root to the parent itself when asked, then hands the root to bind, which performs all
 * lookups.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_update: the slide pager with its page indicator, close button and the
 * previous/next buttons.
 */
public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * The inflated root, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull TabLayout pageIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own top view, which
    // bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // With attachToParent true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityUpdateBinding((LinearLayout) rootView, btnClose, btnNext, btnPrev,
          pageIndicator, viewPager);
    }
    // id still holds the first missing id; for example, if btn_close is found but btn_next is not,
    // R.id.btn_next is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
