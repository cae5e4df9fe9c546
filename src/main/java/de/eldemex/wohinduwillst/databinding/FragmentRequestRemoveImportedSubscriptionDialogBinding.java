/*
 * Collects the views of the dialog that confirms removing an imported subscription: cancel, close
 * and continue buttons and a progress layout under a FrameLayout root. inflate creates the tree
 * and hands its root to bind. bind checks the four children in field order and constructs the
 * binding only when all of them exist. A missing child ends binding with a NullPointerException
 * carrying that child's resource name.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_request_remove_imported_subscription_dialog: the confirmation with
 * close, continue and cancel buttons and a progress overlay.
 */
public final class FragmentRequestRemoveImportedSubscriptionDialogBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so any other root element type fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout progressView;

  private FragmentRequestRemoveImportedSubscriptionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnClose, @NonNull Button btnContinue,
      @NonNull LinearLayout progressView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestRemoveImportedSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestRemoveImportedSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens through addView so that
    // bind sees the layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_remove_imported_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestRemoveImportedSubscriptionDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // findChildViewById returns whatever view has this id, and the assignment casts it to
      // LinearLayout, so a progress_view of another type fails here with a ClassCastException
      // rather than reaching the break.
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new FragmentRequestRemoveImportedSubscriptionDialogBinding((FrameLayout) rootView,
          btnCancel, btnClose, btnContinue, progressView);
    }
    // id still holds the last lookup tried; for example, if only progress_view is absent, the
    // message names progress_view even though the three buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
