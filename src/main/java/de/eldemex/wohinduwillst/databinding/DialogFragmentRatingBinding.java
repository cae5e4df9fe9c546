/*
 * Finds the rating dialog's views and keeps them in final fields, including a nested binding for
 * the star row. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and finish in bind. bind looks up each id in order and binds the included star layout
 * through RatingStarsBinding.bind as soon as its root is found. A missing view at either level
 * ends binding with an exception, so a returned binding is complete.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for dialog_fragment_rating: the rating text, the five stars, a comment field and
 * the rate and skip buttons.
 */
public final class DialogFragmentRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDialogRate;

  @NonNull
  public final Button btnDialogSkip;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RatingStarsBinding ratingStars;

  @NonNull
  public final TextView tvDialogText;

  private DialogFragmentRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnDialogRate, @NonNull Button btnDialogSkip, @NonNull EditText editText,
      @NonNull RatingStarsBinding ratingStars, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDialogRate = btnDialogRate;
    this.btnDialogSkip = btnDialogSkip;
    this.editText = editText;
    this.ratingStars = ratingStars;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the dialog root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog's own root. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRatingBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dialog_rate;
      Button btnDialogRate = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRate == null) {
        break missingId;
      }

      id = R.id.btn_dialog_skip;
      Button btnDialogSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSkip == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      // Looked up as a plain View because it is the root of an included layout. Its child views
      // are resolved next by the nested bind.
      View ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }
      // This nested bind runs before tv_dialog_text is checked. So a view missing inside the star
      // layout makes RatingStarsBinding.bind throw, even when tv_dialog_text is also absent, and
      // this method's own message is never built.
      RatingStarsBinding binding_ratingStars = RatingStarsBinding.bind(ratingStars);

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      // Only reached when all six lookups and the nested bind have succeeded. The root must be a
      // LinearLayout, or the cast throws.
      return new DialogFragmentRatingBinding((LinearLayout) rootView, btnClose, btnDialogRate,
          btnDialogSkip, editText, binding_ratingStars, tvDialogText);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
