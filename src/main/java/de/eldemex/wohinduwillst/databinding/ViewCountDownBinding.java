/*
 * Gives typed access to the views of the view_count_down layout, so callers do not look each one
 * up by ID themselves. The inflate methods inflate the layout and then hand the root to bind;
 * callers that already hold an inflated root call bind directly. bind looks up eleven child views
 * in a fixed order and stops at the first one that is absent, throwing an exception that names
 * that view's resource. If all are found, it returns an instance whose fields keep those views,
 * with the root cast to ConstraintLayout.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.home.views.CircleView;

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final Group countDownGroup;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView inLabel;

  @NonNull
  public final TextView labelTripStart;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final View spacer;

  @NonNull
  public final View spacer2;

  @NonNull
  public final Group startDateGroup;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startLabel;

  /**
   * Private, so an instance can only be built by bind, after every argument has been found.
   */
  private ViewCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleView, @NonNull Group countDownGroup, @NonNull TextView hourLabel,
      @NonNull TextView inLabel, @NonNull TextView labelTripStart, @NonNull TextView minutesLabel,
      @NonNull View spacer, @NonNull View spacer2, @NonNull Group startDateGroup,
      @NonNull TextView startDateText, @NonNull TextView startLabel) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.countDownGroup = countDownGroup;
    this.hourLabel = hourLabel;
    this.inLabel = inLabel;
    this.labelTripStart = labelTripStart;
    this.minutesLabel = minutesLabel;
    this.spacer = spacer;
    this.spacer2 = spacer2;
    this.startDateGroup = startDateGroup;
    this.startDateText = startDateText;
    this.startLabel = startLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, which is what bind needs. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that failed, and the
    // message below depends on that.
    int id;
    // Each lookup sets id before it searches. A null result breaks out of this block, which skips
    // the remaining lookups and the return.
    missingId: {
      id = R.id.circleView;
      // findChildViewById searches below rootView and does not match rootView itself. The result
      // is cast to the declared type, so a view with this ID but a different class throws
      // ClassCastException.
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.countDownGroup;
      Group countDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countDownGroup == null) {
        break missingId;
      }

      id = R.id.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.inLabel;
      TextView inLabel = ViewBindings.findChildViewById(rootView, id);
      if (inLabel == null) {
        break missingId;
      }

      id = R.id.labelTripStart;
      TextView labelTripStart = ViewBindings.findChildViewById(rootView, id);
      if (labelTripStart == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.startDateGroup;
      Group startDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (startDateGroup == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast fails with ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ViewCountDownBinding((ConstraintLayout) rootView, circleView, countDownGroup,
          hourLabel, inLabel, labelTripStart, minutesLabel, spacer, spacer2, startDateGroup,
          startDateText, startLabel);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing startLabel
    // is reported as something ending in id/startLabel rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
