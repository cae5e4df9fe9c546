/*
 * Binds the view_gps_error layout, a FrameLayout root with cancel and settings containers and a
 * close ImageView. Callers go through inflate, which builds the tree and optionally attaches it,
 * or call bind directly. bind resolves cancel_button, close_x and settings_button in that order
 * and returns the holder, or throws naming the first id it could not find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewGpsErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both button fields are typed LinearLayout, so their ids must point at LinearLayouts in the
   * layout, or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final LinearLayout settingsButton;

  private ViewGpsErrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancelButton,
      @NonNull ImageView closeX, @NonNull LinearLayout settingsButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeX = closeX;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGpsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only supplies layout parameters; it must be non-null when
    // attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.view_gps_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGpsErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        id = R.id.cancel_button;
        break missingId;
      }

      ImageView closeX = ViewBindings.findChildViewById(rootView, R.id.close_x);
      if (closeX == null) {
        id = R.id.close_x;
        break missingId;
      }

      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, R.id.settings_button);
      if (settingsButton == null) {
        id = R.id.settings_button;
        break missingId;
      }

      return new ViewGpsErrorBinding((FrameLayout) rootView, cancelButton, closeX, settingsButton);
    }
    // Reached only through a break, with id set to the first unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
