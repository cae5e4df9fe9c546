/*
 * Wraps the item_shuttle_route layout and exposes eight children: a Guideline, the arrow button,
 * the icon, the route title, and the top and bottom day and time text views. Inflation goes
 * through the three-argument inflate, which calls bind, the single place where children are
 * resolved and checked. Every lookup must succeed, the Guideline included, or bind throws before
 * any object exists. The private constructor only stores what bind found, and getRoot returns the
 * ConstraintLayout root for adding to a list or container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ItemShuttleRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRouteTitle;

  @NonNull
  public final TextView tvScheduleDayBottom;

  @NonNull
  public final TextView tvScheduleDayTop;

  @NonNull
  public final TextView tvScheduleTimeBottom;

  @NonNull
  public final TextView tvScheduleTimeTop;

  private ItemShuttleRouteBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageButton ibArrow, @NonNull ImageView ivIcon, @NonNull TextView tvRouteTitle,
      @NonNull TextView tvScheduleDayBottom, @NonNull TextView tvScheduleDayTop,
      @NonNull TextView tvScheduleTimeBottom, @NonNull TextView tvScheduleTimeTop) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ibArrow = ibArrow;
    this.ivIcon = ivIcon;
    this.tvRouteTitle = tvRouteTitle;
    this.tvScheduleDayBottom = tvScheduleDayBottom;
    this.tvScheduleDayTop = tvScheduleDayTop;
    this.tvScheduleTimeBottom = tvScheduleTimeBottom;
    this.tvScheduleTimeTop = tvScheduleTimeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuttleRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root. Its layout_
    // attributes are therefore dropped, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuttleRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shuttle_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuttleRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. On a miss, id still holds
      // the failing id: a layout lacking only tv_schedule_time_top passes the seven earlier
      // lookups and reports that id.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_arrow;
      ImageButton ibArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_day_bottom;
      TextView tvScheduleDayBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDayBottom == null) {
        break missingId;
      }

      id = R.id.tv_schedule_day_top;
      TextView tvScheduleDayTop = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDayTop == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time_bottom;
      TextView tvScheduleTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time_top;
      TextView tvScheduleTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTimeTop == null) {
        break missingId;
      }

      return new ItemShuttleRouteBinding((ConstraintLayout) rootView, guideline, ibArrow, ivIcon,
          tvRouteTitle, tvScheduleDayBottom, tvScheduleDayTop, tvScheduleTimeBottom,
          tvScheduleTimeTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // thrown NullPointerException signals a layout that does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
