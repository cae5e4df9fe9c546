/*
 * Gives typed access to the views of the dialog_fragment_twogo layout, whose root is a
 * FrameLayout: a title, three message texts, a picture, close, back and book buttons, and the
 * button container. Both inflate overloads end in bind. bind looks up each required id in a fixed
 * order and builds the instance only when all nine views are found. The constructor sets every
 * field once, so an instance stays tied to the one view tree it was bound from.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class DialogFragmentTwogoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, and typed as FrameLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvMessageBottom;

  @NonNull
  public final TextView tvMessageMid;

  @NonNull
  public final TextView tvMessageTop;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentTwogoBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnBook, @NonNull ImageButton btnClose,
      @NonNull LinearLayout containerButtons, @NonNull ImageView ivPicture,
      @NonNull TextView tvMessageBottom, @NonNull TextView tvMessageMid,
      @NonNull TextView tvMessageTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBook = btnBook;
    this.btnClose = btnClose;
    this.containerButtons = containerButtons;
    this.ivPicture = ivPicture;
    this.tvMessageBottom = tvMessageBottom;
    this.tvMessageMid = tvMessageMid;
    this.tvMessageTop = tvMessageTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTwogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTwogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_twogo, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTwogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that view's id; if several views are
    // missing, only the first in this order (btn_back through tv_title) is reported.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_book;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_message_bottom;
      TextView tvMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBottom == null) {
        break missingId;
      }

      id = R.id.tv_message_mid;
      TextView tvMessageMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMid == null) {
        break missingId;
      }

      id = R.id.tv_message_top;
      TextView tvMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a FrameLayout, for example when bind is
      // handed a child instead of the layout root.
      return new DialogFragmentTwogoBinding((FrameLayout) rootView, btnBack, btnBook, btnClose,
          containerButtons, ivPicture, tvMessageBottom, tvMessageMid, tvMessageTop, tvTitle);
    }
    // Reached only through a break, and turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
