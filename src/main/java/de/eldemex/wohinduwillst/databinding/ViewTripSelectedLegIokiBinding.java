/*
 * Binds the views of the leg layout R.layout.view_trip_selected_leg_ioki to typed fields. inflate
 * creates the view tree and passes its root to bind, which finds twelve children by id in a fixed
 * order and throws on the first that is absent. The root serves twice: it is the private rootView
 * returned by getRoot and also the public holder field, so both refer to one ConstraintLayout. A
 * returned binding therefore has every field set to a non-null view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewTripSelectedLegIokiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierGuideline;

  @NonNull
  public final Barrier barrierLineText;

  /**
   * A ConstraintLayout child, not a Button; it is bound from the id button_book_ioki, while
   * buttonText is found separately by button_text.
   */
  @NonNull
  public final ConstraintLayout buttonBookIoki;

  @NonNull
  public final TextView buttonText;

  /**
   * Declared as a plain View, unlike guideline2, which is typed as a ConstraintLayout Guideline.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * The same object as rootView; bind takes it from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ImageView ivShuttle;

  @NonNull
  public final ImageView lineIconImageView;

  @NonNull
  public final TextView lineNameTextView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view8;

  private ViewTripSelectedLegIokiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierGuideline, @NonNull Barrier barrierLineText,
      @NonNull ConstraintLayout buttonBookIoki, @NonNull TextView buttonText,
      @NonNull View guideline, @NonNull Guideline guideline2, @NonNull ConstraintLayout holder,
      @NonNull ImageView ivShuttle, @NonNull ImageView lineIconImageView,
      @NonNull TextView lineNameTextView, @NonNull TextView tvTitle, @NonNull View view8) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierGuideline = barrierGuideline;
    this.barrierLineText = barrierLineText;
    this.buttonBookIoki = buttonBookIoki;
    this.buttonText = buttonText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.holder = holder;
    this.ivShuttle = ivShuttle;
    this.lineIconImageView = lineIconImageView;
    this.lineNameTextView = lineNameTextView;
    this.tvTitle = tvTitle;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedLegIokiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and the layout_ attributes on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedLegIokiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the inflated root, not parent; the addView step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_trip_selected_leg_ioki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedLegIokiBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierGuideline;
      Barrier barrierGuideline = ViewBindings.findChildViewById(rootView, id);
      if (barrierGuideline == null) {
        break missingId;
      }

      id = R.id.barrierLineText;
      Barrier barrierLineText = ViewBindings.findChildViewById(rootView, id);
      if (barrierLineText == null) {
        break missingId;
      }

      // Ids are looked up by their layout names, such as button_book_ioki, while fields use
      // camelCase forms; renaming the id in the layout means changing this R.id reference too.
      id = R.id.button_book_ioki;
      ConstraintLayout buttonBookIoki = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookIoki == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, after guideline2 is found and before ivShuttle is searched.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.ivShuttle;
      ImageView ivShuttle = ViewBindings.findChildViewById(rootView, id);
      if (ivShuttle == null) {
        break missingId;
      }

      id = R.id.lineIconImageView;
      ImageView lineIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineIconImageView == null) {
        break missingId;
      }

      id = R.id.lineNameTextView;
      TextView lineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineNameTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as holder.
      return new ViewTripSelectedLegIokiBinding((ConstraintLayout) rootView, barrier,
          barrierGuideline, barrierLineText, buttonBookIoki, buttonText, guideline, guideline2,
          holder, ivShuttle, lineIconImageView, lineNameTextView, tvTitle, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id; for example, if ivShuttle is absent while every earlier id is
    // present, id holds R.id.ivShuttle and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
