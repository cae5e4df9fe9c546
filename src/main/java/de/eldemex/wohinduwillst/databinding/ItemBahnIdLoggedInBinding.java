/*
 * Resolves the five views of the logged-in state layout (book-now button, close button,
 * change-data text, user name and phone) into final fields. inflate builds the tree unattached,
 * optionally adds it to the parent, and calls bind. bind finds each view in turn and throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 * Filling in the user's details and wiring the buttons is left to the caller.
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
 * View binding for item_bahn_id_logged_in: the logged-in state of the Bahn-ID login dialog with
 * the user name and phone, the change-data note and the book-now button.
 */
public final class ItemBahnIdLoggedInBinding implements ViewBinding {
  /**
   * Returned by getRoot for use as the content view of the surrounding dialog or screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvChangeData;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemBahnIdLoggedInBinding(@NonNull LinearLayout rootView, @NonNull Button btnBookNow,
      @NonNull ImageButton btnClose, @NonNull TextView tvChangeData, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.btnClose = btnClose;
    this.tvChangeData = tvChangeData;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBahnIdLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and without attaching them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBahnIdLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result; attaching afterwards needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bahn_id_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBahnIdLoggedInBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_book_now;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      // The btn_close id also appears in other layouts, but findChildViewById searches only below
      // rootView, so it returns this layout's button.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_change_data;
      TextView tvChangeData = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeData == null) {
        break missingId;
      }

      // tvUserName and tvUserPhone are both required, so a layout that hides one must still
      // contain it.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast means this layout's root must remain a LinearLayout.
      return new ItemBahnIdLoggedInBinding((LinearLayout) rootView, btnBookNow, btnClose,
          tvChangeData, tvUserName, tvUserPhone);
    }
    // Only reached via break, so id names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
