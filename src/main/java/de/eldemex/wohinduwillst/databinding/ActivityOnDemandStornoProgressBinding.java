/*
 * Binds the nine child views of the activity_on_demand_storno_progress layout to final fields
 * beside a ConstraintLayout root; two of them are included layouts exposed through their own
 * binding classes. inflate creates the hierarchy and passes it to bind. bind finds each view by id
 * in a fixed sequence and wraps the included layouts as it goes. It then either returns the
 * populated binding or throws, naming the first id it could not find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ActivityOnDemandStornoProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ImageView ivProgress;

  /**
   * These two fields are bindings for included layouts, so their inner views are reached through
   * them rather than directly from this class.
   */
  @NonNull
  public final OnDemandBubbleButtonDoneBinding onDemandBubbleButtonDone;

  @NonNull
  public final OnDemandProgressButtonBinding onDemandProgressButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ActivityOnDemandStornoProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExit, @NonNull ImageView gradientBackground,
      @NonNull ImageView ivProgress,
      @NonNull OnDemandBubbleButtonDoneBinding onDemandBubbleButtonDone,
      @NonNull OnDemandProgressButtonBinding onDemandProgressButton,
      @NonNull ProgressBar progressBar, @NonNull TextView tvInfo, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.gradientBackground = gradientBackground;
    this.ivProgress = ivProgress;
    this.onDemandBubbleButtonDone = onDemandBubbleButtonDone;
    this.onDemandProgressButton = onDemandProgressButton;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnDemandStornoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDemandStornoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_on_demand_storno_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDemandStornoProgressBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are absent only the earliest is reported.
    // With both tv_info and tv_title missing, the exception names tv_info.
    missingId: {
      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.gradient_background;
      ImageView gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.on_demand_bubble_button_done;
      // The include is located as a plain View and handed to its own binding's bind before the
      // next id is checked.
      View onDemandBubbleButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (onDemandBubbleButtonDone == null) {
        break missingId;
      }
      OnDemandBubbleButtonDoneBinding binding_onDemandBubbleButtonDone = OnDemandBubbleButtonDoneBinding.bind(onDemandBubbleButtonDone);

      id = R.id.on_demand_progress_button;
      View onDemandProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandProgressButton == null) {
        break missingId;
      }
      // Same pattern as above: the include is found first, and only a non-null view is passed to
      // OnDemandProgressButtonBinding.bind.
      OnDemandProgressButtonBinding binding_onDemandProgressButton = OnDemandProgressButtonBinding.bind(onDemandProgressButton);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root has that type; the child lookups
      // above do not check it.
      return new ActivityOnDemandStornoProgressBinding((ConstraintLayout) rootView, btnExit,
          gradientBackground, ivProgress, binding_onDemandBubbleButtonDone,
          binding_onDemandProgressButton, progressBar, tvInfo, tvProgress, tvTitle);
    }
    // Reached only after a break, with id still holding the view whose lookup failed. The message
    // carries the full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
