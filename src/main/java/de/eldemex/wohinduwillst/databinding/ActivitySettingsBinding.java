/*
 * Binds the settings screen's layout to a typed holder of its views, including two nested item
 * bindings for the push and region rows. inflate creates the layout and passes it to bind. bind
 * looks up each view by id in a fixed order, wraps the two included rows in their own bindings,
 * and throws on the first missing view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout navbar;

  /**
   * A nested binding for the included push row. Its child views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final SettingsPushItemBinding pushItem;

  @NonNull
  public final SettingsRegionItemBinding regionItem;

  @NonNull
  public final TextView titleTextView;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backgroundImage,
      @NonNull ImageButton closeButton, @NonNull LinearLayout navbar,
      @NonNull SettingsPushItemBinding pushItem, @NonNull SettingsRegionItemBinding regionItem,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.navbar = navbar;
    this.pushItem = pushItem;
    this.regionItem = regionItem;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This layout uses the id background_image, while the redeem-code screen looks up
      // backgroundImage, so the two screens do not share this lookup.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      // Only the included row's root is found here. Its inner views are resolved by
      // SettingsPushItemBinding.bind, so an inner view missing there fails inside that call rather
      // than through this method's missingId path.
      id = R.id.push_item;
      View pushItem = ViewBindings.findChildViewById(rootView, id);
      if (pushItem == null) {
        break missingId;
      }
      // The nested binding is created right after the null check, before the next lookup. A
      // failure inside it therefore stops binding before regionItem is searched.
      SettingsPushItemBinding binding_pushItem = SettingsPushItemBinding.bind(pushItem);

      id = R.id.region_item;
      View regionItem = ViewBindings.findChildViewById(rootView, id);
      if (regionItem == null) {
        break missingId;
      }
      // Region row: same pattern as the push row above.
      SettingsRegionItemBinding binding_regionItem = SettingsRegionItemBinding.bind(regionItem);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, appBarLayout, backgroundImage,
          closeButton, navbar, binding_pushItem, binding_regionItem, titleTextView);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
