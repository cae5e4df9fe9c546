/*
 * Gives typed access to the cancel button, the nested header binding and the rv_state RecyclerView
 * of fragment_subscription_payment_progress, whose root is a LinearLayout. Inflation always routes
 * through bind, which looks up each view and throws if one is missing. The header is not kept as a
 * plain view: its root is found by id and wrapped in its own TicketingDialogHeaderBinding, so
 * callers reach the header's children through that object.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_subscription_payment_progress: header, the list of payment steps and
 * the cancel button.
 */
public final class FragmentSubscriptionPaymentProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final RecyclerView rvState;

  private FragmentSubscriptionPaymentProgressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancle, @NonNull TicketingDialogHeaderBinding header,
      @NonNull RecyclerView rvState) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.header = header;
    this.rvState = rvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPaymentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_subscription_payment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPaymentProgressBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to TicketingDialogHeaderBinding.bind, so the field holds that
      // binding rather than the raw view.
      TicketingDialogHeaderBinding binding_header = TicketingDialogHeaderBinding.bind(header);

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout.
      return new FragmentSubscriptionPaymentProgressBinding((LinearLayout) rootView, btnCancle,
          binding_header, rvState);
    }
    // id names whichever lookup failed first, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
