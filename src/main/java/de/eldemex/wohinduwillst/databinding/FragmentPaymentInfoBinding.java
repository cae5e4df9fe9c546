/*
 * Collects references to the children of a ConstraintLayout-rooted payment screen: eighteen of
 * them, one of which is wrapped in a nested TicketingDialogHeaderBinding rather than kept as a
 * plain view. Both inflate overloads end in bind, which fetches every child by id in a fixed
 * order. bind then either builds the binding in a single constructor call or throws naming the
 * first id it could not find. Callers read the public final fields, which never change after
 * construction.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to ConstraintLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final Button btnOpenCreditCard;

  /**
   * Typed as ConstraintLayout rather than Button, so the view under btn_open_paypal must be a
   * layout container or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnOpenPaypal;

  @NonNull
  public final Button btnPaypalMoreInfos;

  @NonNull
  public final Button btnReadAgb;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A Guideline draws nothing and only positions other views, yet it is still required: a layout
   * without guideline2 makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Holds a nested binding built in bind from the view with id header, not that view itself.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final ImageView loadingCircle;

  @NonNull
  public final ImageView paypalLogo;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvAgbBottom;

  @NonNull
  public final TextView tvAgbTitle;

  @NonNull
  public final TextView tvAgbTop;

  @NonNull
  public final TextView tvExtendedAgb;

  @NonNull
  public final TextView tvPaypalButtom;

  @NonNull
  public final TextView tvPaypalMore;

  @NonNull
  public final TextView tvPaypalTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call at the end of bind. Several parameters share a type,
   * for example seven TextViews, so swapping two of them would still compile and silently mix up
   * the fields.
   */
  private FragmentPaymentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull Button btnOpenCreditCard, @NonNull ConstraintLayout btnOpenPaypal,
      @NonNull Button btnPaypalMoreInfos, @NonNull Button btnReadAgb, @NonNull CheckBox checkBox,
      @NonNull Guideline guideline2, @NonNull TicketingDialogHeaderBinding header,
      @NonNull ImageView loadingCircle, @NonNull ImageView paypalLogo, @NonNull View seperator,
      @NonNull TextView tvAgbBottom, @NonNull TextView tvAgbTitle, @NonNull TextView tvAgbTop,
      @NonNull TextView tvExtendedAgb, @NonNull TextView tvPaypalButtom,
      @NonNull TextView tvPaypalMore, @NonNull TextView tvPaypalTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnOpenCreditCard = btnOpenCreditCard;
    this.btnOpenPaypal = btnOpenPaypal;
    this.btnPaypalMoreInfos = btnPaypalMoreInfos;
    this.btnReadAgb = btnReadAgb;
    this.checkBox = checkBox;
    this.guideline2 = guideline2;
    this.header = header;
    this.loadingCircle = loadingCircle;
    this.paypalLogo = paypalLogo;
    this.seperator = seperator;
    this.tvAgbBottom = tvAgbBottom;
    this.tvAgbTitle = tvAgbTitle;
    this.tvAgbTop = tvAgbTop;
    this.tvExtendedAgb = tvExtendedAgb;
    this.tvPaypalButtom = tvPaypalButtom;
    this.tvPaypalMore = tvPaypalMore;
    this.tvPaypalTop = tvPaypalTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not resolved against any
    // container, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root rather than the parent; parent
    // serves only for layout params. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches the descendants of rootView but never rootView itself, and
      // returns null when rootView is not a ViewGroup. Its result is assigned without a type
      // check, so a view of the wrong class under an id fails with ClassCastException at that
      // assignment.
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_open_credit_card;
      Button btnOpenCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_open_paypal;
      ConstraintLayout btnOpenPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPaypal == null) {
        break missingId;
      }

      id = R.id.btn_paypal_more_infos;
      Button btnPaypalMoreInfos = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypalMoreInfos == null) {
        break missingId;
      }

      id = R.id.btn_read_agb;
      Button btnReadAgb = ViewBindings.findChildViewById(rootView, id);
      if (btnReadAgb == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is only needed as input to the nested binding below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // No null check follows this call, so anything the nested bind throws propagates unchanged
      // instead of through the missingId exit, and this method's own message is not used for it.
      TicketingDialogHeaderBinding headerBinding = TicketingDialogHeaderBinding.bind(header);

      id = R.id.loading_circle;
      ImageView loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      id = R.id.paypal_logo;
      ImageView paypalLogo = ViewBindings.findChildViewById(rootView, id);
      if (paypalLogo == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tv_agb_bottom;
      TextView tvAgbBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAgbBottom == null) {
        break missingId;
      }

      id = R.id.tv_agb_title;
      TextView tvAgbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgbTitle == null) {
        break missingId;
      }

      id = R.id.tv_agb_top;
      TextView tvAgbTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAgbTop == null) {
        break missingId;
      }

      id = R.id.tv_extended_agb;
      TextView tvExtendedAgb = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedAgb == null) {
        break missingId;
      }

      id = R.id.tv_paypal_buttom;
      TextView tvPaypalButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalButtom == null) {
        break missingId;
      }

      id = R.id.tv_paypal_more;
      TextView tvPaypalMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalMore == null) {
        break missingId;
      }

      id = R.id.tv_paypal_top;
      TextView tvPaypalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalTop == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the nested headerBinding, not the raw
      // header view, is what gets stored.
      return new FragmentPaymentInfoBinding((ConstraintLayout) rootView, blurView,
          btnOpenCreditCard, btnOpenPaypal, btnPaypalMoreInfos, btnReadAgb, checkBox, guideline2,
          headerBinding, loadingCircle, paypalLogo, seperator, tvAgbBottom, tvAgbTitle, tvAgbTop,
          tvExtendedAgb, tvPaypalButtom, tvPaypalMore, tvPaypalTop);
    }
    // If, say, checkBox and tv_paypal_top are both absent, the lookups stop at checkBox, so id
    // still holds R.id.checkBox and only that name appears in the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
