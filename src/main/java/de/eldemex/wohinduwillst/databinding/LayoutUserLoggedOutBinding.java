/*
 * Binds the layout_user_logged_out resource: inflate produces the root view and hands it to bind,
 * which finds each required child by id, throws if one is absent, and otherwise builds an object
 * whose final fields expose those children plus the ConstraintLayout root.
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

/**
 * Only bind creates instances; callers keep the object alongside the inflated tree and read its
 * fields instead of calling findViewById again.
 */
public final class LayoutUserLoggedOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bahnIdLoginButton;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvLoggedOutInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWdwInfo;

  @NonNull
  public final View view3;

  private LayoutUserLoggedOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bahnIdLoginButton, @NonNull ImageButton btnClose,
      @NonNull TextView tvLoggedOutInfo, @NonNull TextView tvTitle, @NonNull TextView tvWdwInfo,
      @NonNull View view3) {
    this.rootView = rootView;
    this.bahnIdLoginButton = bahnIdLoginButton;
    this.btnClose = btnClose;
    this.tvLoggedOutInfo = tvLoggedOutInfo;
    this.tvTitle = tvTitle;
    this.tvWdwInfo = tvWdwInfo;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // expects; attaching is done separately below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_user_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoggedOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order and the first one returning null ends the block early,
    // leaving id at that view's id; with no null result the return inside the block is reached.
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

      id = R.id.tv_logged_out_info;
      TextView tvLoggedOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedOutInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wdw_info;
      TextView tvWdwInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWdwInfo == null) {
        break missingId;
      }

      id = R.id.view3;
      // Lookup results are cast to the declared local type, so a view of an unexpected class under
      // one of these ids fails with ClassCastException rather than a null.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Casting the root last means an absent child is reported before a wrong root type.
      return new LayoutUserLoggedOutBinding((ConstraintLayout) rootView, bahnIdLoginButton, btnClose,
          tvLoggedOutInfo, tvTitle, tvWdwInfo, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
