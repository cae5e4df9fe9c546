/*
 * Binds the request-submitted dialog's close and done buttons and its message text view to typed
 * fields. inflate creates the layout and passes its root to bind, which resolves the three
 * children in field order and constructs the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the missing id.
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
 * View binding for fragment_salesforce_request_submitted_dialog: the confirmation message with
 * close and done buttons.
 */
public final class FragmentSalesforceRequestSubmittedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView message;

  private FragmentSalesforceRequestSubmittedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnDone, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesforceRequestSubmittedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesforceRequestSubmittedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and addView attaches afterwards; this way bind
    // always receives the layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salesforce_request_submitted_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesforceRequestSubmittedDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The message view is looked up last; if both btn_done and message are absent, the exception
      // names btn_done.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentSalesforceRequestSubmittedDialogBinding((LinearLayout) rootView, btnClose,
          btnDone, message);
    }
    // id holds the lookup that broke out of the block, formatted by getResourceName as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
