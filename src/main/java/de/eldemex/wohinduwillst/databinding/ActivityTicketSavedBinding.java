/*
 * Holds typed references to the views of the ticket-saved screen so callers reach them without
 * looking each one up again. Both inflate overloads build the view tree from the layout and hand
 * the root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one it cannot find. A binding is only created once all nine children are found; otherwise
 * bind throws, naming the missing resource. getRoot returns the top-level ConstraintLayout that
 * the caller places on screen.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * Every public field is set once in the constructor, so each one points at the view found during
 * bind for the binding's whole lifetime.
 */
public final class ActivityTicketSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ConstraintLayout bubbleBtnOk;

  @NonNull
  public final ConstraintLayout bubbleBtnReturnTrip;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivReturnTrip;

  @NonNull
  public final TextView tvLetsGo;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final View viewBlurry;

  private ActivityTicketSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull ConstraintLayout bubbleBtnOk,
      @NonNull ConstraintLayout bubbleBtnReturnTrip, @NonNull Guideline guideline4,
      @NonNull ImageView ivOk, @NonNull ImageView ivReturnTrip, @NonNull TextView tvLetsGo,
      @NonNull TextView tvSaved, @NonNull View viewBlurry) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.bubbleBtnOk = bubbleBtnOk;
    this.bubbleBtnReturnTrip = bubbleBtnReturnTrip;
    this.guideline4 = guideline4;
    this.ivOk = ivOk;
    this.ivReturnTrip = ivReturnTrip;
    this.tvLetsGo = tvLetsGo;
    this.tvSaved = tvSaved;
    this.viewBlurry = viewBlurry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached anywhere, and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only for layout parameters;
    // attaching happens explicitly below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketSavedBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, which the error path turns into a name.
    int id;
    // Any null lookup breaks out of this block to the exception below; reaching its end means all
    // nine children were found.
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bubble_btn_ok;
      ConstraintLayout bubbleBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBtnOk == null) {
        break missingId;
      }

      id = R.id.bubble_btn_return_trip;
      ConstraintLayout bubbleBtnReturnTrip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBtnReturnTrip == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_return_trip;
      ImageView ivReturnTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTrip == null) {
        break missingId;
      }

      id = R.id.tv_lets_go;
      TextView tvLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsGo == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.view_blurry;
      View viewBlurry = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws a
      // ClassCastException.
      return new ActivityTicketSavedBinding((ConstraintLayout) rootView, bgImageView,
          bubbleBtnOk, bubbleBtnReturnTrip, guideline4, ivOk, ivReturnTrip, tvLetsGo, tvSaved,
          viewBlurry);
    }
    // For example, if only the tv_saved lookup failed, id still equals R.id.tv_saved, and the
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
