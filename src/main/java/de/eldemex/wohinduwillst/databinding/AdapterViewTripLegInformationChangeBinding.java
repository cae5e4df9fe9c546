/*
 * Holds the four child views of the leg change layout and resolves them the same way as the other
 * leg bindings. The inflate overloads inflate the layout and end in bind, which looks up each
 * child by ID and builds the instance only if all are present; otherwise it throws a
 * NullPointerException with the first missing ID.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class AdapterViewTripLegInformationChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chanceFromTo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView reachable;

  @NonNull
  public final ImageView rideshareByIcon;

  private AdapterViewTripLegInformationChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chanceFromTo, @NonNull TextView duration, @NonNull TextView reachable,
      @NonNull ImageView rideshareByIcon) {
    this.rootView = rootView;
    this.chanceFromTo = chanceFromTo;
    this.duration = duration;
    this.reachable = reachable;
    this.rideshareByIcon = rideshareByIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTripLegInformationChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripLegInformationChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_trip_leg_information_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripLegInformationChangeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run chanceFromTo, duration, reachable, rideshareByIcon in that order, so if both
    // duration and reachable are absent, the error names duration.
    missingId: {
      id = R.id.chanceFromTo;
      TextView chanceFromTo = ViewBindings.findChildViewById(rootView, id);
      if (chanceFromTo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.reachable;
      TextView reachable = ViewBindings.findChildViewById(rootView, id);
      if (reachable == null) {
        break missingId;
      }

      id = R.id.rideshareByIcon;
      ImageView rideshareByIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareByIcon == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout for this cast to succeed.
      return new AdapterViewTripLegInformationChangeBinding((LinearLayout) rootView, chanceFromTo,
          duration, reachable, rideshareByIcon);
    }
    // Resolves the ID still held in id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
