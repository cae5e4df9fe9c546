/*
 * Binds the view_emoji_selection layout, a ConstraintLayout holding one customEmojiButton, seven
 * numbered EmojiSelectionButtonView fields, a TextView label and an ImageButton. Instances come
 * from bind, either directly on an inflated root or through the two inflate methods. bind checks
 * for each required child in declaration order. The first one missing ends the lookup with a
 * NullPointerException that carries its resource name, and no partial binding is ever returned.
 * Callers read the public final fields, and getRoot gives the root for adding to a container or
 * returning from a fragment.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.favorites.views.components.EmojiSelectionButtonView;

public final class ViewEmojiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiSelectionButtonView customEmojiButton;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton1;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton2;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton3;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton4;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton5;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton6;

  @NonNull
  public final EmojiSelectionButtonView emojiSelectionButton7;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Private constructor that only stores references; all null and type checks happen in bind
   * before it runs.
   */
  private ViewEmojiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiSelectionButtonView customEmojiButton,
      @NonNull EmojiSelectionButtonView emojiSelectionButton1,
      @NonNull EmojiSelectionButtonView emojiSelectionButton2,
      @NonNull EmojiSelectionButtonView emojiSelectionButton3,
      @NonNull EmojiSelectionButtonView emojiSelectionButton4,
      @NonNull EmojiSelectionButtonView emojiSelectionButton5,
      @NonNull EmojiSelectionButtonView emojiSelectionButton6,
      @NonNull EmojiSelectionButtonView emojiSelectionButton7, @NonNull TextView label,
      @NonNull ImageButton moreButton) {
    this.rootView = rootView;
    this.customEmojiButton = customEmojiButton;
    this.emojiSelectionButton1 = emojiSelectionButton1;
    this.emojiSelectionButton2 = emojiSelectionButton2;
    this.emojiSelectionButton3 = emojiSelectionButton3;
    this.emojiSelectionButton4 = emojiSelectionButton4;
    this.emojiSelectionButton5 = emojiSelectionButton5;
    this.emojiSelectionButton6 = emojiSelectionButton6;
    this.emojiSelectionButton7 = emojiSelectionButton7;
    this.label = label;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here. Attaching is done by hand below, so the
    // inflater returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_emoji_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiSelectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once control leaves the labeled block, it identifies the
    // missing view.
    int id;
    // A labeled block with breaks gives one shared failure path instead of a throw after each
    // lookup.
    missingId: {
      id = R.id.customEmojiButton;
      // The lookup skips rootView itself and searches its descendants. The declared type is
      // checked by a cast at this assignment.
      EmojiSelectionButtonView customEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (customEmojiButton == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton1;
      EmojiSelectionButtonView emojiSelectionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton1 == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton2;
      EmojiSelectionButtonView emojiSelectionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton2 == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton3;
      EmojiSelectionButtonView emojiSelectionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton3 == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton4;
      EmojiSelectionButtonView emojiSelectionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton4 == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton5;
      EmojiSelectionButtonView emojiSelectionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton5 == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton6;
      EmojiSelectionButtonView emojiSelectionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton6 == null) {
        break missingId;
      }

      id = R.id.emojiSelectionButton7;
      EmojiSelectionButtonView emojiSelectionButton7 = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionButton7 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // Runs only if all eleven lookups returned non-null views. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ViewEmojiSelectionBinding((ConstraintLayout) rootView, customEmojiButton,
          emojiSelectionButton1, emojiSelectionButton2, emojiSelectionButton3, emojiSelectionButton4,
          emojiSelectionButton5, emojiSelectionButton6, emojiSelectionButton7, label, moreButton);
    }
    // Only reachable after a break, when id is the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException and not a custom type, so callers catching lookup failures must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
