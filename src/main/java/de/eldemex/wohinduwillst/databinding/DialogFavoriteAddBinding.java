/*
 * Gives typed access to the views of dialog_favorite_add: a close and a save button, a location
 * icon and label, emoji and name text fields, an EmojiSelectionView and an androidx
 * EmojiPickerView, all under a LinearLayout root. inflate builds the layout and hands the root to
 * bind. bind looks up the eight ids one by one and either returns a binding holding all eight
 * views or throws a NullPointerException naming the first missing id. Because the constructor is
 * private and only bind calls it, each instance has every field set, and getRoot returns that same
 * LinearLayout.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.favorites.views.components.EmojiSelectionView;

/**
 * View binding for dialog_favorite_add: close and save buttons, the location being saved, the
 * emoji and name fields, the emoji selection row and the emoji picker.
 */
public final class DialogFavoriteAddBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind. A root of another class gets past the lookups
   * and then throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText emojiEditText;

  @NonNull
  public final EmojiPickerView emojiPicker;

  @NonNull
  public final EmojiSelectionView emojiSelectionView;

  @NonNull
  public final ImageView locationIconImageView;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button saveButton;

  /**
   * Private; bind calls it only with views it has already null-checked.
   */
  private DialogFavoriteAddBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull EditText emojiEditText, @NonNull EmojiPickerView emojiPicker,
      @NonNull EmojiSelectionView emojiSelectionView, @NonNull ImageView locationIconImageView,
      @NonNull TextView locationLabel, @NonNull EditText nameEditText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emojiEditText = emojiEditText;
    this.emojiPicker = emojiPicker;
    this.emojiSelectionView = emojiSelectionView;
    this.locationIconImageView = locationIconImageView;
    this.locationLabel = locationLabel;
    this.nameEditText = nameEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params from parent.
    // The attach step runs on its own afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_favorite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteAddBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emoji_edit_text;
      EditText emojiEditText = ViewBindings.findChildViewById(rootView, id);
      if (emojiEditText == null) {
        break missingId;
      }

      id = R.id.emoji_picker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      id = R.id.emoji_selection_view;
      // The assignment casts the found view to EmojiSelectionView. A view of another class under
      // this id therefore throws ClassCastException here instead of returning null.
      EmojiSelectionView emojiSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelectionView == null) {
        break missingId;
      }

      id = R.id.location_icon_image_view;
      ImageView locationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationIconImageView == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // All eight lookups returned views. The arguments follow the constructor's order, which
      // sorts the fields alphabetically.
      return new DialogFavoriteAddBinding((LinearLayout) rootView, closeButton, emojiEditText,
          emojiPicker, emojiSelectionView, locationIconImageView, locationLabel, nameEditText,
          saveButton);
    }
    // id is the id of the step that broke out of the block. For example, a missing save button
    // gives a message ending in ":id/save_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
