/*
 * Resolves the postal code info dialog's close and okay buttons from an inflated layout and keeps
 * them together with its root. inflate builds the tree and passes the root to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_postal_code_info_dialog: a fixed info text with close and okay
 * buttons.
 */
public final class FragmentPostalCodeInfoDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnOkay;

  private FragmentPostalCodeInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnOkay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostalCodeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostalCodeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView attaches afterwards, so bind still
    // receives the layout's own root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_postal_code_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostalCodeInfoDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      return new FragmentPostalCodeInfoDialogBinding((LinearLayout) rootView, btnClose, btnOkay);
    }
    // Reached only through a break, so id holds the failed lookup. For example, it names btn_okay
    // when the close button was found but the okay button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
