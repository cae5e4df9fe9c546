/*
 * Holds the battery view and two text views of the item_shuttle_detail_battery layout together
 * with its ConstraintLayout root. inflate inflates without attaching, optionally adds the root to
 * the parent, and calls bind. bind finds batteryView, tv_state and tv_title in that order and
 * builds the instance only when all three exist.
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
import de.eldemex.wohinduwillst.feature.autonomousShuttle.customViews.BatteryView;

public final class ItemShuttleDetailBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; only bind creates instances, after every lookup has returned a
   * view.
   */
  private ItemShuttleDetailBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuttleDetailBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuttleDetailBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. Attaching, if requested, is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_shuttle_detail_battery, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuttleDetailBatteryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set.
    int id;
    // The lookups run batteryView, tv_state, tv_title, and the first null stops the block.
    missingId: {
      id = R.id.batteryView;
      // The found view must be a BatteryView; a view of another type under this id fails the
      // assignment's cast.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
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

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new ItemShuttleDetailBatteryBinding((ConstraintLayout) rootView, batteryView, tvState,
          tvTitle);
    }
    // Turns the id of the missing view into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
