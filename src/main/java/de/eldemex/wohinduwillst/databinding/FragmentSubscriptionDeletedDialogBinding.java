/*
 * Finds the views of the subscription-deleted dialog layout by id and keeps them in final fields,
 * failing at once if any is absent. inflate builds the layout and passes its root to bind. bind
 * looks up eight ids in a fixed order and either wraps them together with the FrameLayout root, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentSubscriptionDeletedDialogBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final ImageView icIllu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoBottom;

  @NonNull
  public final TextView tvInfoOverview;

  @NonNull
  public final TextView tvPdfLink;

  @NonNull
  public final TextView tvTitle;

  private FragmentSubscriptionDeletedDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnCloseDialog, @NonNull ImageView icIllu,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoBottom, @NonNull TextView tvInfoOverview,
      @NonNull TextView tvPdfLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseDialog = btnCloseDialog;
    this.icIllu = icIllu;
    this.tvInfo = tvInfo;
    this.tvInfoBottom = tvInfoBottom;
    this.tvInfoOverview = tvInfoOverview;
    this.tvPdfLink = tvPdfLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDeletedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the root's
    // layout_ attributes from the XML only take effect once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDeletedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens below, so bind receives the inflated root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.fragment_subscription_deleted_dialog, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDeletedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id holding
    // the first view that was not found; on success the method returns from inside the block.
    missingId: {
      id = R.id.btn_close;
      // Searches rootView's descendants. The result takes the type of the variable, so a view of
      // another class with this id fails with a ClassCastException.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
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

      id = R.id.tv_info_bottom;
      TextView tvInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBottom == null) {
        break missingId;
      }

      id = R.id.tv_info_overview;
      TextView tvInfoOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOverview == null) {
        break missingId;
      }

      id = R.id.tv_pdf_link;
      TextView tvPdfLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentSubscriptionDeletedDialogBinding((FrameLayout) rootView, btnClose,
          btnCloseDialog, icIllu, tvInfo, tvInfoBottom, tvInfoOverview, tvPdfLink, tvTitle);
    }
    // getResourceName gives the full package:type/entry name; if tv_title were absent, for
    // example, the message would end with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
