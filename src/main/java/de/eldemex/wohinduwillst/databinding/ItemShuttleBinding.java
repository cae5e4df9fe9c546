/*
 * Holds the five child views of the item_shuttle layout together with its ConstraintLayout root:
 * an arrow button, an icon, and name, speed and status text views. inflate inflates without
 * attaching, optionally adds the root to the parent, and calls bind. bind resolves each view by id
 * in a fixed order and either builds the instance or throws with the first missing view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ItemShuttleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibShuttleArrow;

  @NonNull
  public final ImageView ivShuttleIcon;

  @NonNull
  public final TextView tvShuttleName;

  @NonNull
  public final TextView tvShuttleSpeed;

  @NonNull
  public final TextView tvShuttleStatus;

  /**
   * The constructor is private; bind calls it only after all five lookups have succeeded, so every
   * public field is non-null.
   */
  private ItemShuttleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibShuttleArrow, @NonNull ImageView ivShuttleIcon,
      @NonNull TextView tvShuttleName, @NonNull TextView tvShuttleSpeed,
      @NonNull TextView tvShuttleStatus) {
    this.rootView = rootView;
    this.ibShuttleArrow = ibShuttleArrow;
    this.ivShuttleIcon = ivShuttleIcon;
    this.tvShuttleName = tvShuttleName;
    this.tvShuttleSpeed = tvShuttleSpeed;
    this.tvShuttleStatus = tvShuttleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned. A given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_shuttle, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuttleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set.
    int id;
    // The lookup order is ib_shuttle_arrow, iv_shuttle_icon, tv_shuttle_name, tv_shuttle_speed,
    // tv_shuttle_status. If the name and status views are both absent, the exception names
    // tv_shuttle_name.
    missingId: {
      id = R.id.ib_shuttle_arrow;
      ImageButton ibShuttleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibShuttleArrow == null) {
        break missingId;
      }

      id = R.id.iv_shuttle_icon;
      ImageView ivShuttleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShuttleIcon == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_name;
      TextView tvShuttleName = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleName == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_speed;
      TextView tvShuttleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleSpeed == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_status;
      TextView tvShuttleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleStatus == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new ItemShuttleBinding((ConstraintLayout) rootView, ibShuttleArrow, ivShuttleIcon,
          tvShuttleName, tvShuttleSpeed, tvShuttleStatus);
    }
    // Reached only through a break; the id captured at that point becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
