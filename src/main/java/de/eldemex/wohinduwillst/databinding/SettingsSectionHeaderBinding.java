/*
 * Binds the settings_section_header layout, a RelativeLayout with one TextView. Besides being used
 * on its own, its bind method is called by the push and region settings bindings on the header
 * views they find by id. Its rules, a RelativeLayout root with a child whose id is
 * sectionHeaderTextView, therefore also apply to those headers.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class SettingsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionHeaderTextView;

  private SettingsSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionHeaderTextView) {
    this.rootView = rootView;
    this.sectionHeaderTextView = sectionHeaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout itself, which bind needs, and the view is
    // added to parent only afterwards.
    View root = inflater.inflate(R.layout.settings_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionHeaderTextView;
      // The lookup searches the views below rootView, not rootView itself, so the TextView must be
      // a descendant of the root.
      TextView sectionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed in, including one passed by an
      // including binding, is not a RelativeLayout.
      return new SettingsSectionHeaderBinding((RelativeLayout) rootView, sectionHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
