/*
 * Wraps the item_bahn_id_login layout in typed references to its root ConstraintLayout and seven
 * child views. inflate loads the layout without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind finds each child by id and builds the immutable
 * binding. If any child is missing, bind throws a NullPointerException that names the first
 * missing id, so a layout edit that drops or renames a view fails as soon as the layout is bound.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ItemBahnIdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bahnIdLoginButton;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvBahnidInfoLink;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all seven
   * lookups return non-null views.
   */
  private ItemBahnIdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bahnIdLoginButton, @NonNull ImageButton btnClose,
      @NonNull ImageView ivPicture, @NonNull TextView tvBahnidInfoLink, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.bahnIdLoginButton = bahnIdLoginButton;
    this.btnClose = btnClose;
    this.ivPicture = ivPicture;
    this.tvBahnidInfoLink = tvBahnidInfoLink;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBahnIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBahnIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bahn_id_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBahnIdLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bahn_id_login_button;
      ConstraintLayout bahnIdLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (bahnIdLoginButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_bahnid_info_link;
      TextView tvBahnidInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBahnidInfoLink == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout, and it throws a
      // ClassCastException if it is not.
      return new ItemBahnIdLoginBinding((ConstraintLayout) rootView, bahnIdLoginButton, btnClose,
          ivPicture, tvBahnidInfoLink, tvMessage, tvTitle, view3);
    }
    // Turns the numeric id of the failed lookup into its resource name for the error message.
    // Lookups run in a fixed order, so with several views missing only the first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
