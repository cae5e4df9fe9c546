/*
 * Resolves the views of the subscription error dialog: a close button, two action buttons, an
 * illustration and two text views under a FrameLayout root. Callers either inflate the layout
 * here, which then calls bind, or call bind on a view inflated elsewhere. Either way, bind either
 * returns a holder with every field set, or throws a NullPointerException naming the first
 * required view that is absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentSubscriptionErrorDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that inflate created or that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnToSubscriptionManager;

  @NonNull
  public final ImageView icIllu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentSubscriptionErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue,
      @NonNull Button btnToSubscriptionManager, @NonNull ImageView icIllu,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnToSubscriptionManager = btnToSubscriptionManager;
    this.icIllu = icIllu;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not applied until it is
    // placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_subscription_error_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // naming the view that was not found.
    missingId: {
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

      id = R.id.btn_to_subscription_manager;
      // A view with this id of a type other than Button fails with a ClassCastException at this
      // assignment.
      Button btnToSubscriptionManager = ViewBindings.findChildViewById(rootView, id);
      if (btnToSubscriptionManager == null) {
        break missingId;
      }

      id = R.id.ic_illu;
      ImageView icIllu = ViewBindings.findChildViewById(rootView, id);
      if (icIllu == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentSubscriptionErrorDialogBinding((FrameLayout) rootView, btnClose,
          btnContinue, btnToSubscriptionManager, icIllu, tvInfo, tvTitle);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
