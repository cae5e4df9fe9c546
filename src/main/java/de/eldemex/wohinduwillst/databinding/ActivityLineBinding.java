/*
 * Binds the line detail screen, R.layout.activity_line, whose root is a CoordinatorLayout. inflate
 * builds the tree and passes its root to bind. bind resolves sixteen child views by id in a fixed
 * order and returns a binding only when all are found. The coordinatorLayout field is never looked
 * up: bind sets it to the root itself, so it and getRoot() refer to one object. Any missing child
 * stops the lookups and raises a NullPointerException naming that child's resource entry, so
 * callers never see a partly filled binding.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.line.LineDetailList;

public final class ActivityLineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The same object as rootView, stored under a second name; bind takes it straight from the root
   * instead of a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The lookup result is assigned to this type, so a view of another class under R.id.detailList
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LineDetailList detailList;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final TextView legPartCancelledBadge;

  @NonNull
  public final TextView line;

  @NonNull
  public final FloatingActionButton lineicon;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView realtimeBadge;

  @NonNull
  public final FrameLayout refreshButton;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final TextView refreshDate;

  @NonNull
  public final ImageView refreshSpinner;

  @NonNull
  public final RelativeLayout sheetHeader;

  /**
   * Root and coordinatorLayout arrive as separate parameters, but bind passes the same object for
   * both.
   */
  private ActivityLineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LineDetailList detailList, @NonNull TextView direction,
      @NonNull LinearLayout errorContainer, @NonNull ImageView errorImageView,
      @NonNull TextView errorTitleTextView, @NonNull TextView legPartCancelledBadge,
      @NonNull TextView line, @NonNull FloatingActionButton lineicon, @NonNull FrameLayout map,
      @NonNull ImageView realtimeBadge, @NonNull FrameLayout refreshButton,
      @NonNull LinearLayout refreshContainer, @NonNull TextView refreshDate,
      @NonNull ImageView refreshSpinner, @NonNull RelativeLayout sheetHeader) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.detailList = detailList;
    this.direction = direction;
    this.errorContainer = errorContainer;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.legPartCancelledBadge = legPartCancelledBadge;
    this.line = line;
    this.lineicon = lineicon;
    this.map = map;
    this.realtimeBadge = realtimeBadge;
    this.refreshButton = refreshButton;
    this.refreshContainer = refreshContainer;
    this.refreshDate = refreshDate;
    this.refreshSpinner = refreshSpinner;
    this.sheetHeader = sheetHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // Lookups follow the field order, apart from coordinatorLayout. For example, if errorContainer
    // is absent, id stays R.id.errorContainer, and errorImageView through sheetHeader are never
    // searched.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The cast happens after the bottom_sheet check. A missing bottom sheet still gives the
      // missing-view error, but a root of another type with a bottom sheet present fails here with
      // ClassCastException before the other ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.detailList;
      LineDetailList detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.leg_part_cancelled_badge;
      TextView legPartCancelledBadge = ViewBindings.findChildViewById(rootView, id);
      if (legPartCancelledBadge == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineicon;
      // Typed as the Material FloatingActionButton, so a view of another class under this id fails
      // on assignment instead of reaching the null check.
      FloatingActionButton lineicon = ViewBindings.findChildViewById(rootView, id);
      if (lineicon == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.realtime_badge;
      ImageView realtimeBadge = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBadge == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      FrameLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.refresh_date;
      TextView refreshDate = ViewBindings.findChildViewById(rootView, id);
      if (refreshDate == null) {
        break missingId;
      }

      id = R.id.refresh_spinner;
      ImageView refreshSpinner = ViewBindings.findChildViewById(rootView, id);
      if (refreshSpinner == null) {
        break missingId;
      }

      id = R.id.sheet_header;
      RelativeLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      // rootView is cast again here; it is the object already held in coordinatorLayout, so the
      // two fields are always identical.
      return new ActivityLineBinding((CoordinatorLayout) rootView, bottomSheet, coordinatorLayout,
          detailList, direction, errorContainer, errorImageView, errorTitleTextView,
          legPartCancelledBadge, line, lineicon, map, realtimeBadge, refreshButton, refreshContainer,
          refreshDate, refreshSpinner, sheetHeader);
    }
    // getResourceName returns the package:type/entry form, so the message ends in an entry such as
    // ":id/sheet_header" for the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
