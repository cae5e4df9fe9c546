/*
 * Binds the views of dialog_fragment_bahn_id: a close image button, continue and login buttons, a
 * picture, and text views for the title, message and info link. inflate inflates the LinearLayout
 * and defers to bind. bind checks seven ids in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException carrying the resource name of the first missing id. The
 * fields are public and final, so callers work with the views directly through them.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for dialog_fragment_bahn_id: the Bahn-ID error dialog with picture, title, message,
 * login and continue buttons and the info link.
 */
public final class DialogFragmentBahnIdBinding implements ViewBinding {
  /**
   * The root that bind was called with, cast to LinearLayout after all lookups; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvInfoLink;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all seven views are non-null.
   */
  private DialogFragmentBahnIdBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnContinue, @NonNull Button btnLogin, @NonNull ImageView ivPicture,
      @NonNull TextView tvInfoLink, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnLogin = btnLogin;
    this.ivPicture = ivPicture;
    this.tvInfoLink = tvInfoLink;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBahnIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBahnIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is a separate addView call,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_bahn_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBahnIdBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      // R.id.btn_close is the same id the data-migration dialog binding looks up. The search runs
      // only under this rootView, so each binding finds only its own layout's button.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_info_link;
      TextView tvInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLink == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new DialogFragmentBahnIdBinding((LinearLayout) rootView, btnClose, btnContinue,
          btnLogin, ivPicture, tvInfoLink, tvMessage, tvTitle);
    }
    // Example: a layout without the info link stops at the tv_info_link step. The message then
    // ends with ":id/tv_info_link", and tv_message and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
