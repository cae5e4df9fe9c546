/*
 * Binds the fragment_shuttle_info layout, exposing its root ConstraintLayout and six child views
 * located by id as final fields. inflate creates the layout unattached, adds it to the parent if
 * asked, and hands the root to bind. bind either constructs the object or throws for the first id
 * it cannot find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentShuttleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackToAllRegions;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView shuttleInfoImage;

  @NonNull
  public final TextView tvHeadlineBig;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoHeadline;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private FragmentShuttleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackToAllRegions, @NonNull ImageButton ibBack,
      @NonNull ImageView shuttleInfoImage, @NonNull TextView tvHeadlineBig, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoHeadline) {
    this.rootView = rootView;
    this.btnBackToAllRegions = btnBackToAllRegions;
    this.ibBack = ibBack;
    this.shuttleInfoImage = shuttleInfoImage;
    this.tvHeadlineBig = tvHeadlineBig;
    this.tvInfo = tvInfo;
    this.tvInfoHeadline = tvInfoHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuttleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuttleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_shuttle_info, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuttleInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Ids are checked in this order, so if both ib_back and tv_info are absent the error names
    // ib_back.
    missingId: {
      id = R.id.btn_back_to_all_regions;
      Button btnBackToAllRegions = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToAllRegions == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.shuttleInfoImage;
      ImageView shuttleInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (shuttleInfoImage == null) {
        break missingId;
      }

      id = R.id.tv_headline_big;
      TextView tvHeadlineBig = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineBig == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_headline;
      TextView tvInfoHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeadline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentShuttleInfoBinding((ConstraintLayout) rootView, btnBackToAllRegions,
          ibBack, shuttleInfoImage, tvHeadlineBig, tvInfo, tvInfoHeadline);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
