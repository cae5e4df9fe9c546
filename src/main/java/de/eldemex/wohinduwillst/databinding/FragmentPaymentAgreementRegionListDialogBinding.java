/*
 * Binds the payment agreement region list dialog layout, whose root is a FrameLayout holding a
 * close button, a top divider, a recycler view and a title label. The two inflate overloads differ
 * only in whether a parent is supplied; both inflate detached and then defer to bind. bind
 * resolves btn_close, divider_top, rv_region_payment_agreements and tv_title_rergion in that
 * order. It either returns a binding with all four set or throws naming the first one it could not
 * find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * {@link ViewBinding} for the layout {@code fragment_payment_agreement_region_list_dialog}.
 */
public final class FragmentPaymentAgreementRegionListDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView rvRegionPaymentAgreements;

  @NonNull
  public final TextView tvTitleRergion;

  private FragmentPaymentAgreementRegionListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull View dividerTop,
      @NonNull RecyclerView rvRegionPaymentAgreements, @NonNull TextView tvTitleRergion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dividerTop = dividerTop;
    this.rvRegionPaymentAgreements = rvRegionPaymentAgreements;
    this.tvTitleRergion = tvTitleRergion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAgreementRegionListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAgreementRegionListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_agreement_region_list_dialog, parent, false);
    // The root is added by hand only after inflation so that, whatever attachToParent says, bind
    // gets the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAgreementRegionListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.rv_region_payment_agreements;
      RecyclerView rvRegionPaymentAgreements = ViewBindings.findChildViewById(rootView, id);
      if (rvRegionPaymentAgreements == null) {
        break missingId;
      }

      id = R.id.tv_title_rergion;
      TextView tvTitleRergion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRergion == null) {
        break missingId;
      }

      return new FragmentPaymentAgreementRegionListDialogBinding((FrameLayout) rootView, btnClose,
          dividerTop, rvRegionPaymentAgreements, tvTitleRergion);
    }
    // Reached only via break, when id holds the first child ID that came back null;
    // getResourceName turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
