/*
 * Holds typed references to the generic error dialog layout's root FrameLayout, its close and
 * continue buttons, an image, and title and info texts. inflate creates the view tree and passes
 * it to bind. bind finds each of the five children by id in a fixed order and builds the binding
 * only when all five are present. Otherwise it throws an exception that names the first id in that
 * order that was not found.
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

public final class FragmentGenericErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView icIllu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance holds five non-null views checked by bind.
   */
  private FragmentGenericErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull ImageView icIllu,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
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
  public static FragmentGenericErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. The parent is used only to resolve layout
    // params, and attaching is done separately with addView.
    View root = inflater.inflate(R.layout.fragment_generic_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close, continue, image, info, title. If several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      // btn_close is found as an ImageButton and btn_continue as a Button. The types declared here
      // must match the views in the layout, or using the returned references fails with a cast
      // error.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // Casts the root to FrameLayout; a layout with another root type fails here.
      return new FragmentGenericErrorDialogBinding((FrameLayout) rootView, btnClose, btnContinue,
          icIllu, tvInfo, tvTitle);
    }
    // The id that was last assigned before the break is the one that was missing, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
