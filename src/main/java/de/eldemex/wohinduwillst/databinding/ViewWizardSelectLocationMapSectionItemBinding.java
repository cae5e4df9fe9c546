/*
 * Binds the view_wizard_select_location_map_section_item layout, a RelativeLayout with an icon
 * ImageView and a location TextView, to final fields. Either inflate overload builds the tree
 * detached, attaches it only if asked, and calls bind. bind requires both children and throws a
 * NullPointerException that names the first id it cannot find.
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

public final class ViewWizardSelectLocationMapSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView locationTextView;

  /**
   * Private constructor, so both child references were checked non-null by bind before any
   * instance exists.
   */
  private ViewWizardSelectLocationMapSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView locationTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWizardSelectLocationMapSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWizardSelectLocationMapSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent triggers addView on parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.view_wizard_select_location_map_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWizardSelectLocationMapSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id still set. If only locationTextView is absent,
    // iconImageView is found and the error names locationTextView.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ViewWizardSelectLocationMapSectionItemBinding((RelativeLayout) rootView,
          iconImageView, locationTextView);
    }
    // Only a break reaches this line, and the failing id becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
