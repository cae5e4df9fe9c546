/*
 * Binds a ConstraintLayout-rooted screen holding a button, a nested TicketingDialogHeaderBinding
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind finds the three children
 * by id, wraps the header view in its nested binding, and either returns the result or throws
 * naming the first missing id.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentPaypalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Name used as it stands; it is bound to the view with id btn_cancle.
   */
  @NonNull
  public final Button btnCancle;

  /**
   * Built in bind from the view with id header; the raw view is not kept.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final RecyclerView rvState;

  private FragmentPaypalProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancle,
      @NonNull TicketingDialogHeaderBinding header, @NonNull RecyclerView rvState) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.header = header;
    this.rvState = rvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params from the layout are not applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_paypal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      // Searches rootView's descendants only, never rootView itself; a view of another class under
      // this id fails the unchecked assignment with ClassCastException.
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // No null check follows, so an exception from the nested bind propagates as is instead of
      // through the missingId exit.
      TicketingDialogHeaderBinding headerBinding = TicketingDialogHeaderBinding.bind(header);

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and fails with ClassCastException otherwise.
      return new FragmentPaypalProgressBinding((ConstraintLayout) rootView, btnCancle, headerBinding,
          rvState);
    }
    // If both btn_cancle and rv_state are absent, only btn_cancle is reported because its lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
