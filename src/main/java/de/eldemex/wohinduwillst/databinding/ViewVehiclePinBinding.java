/*
 * Binds the view_vehicle_pin layout, a FrameLayout with one required ImageView, icon. inflate
 * builds the view tree detached, adds it to a parent if asked, and hands it to bind. bind returns
 * a binding only if icon is found below the root and otherwise throws.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewVehiclePinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.icon among the root's descendants, and never null once the binding exists.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Private, so every instance passes through bind's check on icon.
   */
  private ViewVehiclePinBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehiclePinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehiclePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true attachToParent adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vehicle_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehiclePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing icon breaks out of this block with id set to R.id.icon, so the message built below
    // ends in id/icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ViewVehiclePinBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
