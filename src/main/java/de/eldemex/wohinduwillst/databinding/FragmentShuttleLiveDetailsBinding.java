/*
 * Gives typed access to the shuttle live-details screen's views. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each required child by id, wraps the five
 * included item rows in their own row bindings, and hands everything to the private constructor.
 * Callers then show getRoot and fill the public fields, which keep pointing at the same view
 * objects for as long as the instance is held.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentShuttleLiveDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ImageButton ibArrowDown;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final ItemShuttleDetailBatteryBinding shuttleItemBattery;

  /**
   * Doors, mode and state share one row binding type but each wraps its own included view, so
   * setting one row never changes the other two.
   */
  @NonNull
  public final ItemShuttleDetailDefaultBinding shuttleItemDoors;

  @NonNull
  public final ItemShuttleDetailDefaultBinding shuttleItemMode;

  @NonNull
  public final ItemShuttleDetailSpeedBinding shuttleItemSpeed;

  @NonNull
  public final ItemShuttleDetailDefaultBinding shuttleItemState;

  @NonNull
  public final ItemShuttleTemperatureBinding shuttleItemTemperature;

  @NonNull
  public final TextView tvCurrentState;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentShuttleLiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHalf, @NonNull ImageButton ibArrowDown,
      @NonNull LinearLayout linearLayoutParent,
      @NonNull ItemShuttleDetailBatteryBinding shuttleItemBattery,
      @NonNull ItemShuttleDetailDefaultBinding shuttleItemDoors,
      @NonNull ItemShuttleDetailDefaultBinding shuttleItemMode,
      @NonNull ItemShuttleDetailSpeedBinding shuttleItemSpeed,
      @NonNull ItemShuttleDetailDefaultBinding shuttleItemState,
      @NonNull ItemShuttleTemperatureBinding shuttleItemTemperature,
      @NonNull TextView tvCurrentState) {
    this.rootView = rootView;
    this.guidelineHalf = guidelineHalf;
    this.ibArrowDown = ibArrowDown;
    this.linearLayoutParent = linearLayoutParent;
    this.shuttleItemBattery = shuttleItemBattery;
    this.shuttleItemDoors = shuttleItemDoors;
    this.shuttleItemMode = shuttleItemMode;
    this.shuttleItemSpeed = shuttleItemSpeed;
    this.shuttleItemState = shuttleItemState;
    this.shuttleItemTemperature = shuttleItemTemperature;
    this.tvCurrentState = tvCurrentState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentShuttleLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuttleLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, with attachment
    // left false. Attaching happens on the next lines through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shuttle_live_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuttleLiveDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found.
    // Checks run in a fixed order, so only that first missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.guideline_half;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing has the id.
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.ib_arrow_down;
      ImageButton ibArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowDown == null) {
        break missingId;
      }

      id = R.id.linear_layout_parent;
      LinearLayout linearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutParent == null) {
        break missingId;
      }

      id = R.id.shuttle_item_battery;
      View shuttleItemBattery = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemBattery == null) {
        break missingId;
      }
      // The row binding is built at once and may itself throw for a missing child of the row
      // before any later id here is checked.
      ItemShuttleDetailBatteryBinding binding_shuttleItemBattery = ItemShuttleDetailBatteryBinding.bind(shuttleItemBattery);

      id = R.id.shuttle_item_doors;
      View shuttleItemDoors = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemDoors == null) {
        break missingId;
      }
      ItemShuttleDetailDefaultBinding binding_shuttleItemDoors = ItemShuttleDetailDefaultBinding.bind(shuttleItemDoors);

      id = R.id.shuttle_item_mode;
      View shuttleItemMode = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemMode == null) {
        break missingId;
      }
      ItemShuttleDetailDefaultBinding binding_shuttleItemMode = ItemShuttleDetailDefaultBinding.bind(shuttleItemMode);

      id = R.id.shuttle_item_speed;
      View shuttleItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemSpeed == null) {
        break missingId;
      }
      ItemShuttleDetailSpeedBinding binding_shuttleItemSpeed = ItemShuttleDetailSpeedBinding.bind(shuttleItemSpeed);

      id = R.id.shuttle_item_state;
      View shuttleItemState = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemState == null) {
        break missingId;
      }
      ItemShuttleDetailDefaultBinding binding_shuttleItemState = ItemShuttleDetailDefaultBinding.bind(shuttleItemState);

      id = R.id.shuttle_item_temperature;
      View shuttleItemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (shuttleItemTemperature == null) {
        break missingId;
      }
      // The temperature row uses its own binding type, unlike the shared default row type used for
      // doors, mode and state.
      ItemShuttleTemperatureBinding binding_shuttleItemTemperature = ItemShuttleTemperatureBinding.bind(shuttleItemTemperature);

      id = R.id.tv_current_state;
      TextView tvCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException after all lookups have passed.
      return new FragmentShuttleLiveDetailsBinding((ConstraintLayout) rootView, guidelineHalf,
          ibArrowDown, linearLayoutParent, binding_shuttleItemBattery, binding_shuttleItemDoors,
          binding_shuttleItemMode, binding_shuttleItemSpeed, binding_shuttleItemState,
          binding_shuttleItemTemperature, tvCurrentState);
    }
    // getResourceName turns the saved id into its full resource name (package, type and entry), so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
