/*
 * Holds typed references to the shuttle info layout's root ConstraintLayout and thirteen children:
 * images, a scroll view, a RecyclerView, a LinearLayout and several headline and title texts.
 * inflate creates the view tree and passes it to bind. bind looks up each child by id in the order
 * of the fields and builds the binding only when all thirteen are present. Otherwise it throws an
 * exception that names the first missing id. No data is bound here; callers fill the views through
 * the public fields.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentHomeAutonomousShuttleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only the methods of the View base class.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivScrollMe;

  /**
   * Typed as a plain View rather than an ImageView, even though its id starts with iv, so
   * image-specific methods need a cast.
   */
  @NonNull
  public final View ivShuttle;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Exposed so the caller can attach an adapter and a layout manager. This binding sets neither.
   */
  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHeadlineBig;

  @NonNull
  public final TextView tvHeadlineSmall;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShuttleRegionsTitle;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final TextView tvTitleSmall;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private FragmentHomeAutonomousShuttleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientView, @NonNull ImageView ivBackground, @NonNull ImageView ivScrollMe,
      @NonNull View ivShuttle, @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvRegions,
      @NonNull ScrollView scrollView, @NonNull TextView tvHeadlineBig,
      @NonNull TextView tvHeadlineSmall, @NonNull TextView tvInfo,
      @NonNull TextView tvShuttleRegionsTitle, @NonNull TextView tvTitleBig,
      @NonNull TextView tvTitleSmall) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.ivBackground = ivBackground;
    this.ivScrollMe = ivScrollMe;
    this.ivShuttle = ivShuttle;
    this.linearLayout = linearLayout;
    this.rvRegions = rvRegions;
    this.scrollView = scrollView;
    this.tvHeadlineBig = tvHeadlineBig;
    this.tvHeadlineSmall = tvHeadlineSmall;
    this.tvInfo = tvInfo;
    this.tvShuttleRegionsTitle = tvShuttleRegionsTitle;
    this.tvTitleBig = tvTitleBig;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAutonomousShuttleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAutonomousShuttleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply.
    // addView then attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_home_autonomous_shuttle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAutonomousShuttleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on null. The id variable then still holds the failing
    // id, and the code after the block reports it.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_scroll_me;
      ImageView ivScrollMe = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollMe == null) {
        break missingId;
      }

      id = R.id.iv_shuttle;
      View ivShuttle = ViewBindings.findChildViewById(rootView, id);
      if (ivShuttle == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it. The R.id constant must match
      // the layout's id exactly, or this lookup breaks out as missing.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Even one missing view, such as the RecyclerView, prevents a binding from being created at
      // all. No partial binding is ever returned.
      id = R.id.rv_regions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_headline_big;
      TextView tvHeadlineBig = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineBig == null) {
        break missingId;
      }

      id = R.id.tv_headline_small;
      TextView tvHeadlineSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineSmall == null) {
        break missingId;
      }

      // tv_info is also an id in the generic error dialog. findChildViewById searches only under
      // the given root, so the two layouts do not interfere.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_regions_title;
      TextView tvShuttleRegionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleRegionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all thirteen children were found.
      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException here.
      return new FragmentHomeAutonomousShuttleInfoBinding((ConstraintLayout) rootView, gradientView,
          ivBackground, ivScrollMe, ivShuttle, linearLayout, rvRegions, scrollView, tvHeadlineBig,
          tvHeadlineSmall, tvInfo, tvShuttleRegionsTitle, tvTitleBig, tvTitleSmall);
    }
    // The resource name of the failed id is put into the exception text, so a mismatch between
    // layout and binding can be traced to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
