/*
 * Holds direct references to the icon, state text and title text of the
 * item_shuttle_detail_default layout, whose root is a ConstraintLayout. Both inflate methods end
 * in bind, and bind can also be called on a view the caller already has. bind looks up each child
 * by id and builds the object through the private constructor. The fields are final, so one
 * instance stays valid for the life of the view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ItemShuttleDetailDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailIcon;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemShuttleDetailDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailIcon, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDetailIcon = ivDetailIcon;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuttleDetailDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuttleDetailDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shuttle_detail_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuttleDetailDefaultBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up. When a lookup fails, the exception below
    // names the first missing view in the order iv_detail_icon, tv_state, tv_title.
    int id;
    missingId: {
      id = R.id.iv_detail_icon;
      ImageView ivDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon == null) {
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

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemShuttleDetailDefaultBinding((ConstraintLayout) rootView, ivDetailIcon, tvState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
