/*
 * Maps the double_bubble_buttons layout to typed fields: two ConstraintLayout bubbles, each with
 * its own image, plus a Guideline, all under a ConstraintLayout root. inflate produces the root
 * view, and bind requires every one of the five ids before the private constructor runs. The
 * guideline is a required lookup like the other views, so removing it from the layout makes bind
 * throw.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class DoubleBubbleButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a Button, so any click handling is set on the container.
   */
  @NonNull
  public final ConstraintLayout bubbleBtnBuy;

  @NonNull
  public final ConstraintLayout bubbleSave;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSave;

  private DoubleBubbleButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleBtnBuy, @NonNull ConstraintLayout bubbleSave,
      @NonNull Guideline guideline3, @NonNull ImageView ivBuy, @NonNull ImageView ivSave) {
    // Each field is assigned once and stays bound to this one view tree.
    this.rootView = rootView;
    this.bubbleBtnBuy = bubbleBtnBuy;
    this.bubbleSave = bubbleSave;
    this.guideline3 = guideline3;
    this.ivBuy = ivBuy;
    this.ivSave = ivSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root, and the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.double_bubble_buttons, parent, false);
    if (attachToParent) {
      // A NullPointerException results if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleBubbleButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks bubble_btn_buy first and iv_save last; the first id that cannot be found is the one
    // named.
    missingId: {
      id = R.id.bubble_btn_buy;
      ConstraintLayout bubbleBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBtnBuy == null) {
        break missingId;
      }

      id = R.id.bubble_save;
      ConstraintLayout bubbleSave = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSave == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new DoubleBubbleButtonsBinding((ConstraintLayout) rootView, bubbleBtnBuy, bubbleSave,
          guideline3, ivBuy, ivSave);
    }
    // Reached only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
