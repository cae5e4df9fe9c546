/*
 * Binds the view_emoji_selection_button layout, exposing its emojiTextView and selectionView under
 * a ConstraintLayout root. The inflate methods inflate the layout and call bind, and bind looks up
 * both children in order. A missing child ends the lookup with a NullPointerException naming its
 * resource. Otherwise bind returns an instance holding both views.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewEmojiSelectionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final View selectionView;

  private ViewEmojiSelectionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emojiTextView, @NonNull View selectionView) {
    this.rootView = rootView;
    this.emojiTextView = emojiTextView;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; the parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_emoji_selection_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiSelectionButtonBinding bind(@NonNull View rootView) {
    int id;
    // If emojiTextView is missing, the block exits before selectionView is searched for, so id
    // still names emojiTextView.
    missingId: {
      id = R.id.emojiTextView;
      TextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.selectionView;
      // The lookup searches the descendants of rootView, never rootView itself.
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ViewEmojiSelectionButtonBinding((ConstraintLayout) rootView, emojiTextView,
          selectionView);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
