/*
 * Binds the settings_push_item layout: a RelativeLayout root with a content LinearLayout, two rows
 * of title, subtitle and SwitchCompat with ids prefixed groupNews and groupTrip, and an included
 * section header. bind looks up the eight children in a fixed order. It wraps the header view in
 * its own SettingsSectionHeaderBinding, so callers reach the header text through
 * header.sectionHeaderTextView. A failed lookup at any step ends in a NullPointerException naming
 * that id, and inflate funnels into the same bind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class SettingsPushItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView groupNewsSubtitle;

  @NonNull
  public final SwitchCompat groupNewsSwitch;

  @NonNull
  public final TextView groupNewsTitle;

  @NonNull
  public final TextView groupTripSubtitle;

  @NonNull
  public final SwitchCompat groupTripSwitch;

  @NonNull
  public final TextView groupTripTitle;

  /**
   * The header is a nested binding rather than a plain view, so its own child is reachable and is
   * checked when this object is built.
   */
  @NonNull
  public final SettingsSectionHeaderBinding header;

  private SettingsPushItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView groupNewsSubtitle, @NonNull SwitchCompat groupNewsSwitch,
      @NonNull TextView groupNewsTitle, @NonNull TextView groupTripSubtitle,
      @NonNull SwitchCompat groupTripSwitch, @NonNull TextView groupTripTitle,
      @NonNull SettingsSectionHeaderBinding header) {
    this.rootView = rootView;
    this.content = content;
    this.groupNewsSubtitle = groupNewsSubtitle;
    this.groupNewsSwitch = groupNewsSwitch;
    this.groupNewsTitle = groupNewsTitle;
    this.groupTripSubtitle = groupTripSubtitle;
    this.groupTripSwitch = groupTripSwitch;
    this.groupTripTitle = groupTripTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the RelativeLayout root itself reaches bind; attaching to parent
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPushItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order listed. Each is stored before its lookup, so after a break it
    // names the first missing view.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.groupNewsSubtitle;
      TextView groupNewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.groupNewsSwitch;
      SwitchCompat groupNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupNewsSwitch == null) {
        break missingId;
      }

      id = R.id.groupNewsTitle;
      TextView groupNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupNewsTitle == null) {
        break missingId;
      }

      id = R.id.groupTripSubtitle;
      TextView groupTripSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTripSubtitle == null) {
        break missingId;
      }

      id = R.id.groupTripSwitch;
      SwitchCompat groupTripSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupTripSwitch == null) {
        break missingId;
      }

      id = R.id.groupTripTitle;
      TextView groupTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTripTitle == null) {
        break missingId;
      }

      id = R.id.header;
      // The included layout is found by id as a plain View and then bound as a layout of its own.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the included layout lacks its TextView, this nested bind throws its own
      // NullPointerException naming sectionHeaderTextView rather than header, and the code after
      // the label is not reached.
      SettingsSectionHeaderBinding binding_header = SettingsSectionHeaderBinding.bind(header);

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SettingsPushItemBinding((RelativeLayout) rootView, content, groupNewsSubtitle,
          groupNewsSwitch, groupNewsTitle, groupTripSubtitle, groupTripSwitch, groupTripTitle,
          binding_header);
    }
    // If, for example, only the trip switch is absent, the message ends with the app package
    // followed by :id/groupTripSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
