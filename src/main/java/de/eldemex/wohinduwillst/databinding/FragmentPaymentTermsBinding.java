/*
 * Gathers references to the children of a ConstraintLayout-rooted payment terms screen. It holds
 * nineteen children, including a progressView container and a nested TicketingDialogHeaderBinding
 * for the header. The inflate overloads create the tree and delegate to bind. bind resolves every
 * child by id in declaration order and passes them all to the private constructor, or throws once
 * a child is missing. The public final fields are then read directly by callers and stay fixed for
 * the binding's lifetime.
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

public final class FragmentPaymentTermsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final Button btnOpenCreditCard;

  /**
   * Declared as ConstraintLayout, so the view with id btn_open_paypal has to be a layout container
   * or the lookup in bind throws ClassCastException.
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
   * Guideline only positions other views and draws nothing, but bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * A nested binding made in bind from the view with id header, kept instead of the raw view.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final ImageView loadingCircle;

  @NonNull
  public final ImageView paypalLogo;

  /**
   * A ConstraintLayout container; like every other field it must exist in the layout, or bind
   * throws before any binding is created.
   */
  @NonNull
  public final ConstraintLayout progressView;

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
   * Private, so bind is the only way to create an instance and every argument has been
   * null-checked first. Argument order must line up with the call at the end of bind. Because
   * seven parameters are TextViews and two are ConstraintLayouts, a swapped pair would compile and
   * assign views to the wrong fields without any error.
   */
  private FragmentPaymentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull Button btnOpenCreditCard, @NonNull ConstraintLayout btnOpenPaypal,
      @NonNull Button btnPaypalMoreInfos, @NonNull Button btnReadAgb, @NonNull CheckBox checkBox,
      @NonNull Guideline guideline2, @NonNull TicketingDialogHeaderBinding header,
      @NonNull ImageView loadingCircle, @NonNull ImageView paypalLogo,
      @NonNull ConstraintLayout progressView, @NonNull View seperator, @NonNull TextView tvAgbBottom,
      @NonNull TextView tvAgbTitle, @NonNull TextView tvAgbTop, @NonNull TextView tvExtendedAgb,
      @NonNull TextView tvPaypalButtom, @NonNull TextView tvPaypalMore,
      @NonNull TextView tvPaypalTop) {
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
    this.progressView = progressView;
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
  public static FragmentPaymentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params written on the layout root are not resolved, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout root rather than the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.blur_view;
      // findChildViewById looks through the descendants of rootView and never matches rootView
      // itself; if rootView is not a ViewGroup it returns null. The unchecked assignment throws
      // ClassCastException when the found view has a different class.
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
      // Fetched as a plain View only so it can be handed to the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This call is not followed by a null check, so an exception from the nested bind escapes
      // directly rather than through the missingId exit.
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

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      // Reached only after all nineteen children were found; headerBinding, not the header view,
      // is stored.
      return new FragmentPaymentTermsBinding((ConstraintLayout) rootView, blurView,
          btnOpenCreditCard, btnOpenPaypal, btnPaypalMoreInfos, btnReadAgb, checkBox, guideline2,
          headerBinding, loadingCircle, paypalLogo, progressView, seperator, tvAgbBottom,
          tvAgbTitle, tvAgbTop, tvExtendedAgb, tvPaypalButtom, tvPaypalMore, tvPaypalTop);
    }
    // For example, if progress_view and tv_agb_top are both absent, id is left at
    // R.id.progress_view because lookups stopped there, and only that name is reported.
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
