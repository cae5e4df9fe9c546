/*
 * Wraps the views of layout_deutschland_ticket_ad. inflate inflates the layout detached, adds it
 * to the parent only when asked, and then calls bind. bind looks up nine child views by id in a
 * fixed order and builds the holder with the root cast to ConstraintLayout. The first id that is
 * not found stops the lookup and is reported in a NullPointerException. The fields are final and
 * are set only in the private constructor, which bind reaches only after all nine lookups succeed.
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

public final class LayoutDeutschlandTicketAdBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it, and it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnSubNow;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivDTicket;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubscribeNowBottom;

  @NonNull
  public final TextView tvSubscribeNowMid;

  @NonNull
  public final TextView tvSubscribeNowTop;

  @NonNull
  public final View viewBg;

  private LayoutDeutschlandTicketAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView btnSubNow,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivDTicket,
      @NonNull TextView tvInfo, @NonNull TextView tvSubscribeNowBottom,
      @NonNull TextView tvSubscribeNowMid, @NonNull TextView tvSubscribeNowTop,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubNow = btnSubNow;
    this.constraintLayout4 = constraintLayout4;
    this.ivDTicket = ivDTicket;
    this.tvInfo = tvInfo;
    this.tvSubscribeNowBottom = tvSubscribeNowBottom;
    this.tvSubscribeNowMid = tvSubscribeNowMid;
    this.tvSubscribeNowTop = tvSubscribeNowTop;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeutschlandTicketAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, and the caller must add getRoot() to a
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeutschlandTicketAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attach lets the parent's layout parameters apply,
    // while the add is left to the next step.
    View root = inflater.inflate(R.layout.layout_deutschland_ticket_ad, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeutschlandTicketAdBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The nine lookups run in declaration order, so the exception names the first absent id even
    // when several are absent.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sub_now;
      TextView btnSubNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubNow == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.iv_d_ticket;
      ImageView ivDTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivDTicket == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now_bottom;
      TextView tvSubscribeNowBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNowBottom == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now_mid;
      TextView tvSubscribeNowMid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNowMid == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now_top;
      TextView tvSubscribeNowTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNowTop == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutDeutschlandTicketAdBinding((ConstraintLayout) rootView, btnClose, btnSubNow,
          constraintLayout4, ivDTicket, tvInfo, tvSubscribeNowBottom, tvSubscribeNowMid,
          tvSubscribeNowTop, viewBg);
    }
    // This is reached only after a break; getResourceName turns the id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
