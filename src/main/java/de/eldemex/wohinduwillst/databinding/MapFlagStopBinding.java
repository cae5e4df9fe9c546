/*
 * Binds the map_flag_stop layout, a FrameLayout whose only required child is a LineStopView under
 * the id startEnd; inflate hands the inflated root to bind, which finds that child or throws a
 * NullPointerException naming the id.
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
import de.eldemex.wohinduwillst.feature.line.LineStopView;

public final class MapFlagStopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineStopView startEnd;

  private MapFlagStopBinding(@NonNull FrameLayout rootView, @NonNull LineStopView startEnd) {
    this.rootView = rootView;
    this.startEnd = startEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFlagStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFlagStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; the explicit addView attaches
    // it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.map_flag_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFlagStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.startEnd;
      // The result is cast to LineStopView, so a view of an unrelated class under this id raises
      // ClassCastException instead of producing a null.
      LineStopView startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a FrameLayout or the cast throws.
      return new MapFlagStopBinding((FrameLayout) rootView, startEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
