/*
 * Binds the map_flag_stop_enter_exit layout, a FrameLayout whose one required child is a
 * LineStartEndView with the id startEnd. Inflating and binding follow one path: inflate creates
 * the root without attaching it, optionally adds it to the parent, and bind resolves the child or
 * throws a NullPointerException with the id's resource name.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.line.LineStartEndView;

/**
 * getRoot returns the FrameLayout bind received; the startEnd field is the child found under it.
 */
public final class MapFlagStopEnterExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineStartEndView startEnd;

  private MapFlagStopEnterExitBinding(@NonNull FrameLayout rootView,
      @NonNull LineStartEndView startEnd) {
    this.rootView = rootView;
    this.startEnd = startEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFlagStopEnterExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFlagStopEnterExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.map_flag_stop_enter_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFlagStopEnterExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startEnd;
      // Same id name as in map_flag_stop, but each binding searches only under the root it
      // receives, so the two layouts never see each other's views.
      LineStartEndView startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }

      return new MapFlagStopEnterExitBinding((FrameLayout) rootView, startEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
