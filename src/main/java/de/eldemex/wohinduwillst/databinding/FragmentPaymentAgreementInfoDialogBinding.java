/*
 * Keeps direct references to the children of one dialog layout whose root is a FrameLayout. Both
 * inflate overloads build the view tree and pass it to bind, and callers that already hold an
 * inflated tree can call bind directly. bind looks up each required child by id in a fixed order.
 * It either returns a binding holding all four children or throws. After construction the object
 * only hands out the references it was built with.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentPaymentAgreementInfoDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts whatever view it receives to FrameLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView tvTextInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentPaymentAgreementInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnOkay, @NonNull TextView tvTextInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.tvTextInfo = tvTextInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAgreementInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to resolve the root's layout params against
    // and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAgreementInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root; parent only supplies layout params here, and attaching is done by hand
    // below. attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_agreement_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAgreementInfoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // yields null if rootView is not a ViewGroup; the result is assigned without a type check,
      // so a view of another class under this id fails with ClassCastException.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tv_text_info;
      TextView tvTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentPaymentAgreementInfoDialogBinding((FrameLayout) rootView, btnClose,
          btnOkay, tvTextInfo, tvTitle);
    }
    // If both btn_okay and tv_title are absent, id still holds R.id.btn_okay at this point, so
    // only that name appears in the message; getResourceName itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
