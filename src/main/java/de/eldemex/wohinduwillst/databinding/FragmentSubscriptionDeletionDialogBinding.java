/*
 * Finds the ten views of the subscription-deletion dialog, including a ConstraintLayout named
 * progressView, and holds them for callers. inflate creates the layout without attaching it,
 * optionally adds it to a parent, then passes the root to bind. bind resolves each id in turn,
 * stops at the first one that is absent, and reports it by its resource name in a
 * NullPointerException; otherwise it returns a holder whose fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentSubscriptionDeletionDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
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
  public final ImageView icIllu;

  /**
   * Found like the other children; a view with this id that is not a ConstraintLayout fails the
   * lookup with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoOverview;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSubscriptionDeletionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnClose, @NonNull Button btnContinue,
      @NonNull ImageView icIllu, @NonNull ConstraintLayout progressView, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoOverview, @NonNull TextView tvInfoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.icIllu = icIllu;
    this.progressView = progressView;
    this.tvInfo = tvInfo;
    this.tvInfoOverview = tvInfoOverview;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDeletionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDeletionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; when a parent is
    // given, it still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_deletion_dialog, parent, false);
    if (attachToParent) {
      // Null parent together with attachToParent true ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDeletionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor parameters. Only the first missing id is
    // reported: if btn_cancel and tv_title were both absent, the message would name btn_cancel
    // alone.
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

      id = R.id.ic_illu;
      ImageView icIllu = ViewBindings.findChildViewById(rootView, id);
      if (icIllu == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The lookup covers descendants at any depth of rootView, not only its direct children.
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_overview;
      TextView tvInfoOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOverview == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws a ClassCastException
      // otherwise.
      return new FragmentSubscriptionDeletionDialogBinding((FrameLayout) rootView, btnCancel,
          btnClose, btnContinue, icIllu, progressView, tvInfo, tvInfoOverview, tvInfoTitle,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the resolved name points at
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
