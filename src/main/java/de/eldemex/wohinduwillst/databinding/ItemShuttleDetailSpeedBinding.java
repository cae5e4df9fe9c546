/*
 * Binds the item_shuttle_detail_speed layout to typed references: an AccelerationBar plus state,
 * title and unit text views under a ConstraintLayout root. The inflate overloads chain into bind,
 * which checks each required child in a fixed order and throws if one is absent. A returned object
 * therefore always has all four fields set, and only the private constructor sets them.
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
import de.eldemex.wohinduwillst.feature.autonomousShuttle.customViews.AccelerationBar;

public final class ItemShuttleDetailSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccelerationBar accelerationBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemShuttleDetailSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccelerationBar accelerationBar, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.accelerationBar = accelerationBar;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuttleDetailSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuttleDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the view gets the parent's layout params but is added
    // only when attachToParent is true. With a null parent, that branch throws.
    View root = inflater.inflate(R.layout.item_shuttle_detail_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuttleDetailSpeedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so the message reports the view that was not found, for example tv_unit when the
    // first three exist.
    missingId: {
      id = R.id.accelerationBar;
      AccelerationBar accelerationBar = ViewBindings.findChildViewById(rootView, id);
      if (accelerationBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemShuttleDetailSpeedBinding((ConstraintLayout) rootView, accelerationBar,
          tvState, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
