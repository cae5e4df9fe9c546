/*
 * Gathers the contact form dialog's views: close and send buttons, four text fields for first
 * name, last name, mail and message, and a progress layout over a FrameLayout root. inflate
 * creates the tree and hands its root to bind. bind checks every child in field order and builds
 * the binding only when all seven are found. The first missing id ends binding with a
 * NullPointerException carrying its resource name.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_salesforce_message_dialog: the contact form (first and last name,
 * e-mail, message) with close and send buttons and a progress overlay.
 */
public final class FragmentSalesforceMessageDialogBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout progressView;

  private FragmentSalesforceMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnSend, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMail, @NonNull EditText etMessage,
      @NonNull LinearLayout progressView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMail = etMail;
    this.etMessage = etMessage;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesforceMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesforceMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attaching is done by addView, so bind still
    // gets the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_salesforce_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesforceMessageDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The four text fields are checked in the order first name, last name, mail, message. When
      // several are missing, only the first of them in that order is reported.
      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // A progress_view that exists but is not a LinearLayout fails the assignment with a
      // ClassCastException instead of reaching the break.
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentSalesforceMessageDialogBinding((FrameLayout) rootView, btnClose, btnSend,
          etFirstName, etLastName, etMail, etMessage, progressView);
    }
    // Reached only by a break, so id is the lookup that failed; getResourceName formats it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
