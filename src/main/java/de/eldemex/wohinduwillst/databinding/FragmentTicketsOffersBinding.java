/*
 * Wraps the inflated fragment_tickets_offers layout and gives typed references to its close
 * button, its header and its offers RecyclerView. Callers either call inflate, which builds the
 * view tree and then calls bind, or call bind directly on a root they already hold. bind looks up
 * each required child by id and stops at the first one it cannot find, so any instance that exists
 * holds all three views.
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

public final class FragmentTicketsOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseBottom;

  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final RecyclerView rvTicketOffers;

  /**
   * Private, so the only way to get an instance is through bind, after each lookup has succeeded.
   */
  private FragmentTicketsOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseBottom, @NonNull TicketingDialogHeaderBinding header,
      @NonNull RecyclerView rvTicketOffers) {
    this.rootView = rootView;
    this.btnCloseBottom = btnCloseBottom;
    this.header = header;
    this.rvTicketOffers = rvTicketOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tickets_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsOffersBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.btn_close_bottom;
      Button btnCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottom == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header id points at an included layout, so the found view is wrapped in its own
      // TicketingDialogHeaderBinding rather than stored as a plain View.
      TicketingDialogHeaderBinding binding_header = TicketingDialogHeaderBinding.bind(header);

      id = R.id.rv_ticket_offers;
      RecyclerView rvTicketOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketOffers == null) {
        break missingId;
      }

      return new FragmentTicketsOffersBinding((ConstraintLayout) rootView, btnCloseBottom,
          binding_header, rvTicketOffers);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/rv_ticket_offers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
