/*
 * Wraps a layout whose root is itself a SwitchCompat, so toggleSwitch and the root field refer to
 * the same view. Both inflate variants end in bind, which casts the root and constructs the
 * wrapper around it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import de.eldemex.wohinduwillst.R;

public final class ItemPassengerOptionsToggleListBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  private ItemPassengerOptionsToggleListBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerOptionsToggleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerOptionsToggleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout parameters are applied, and adds the view
    // manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_passenger_options_toggle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerOptionsToggleListBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the annotation alone does not stop a null reaching this
    // method.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a SwitchCompat.
    SwitchCompat toggleSwitch = (SwitchCompat) rootView;

    return new ItemPassengerOptionsToggleListBinding((SwitchCompat) rootView, toggleSwitch);
  }
}
