/*
 * Holds direct references to the five views of the layout so callers use fields instead of looking
 * views up by id. inflate creates the view tree without attaching it, attaches it by hand if
 * asked, and passes the root on to bind. bind resolves every required view once and fails with a
 * NullPointerException naming the first view it cannot find. The root of the layout must be a
 * LinearLayout, because bind casts it to one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_ticket_save_info: the Bahn-ID hint after a ticket purchase with login,
 * not-now and do-not-show-again actions.
 */
public final class FragmentTicketSaveInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to hand to a fragment or dialog as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bahnIdLoginButton;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final TextView tvBahnidInfoLink;

  @NonNull
  public final TextView tvBahnidShowNotAgainLink;

  private FragmentTicketSaveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button bahnIdLoginButton, @NonNull ImageButton btnClose, @NonNull Button btnNotNow,
      @NonNull TextView tvBahnidInfoLink, @NonNull TextView tvBahnidShowNotAgainLink) {
    this.rootView = rootView;
    this.bahnIdLoginButton = bahnIdLoginButton;
    this.btnClose = btnClose;
    this.btnNotNow = btnNotNow;
    this.tvBahnidInfoLink = tvBahnidInfoLink;
    this.tvBahnidShowNotAgainLink = tvBahnidShowNotAgainLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketSaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent. The parent is
    // still passed so the root's layout parameters are built for it. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ticket_save_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSaveInfoBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.bahn_id_login_button;
      Button bahnIdLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (bahnIdLoginButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.tv_bahnid_info_link;
      TextView tvBahnidInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBahnidInfoLink == null) {
        break missingId;
      }

      id = R.id.tv_bahnid_show_not_again_link;
      TextView tvBahnidShowNotAgainLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBahnidShowNotAgainLink == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTicketSaveInfoBinding((LinearLayout) rootView, bahnIdLoginButton, btnClose,
          btnNotNow, tvBahnidInfoLink, tvBahnidShowNotAgainLink);
    }
    // getResourceName gives the full resource name of the missing id, so the message says exactly
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
