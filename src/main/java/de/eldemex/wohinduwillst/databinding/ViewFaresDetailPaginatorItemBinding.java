/*
 * Binds the view_fares_detail_paginator_item layout, a ConstraintLayout holding two TextViews,
 * fareModelLabel and fareZoneLabel. The inflate overloads create the layout and pass its root to
 * bind. bind finds both labels, model first and then zone, and throws if either one is absent. A
 * returned binding therefore always holds both labels and the root.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewFaresDetailPaginatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fareModelLabel;

  @NonNull
  public final TextView fareZoneLabel;

  /**
   * This constructor is private, and bind checks both labels for null before calling it.
   */
  private ViewFaresDetailPaginatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fareModelLabel, @NonNull TextView fareZoneLabel) {
    this.rootView = rootView;
    this.fareModelLabel = fareModelLabel;
    this.fareZoneLabel = fareZoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaresDetailPaginatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view is standalone until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaresDetailPaginatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the item's root, which bind needs. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_fares_detail_paginator_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaresDetailPaginatorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fareModelLabel;
      TextView fareModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareModelLabel == null) {
        break missingId;
      }

      id = R.id.fareZoneLabel;
      TextView fareZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareZoneLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new ViewFaresDetailPaginatorItemBinding((ConstraintLayout) rootView, fareModelLabel,
          fareZoneLabel);
    }
    // If both labels are missing, only fareModelLabel is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
