/*
 * Gives typed access to the five text views of the item_shuttle_temperature layout: a heading,
 * plus a title and a value for inside and for outside. Every construction path ends in bind, which
 * resolves the children below the ConstraintLayout root one by one and refuses to build the object
 * if any is missing. inflate without a parent yields a detached view; the three-argument form can
 * also add the view to a parent. The fields are final, so after bind they point at the same views
 * for as long as the object lives.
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

public final class ItemShuttleTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInsideTemperatur;

  @NonNull
  public final TextView tvInsideTitle;

  @NonNull
  public final TextView tvOutsideTemperatur;

  @NonNull
  public final TextView tvOutsideTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemShuttleTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInsideTemperatur, @NonNull TextView tvInsideTitle,
      @NonNull TextView tvOutsideTemperatur, @NonNull TextView tvOutsideTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInsideTemperatur = tvInsideTemperatur;
    this.tvInsideTitle = tvInsideTitle;
    this.tvOutsideTemperatur = tvOutsideTemperatur;
    this.tvOutsideTitle = tvOutsideTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuttleTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuttleTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching. The explicit addView below then attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shuttle_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuttleTemperatureBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error path can name it. With all five views
    // present the block returns, and the code after it is never reached.
    int id;
    missingId: {
      id = R.id.tv_inside_temperatur;
      TextView tvInsideTemperatur = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideTemperatur == null) {
        break missingId;
      }

      id = R.id.tv_inside_title;
      TextView tvInsideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideTitle == null) {
        break missingId;
      }

      id = R.id.tv_outside_temperatur;
      TextView tvOutsideTemperatur = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideTemperatur == null) {
        break missingId;
      }

      id = R.id.tv_outside_title;
      TextView tvOutsideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here even when all
      // five children were found.
      return new ItemShuttleTemperatureBinding((ConstraintLayout) rootView, tvInsideTemperatur,
          tvInsideTitle, tvOutsideTemperatur, tvOutsideTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
