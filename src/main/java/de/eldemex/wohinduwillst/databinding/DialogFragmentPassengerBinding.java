/*
 * Finds the four views of the passenger-list dialog and keeps them in final fields, with the
 * LinearLayout root available through getRoot. The inflate overloads inflate the layout detached,
 * add it to a parent only on request, and finish in bind. bind checks each required id in a fixed
 * order and throws on the first one that is missing, so callers can rely on every field being
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for dialog_fragment_passenger: the passenger list with add and done buttons.
 */
public final class DialogFragmentPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPassenger;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView rvPassengers;

  private DialogFragmentPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddPassenger, @NonNull ImageButton btnClose, @NonNull Button btnDone,
      @NonNull RecyclerView rvPassengers) {
    this.rootView = rootView;
    this.btnAddPassenger = btnAddPassenger;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.rvPassengers = rvPassengers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach set to false, so the inflater
    // returns the layout root itself. addView does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPassengerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_add_passenger;
      // Lookup order is add, close, done, then the list. For example, if both btn_done and
      // rv_passengers are missing, only btn_done is named in the exception.
      Button btnAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPassenger == null) {
        break missingId;
      }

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

      id = R.id.rv_passengers;
      RecyclerView rvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengers == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new DialogFragmentPassengerBinding((LinearLayout) rootView, btnAddPassenger, btnClose,
          btnDone, rvPassengers);
    }
    // Names the id that stopped the block, in the resource's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
