/*
 * Gives typed access to the views of the adapter_trip_overview_section_item layout, which has a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves the six children by id
 * and either builds an instance or throws, naming the first id it could not find. Callers then
 * work through the public fields and getRoot.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.layouts.SquareFrameLayout;

public final class AdapterTripOverviewSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareFrameLayout bigCircle;

  @NonNull
  public final TextView dayInMonth;

  @NonNull
  public final TextView dayInWeek;

  @NonNull
  public final TextView month;

  @NonNull
  public final SquareFrameLayout refreshButton;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is why each field can be NonNull.
   */
  private AdapterTripOverviewSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareFrameLayout bigCircle, @NonNull TextView dayInMonth,
      @NonNull TextView dayInWeek, @NonNull TextView month,
      @NonNull SquareFrameLayout refreshButton, @NonNull ImageView refreshIcon) {
    this.rootView = rootView;
    this.bigCircle = bigCircle;
    this.dayInMonth = dayInMonth;
    this.dayInWeek = dayInWeek;
    this.month = month;
    this.refreshButton = refreshButton;
    this.refreshIcon = refreshIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTripOverviewSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTripOverviewSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, and attaching
    // is done below when asked.
    View root = inflater.inflate(R.layout.adapter_trip_overview_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTripOverviewSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Lookups run in this order, so
    // if both month and refresh_icon are absent, month is the one reported.
    missingId: {
      id = R.id.big_circle;
      SquareFrameLayout bigCircle = ViewBindings.findChildViewById(rootView, id);
      if (bigCircle == null) {
        break missingId;
      }

      id = R.id.dayInMonth;
      TextView dayInMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayInMonth == null) {
        break missingId;
      }

      id = R.id.dayInWeek;
      TextView dayInWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayInWeek == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      SquareFrameLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new AdapterTripOverviewSectionItemBinding((RelativeLayout) rootView, bigCircle,
          dayInMonth, dayInWeek, month, refreshButton, refreshIcon);
    }
    // id still holds the failed lookup, so a missing dayInMonth yields a resource name of the form
    // package:id/dayInMonth in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
