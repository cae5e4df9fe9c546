/*
 * Finds the ten views of the time chooser layout inside its ScrollView root and keeps them as
 * final fields. They include a DatePicker, two TabLayouts, from and to text views, a select-now
 * button and a button for switching the connection. inflate creates the tree and hands it to bind,
 * which resolves the views one at a time in the order they are declared. The first lookup that
 * returns null stops the search and produces a NullPointerException naming that view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.when.views.DatePicker;

public final class FragmentChooserTimeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView connectionImageView;

  /**
   * This is the DatePicker type from the search feature package, not the platform widget. bind
   * expects the view under R.id.datePicker to be of this class.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button selectNow;

  @NonNull
  public final ImageButton switchConnectionButton;

  @NonNull
  public final TabLayout tabLayoutDepartureArrival;

  @NonNull
  public final TabLayout tabLayoutProducts;

  @NonNull
  public final TextView toTextView;

  private FragmentChooserTimeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView connectionImageView, @NonNull DatePicker datePicker,
      @NonNull View foregroundView, @NonNull TextView fromTextView, @NonNull ImageView icon,
      @NonNull Button selectNow, @NonNull ImageButton switchConnectionButton,
      @NonNull TabLayout tabLayoutDepartureArrival, @NonNull TabLayout tabLayoutProducts,
      @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.connectionImageView = connectionImageView;
    this.datePicker = datePicker;
    this.foregroundView = foregroundView;
    this.fromTextView = fromTextView;
    this.icon = icon;
    this.selectNow = selectNow;
    this.switchConnectionButton = switchConnectionButton;
    this.tabLayoutDepartureArrival = tabLayoutDepartureArrival;
    this.tabLayoutProducts = tabLayoutProducts;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooserTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooserTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled below, so bind gets the same root either way.
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_chooser_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooserTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, if foregroundView is absent, the message carries its resource name even though
    // the two earlier lookups succeeded.
    missingId: {
      id = R.id.connectionImageView;
      ImageView connectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectionImageView == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectNow;
      Button selectNow = ViewBindings.findChildViewById(rootView, id);
      if (selectNow == null) {
        break missingId;
      }

      id = R.id.switchConnectionButton;
      ImageButton switchConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (switchConnectionButton == null) {
        break missingId;
      }

      // Both tab layouts are required. A layout that lacks either the departure/arrival tabs or
      // the product tabs fails here or at the next lookup.
      id = R.id.tab_layout_departure_arrival;
      TabLayout tabLayoutDepartureArrival = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDepartureArrival == null) {
        break missingId;
      }

      id = R.id.tab_layout_products;
      TabLayout tabLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutProducts == null) {
        break missingId;
      }

      id = R.id.toTextView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout with a different root type throws a
      // ClassCastException here.
      return new FragmentChooserTimeBinding((ScrollView) rootView, connectionImageView, datePicker,
          foregroundView, fromTextView, icon, selectNow, switchConnectionButton,
          tabLayoutDepartureArrival, tabLayoutProducts, toTextView);
    }
    // Reached only through a break from the block above, with id set to the first view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
