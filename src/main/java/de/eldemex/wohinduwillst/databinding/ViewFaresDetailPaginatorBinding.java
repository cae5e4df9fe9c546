/*
 * Binds the view_fares_detail_paginator layout: a ConstraintLayout root that holds two ImageViews,
 * arrowLeft and arrowRight, and a SwipeableViewPager called viewPager. inflate creates the
 * hierarchy, and bind looks up the three children in order before calling the private constructor.
 * A missing child makes bind throw with that id's resource name. A missing child whose id exists
 * but has a different view type is not caught here, because the typed lookup does not check the
 * type.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.viewpager.SwipeableViewPager;

public final class ViewFaresDetailPaginatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final SwipeableViewPager viewPager;

  /**
   * Only bind reaches this constructor, and it passes three views it has already found, so none of
   * them is null.
   */
  private ViewFaresDetailPaginatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull SwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaresDetailPaginatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which leaves the root detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaresDetailPaginatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater returns the ConstraintLayout root
    // because it does not attach.
    View root = inflater.inflate(R.layout.view_fares_detail_paginator, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this line throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaresDetailPaginatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The view pager is looked up last, so if it is missing, the exception names viewPager even
      // though both arrows were found.
      id = R.id.viewPager;
      SwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewFaresDetailPaginatorBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
          viewPager);
    }
    // The id holds the failed lookup, which getResourceName converts into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
