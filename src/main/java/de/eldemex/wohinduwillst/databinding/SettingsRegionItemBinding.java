/*
 * Binds the settings_region_item layout, a ConstraintLayout with an image, two TextViews and an
 * included section header. bind looks up the children in order and turns the header view into a
 * nested SettingsSectionHeaderBinding as soon as it is found. This means the header's contents are
 * checked before the two TextViews. Any failed lookup stops construction with a
 * NullPointerException naming the id, and inflate always ends in bind.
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

public final class SettingsRegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * The header is exposed as a binding, so its TextView is reached as
   * sectionRegionHeader.sectionHeaderTextView.
   */
  @NonNull
  public final SettingsSectionHeaderBinding sectionRegionHeader;

  @NonNull
  public final TextView tvChangeRegion;

  @NonNull
  public final TextView tvHeadline;

  private SettingsRegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull SettingsSectionHeaderBinding sectionRegionHeader,
      @NonNull TextView tvChangeRegion, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.sectionRegionHeader = sectionRegionHeader;
    this.tvChangeRegion = tvChangeRegion;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the ConstraintLayout itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.settings_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRegionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.section_region_header;
      View sectionRegionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionRegionHeader == null) {
        break missingId;
      }
      // This runs before tv_change_region is looked up. So when both the header's TextView and
      // tv_change_region are missing, the error reports sectionHeaderTextView, thrown by the
      // nested bind.
      SettingsSectionHeaderBinding binding_sectionRegionHeader = SettingsSectionHeaderBinding.bind(sectionRegionHeader);

      id = R.id.tv_change_region;
      TextView tvChangeRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRegion == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new SettingsRegionItemBinding((ConstraintLayout) rootView, imageView4,
          binding_sectionRegionHeader, tvChangeRegion, tvHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
