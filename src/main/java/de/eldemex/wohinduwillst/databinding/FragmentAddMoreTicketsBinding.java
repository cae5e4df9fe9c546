/*
 * Binds the fragment_add_more_tickets layout: an apply button, a ticket RecyclerView, a separator
 * view, and an included header. The header gets its own TicketingDialogHeaderBinding rather than a
 * plain view field. bind resolves the views in order and builds the nested header binding as soon
 * as the header is found.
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

public final class FragmentAddMoreTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Holds a nested binding rather than a view, so the header's children are reached through it.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final View seperator;

  private FragmentAddMoreTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull TicketingDialogHeaderBinding header,
      @NonNull RecyclerView rvTickets, @NonNull View seperator) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.header = header;
    this.rvTickets = rvTickets;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoreTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoreTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is a separate step.
    View root = inflater.inflate(R.layout.fragment_add_more_tickets, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoreTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If any lookup fails, id holds the missing id; ids are checked in the order btn_apply,
    // header, rv_tickets, seperator.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before rv_tickets and seperator are checked, so any error it raises comes before
      // theirs.
      TicketingDialogHeaderBinding binding_header = TicketingDialogHeaderBinding.bind(header);

      id = R.id.rv_tickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAddMoreTicketsBinding((ConstraintLayout) rootView, btnApply,
          binding_header, rvTickets, seperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
