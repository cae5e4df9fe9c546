/*
 * Binds R.layout.activity_geo_to_version, whose root is a FrameLayout. inflate builds the tree and
 * hands its root to bind. bind looks up six child views by id, in the order the fields are
 * declared, then returns a fully populated binding or throws a NullPointerException naming the
 * first missing id. The header text sits under header_title, and no nested binding is created.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivityGeoToVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as plain View, like seperator, so any view class under this id is accepted.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final View seperator;

  private ActivityGeoToVersionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button confirmButton,
      @NonNull TextView headerTitle, @NonNull RecyclerView list, @NonNull View loadingView,
      @NonNull View seperator) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.confirmButton = confirmButton;
    this.headerTitle = headerTitle;
    this.list = list;
    this.loadingView = loadingView;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoToVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoToVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_geo_to_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoToVersionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // If every view up to list exists but loadingView does not, the break leaves id at
    // R.id.loadingView. The seperator lookup then never runs.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so it throws ClassCastException only once every child id
      // has been found.
      return new ActivityGeoToVersionBinding((FrameLayout) rootView, backgroundImage, confirmButton,
          headerTitle, list, loadingView, seperator);
    }
    // The message carries the resource entry name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
