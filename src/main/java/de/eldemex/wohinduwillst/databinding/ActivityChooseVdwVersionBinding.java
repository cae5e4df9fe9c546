/*
 * Wraps an inflated choose-VDW-version layout in a typed holder, so callers reach the background
 * image and the four region buttons without repeated id lookups. Callers either inflate, which
 * builds the view tree and then delegates to bind, or call bind on a tree they already have. bind
 * checks every required view and builds the instance only once all of them are found. The instance
 * holds only these references and keeps no other state.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_choose_vdw_version: four region buttons over the background image.
 */
public final class ActivityChooseVdwVersionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to FrameLayout, so a
   * layout with a different root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button region1;

  @NonNull
  public final Button region2;

  @NonNull
  public final Button region3;

  @NonNull
  public final Button region4;

  private ActivityChooseVdwVersionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button region1, @NonNull Button region2,
      @NonNull Button region3, @NonNull Button region4) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.region1 = region1;
    this.region2 = region2;
    this.region3 = region3;
    this.region4 = region4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVdwVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the inflater has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVdwVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params while this
    // method decides about attaching; attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_vdw_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVdwVersionBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.region_1;
      Button region1 = ViewBindings.findChildViewById(rootView, id);
      if (region1 == null) {
        break missingId;
      }

      id = R.id.region_2;
      Button region2 = ViewBindings.findChildViewById(rootView, id);
      if (region2 == null) {
        break missingId;
      }

      id = R.id.region_3;
      Button region3 = ViewBindings.findChildViewById(rootView, id);
      if (region3 == null) {
        break missingId;
      }

      id = R.id.region_4;
      Button region4 = ViewBindings.findChildViewById(rootView, id);
      if (region4 == null) {
        break missingId;
      }

      // Reached only when all five views were found; if region_3 is absent, for example, the block
      // breaks with id equal to R.id.region_3 and this line is skipped.
      return new ActivityChooseVdwVersionBinding((FrameLayout) rootView, backgroundImage, region1,
          region2, region3, region4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
