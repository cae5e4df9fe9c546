/*
 * Binds dialog_fragment_add_passenger, whose LinearLayout root holds a cancel button, a ListView
 * of passenger types and a dismiss-area view. inflate creates the layout and calls bind. bind
 * finds the three views by id and builds the binding only when all of them exist; otherwise it
 * throws, naming the missing id.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for dialog_fragment_add_passenger: the list of passenger types, a cancel button and
 * the area above the sheet that dismisses it.
 */
public final class DialogFragmentAddPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as a plain View, so any view class under dismiss_area is accepted; the binding only
   * requires that it exists.
   */
  @NonNull
  public final View dismissArea;

  @NonNull
  public final ListView lvPassengerTypes;

  /**
   * Private: only bind constructs instances, and only after null-checking all three views.
   */
  private DialogFragmentAddPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull View dismissArea, @NonNull ListView lvPassengerTypes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismissArea = dismissArea;
    this.lvPassengerTypes = lvPassengerTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the root when asked, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_add_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddPassengerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dismiss_area;
      View dismissArea = ViewBindings.findChildViewById(rootView, id);
      if (dismissArea == null) {
        break missingId;
      }

      id = R.id.lv_passenger_types;
      ListView lvPassengerTypes = ViewBindings.findChildViewById(rootView, id);
      if (lvPassengerTypes == null) {
        break missingId;
      }

      return new DialogFragmentAddPassengerBinding((LinearLayout) rootView, btnCancel, dismissArea,
          lvPassengerTypes);
    }
    // For a missing list, the message ends with ":id/lv_passenger_types", since id was last set by
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
