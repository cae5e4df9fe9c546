/*
 * Binds the views of the booking progress screen layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and wraps the two included layouts in their own bindings. If a child is
 * absent, bind throws a NullPointerException naming the first id it cannot find; a finished
 * instance never changes its fields.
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

public final class ActivityOnDemandBookingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ImageView ivProgress;

  /**
   * Binding of an included layout rather than a plain view; bind builds it from the child found
   * under the include's id.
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

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityOnDemandBookingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExit, @NonNull ImageView gradientBackground,
      @NonNull ImageView ivProgress, @NonNull OnDemandBubbleButtonDoneBinding onDemandBubbleButtonDone,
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
  public static ActivityOnDemandBookingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnDemandBookingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so root is the layout's
    // own root, which bind needs; with attachToParent true and a null parent the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_on_demand_booking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnDemandBookingProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so when a break leaves this block, id
    // still names the first view that was missing, and the code after the block reports exactly
    // that one.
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
      View onDemandBubbleButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (onDemandBubbleButtonDone == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so a missing child inside the
      // include fails in that binding's own bind before the next lookup here.
      OnDemandBubbleButtonDoneBinding binding_onDemandBubbleButtonDone = OnDemandBubbleButtonDoneBinding.bind(onDemandBubbleButtonDone);

      id = R.id.on_demand_progress_button;
      View onDemandProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandProgressButton == null) {
        break missingId;
      }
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

      // rootView is cast to ConstraintLayout, so binding a root of another type fails with a
      // ClassCastException even when every child is present.
      return new ActivityOnDemandBookingProgressBinding((ConstraintLayout) rootView, btnExit,
          gradientBackground, ivProgress, binding_onDemandBubbleButtonDone,
          binding_onDemandProgressButton, progressBar, tvInfo, tvProgress, tvTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g. a layout missing tv_info
    // reports that id in package:id/tv_info form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
