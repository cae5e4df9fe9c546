/*
 * Binds a small ConstraintLayout-rooted screen made of two buttons and two text views. inflate
 * builds the tree and hands it to bind, which resolves the four children by id. bind returns the
 * binding when all four exist and otherwise throws naming the first one absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentPaymentLaterInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a non-ConstraintLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView tvInfo;

  private FragmentPaymentLaterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnContinue, @NonNull TextView headerTitle,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.headerTitle = headerTitle;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentLaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the layout are not applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentLaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not the parent, goes to bind; a null parent
    // combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_later_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLaterInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Searches the descendants of rootView only, not rootView itself; a view of another class
      // under this id fails the unchecked assignment with ClassCastException.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Only reached once all four children were found.
      return new FragmentPaymentLaterInfoBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          headerTitle, tvInfo);
    }
    // For example, with btn_continue and tv_info both missing, the message names btn_continue, the
    // first lookup that failed; an id not present in these resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
