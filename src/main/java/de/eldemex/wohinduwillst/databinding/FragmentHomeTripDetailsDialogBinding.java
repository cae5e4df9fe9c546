/*
 * Holds typed references to the views of the trip details dialog layout and builds them by looking
 * up each required view under the root. inflate inflates without attaching, optionally adds the
 * root to the parent, then hands it to bind. bind checks each id in turn and either returns the
 * finished binding or throws, naming the first id that was not found. The root view doubles as the
 * content container, and the next-trip ticket view is wrapped in its own included binding.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class FragmentHomeTripDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomGradientView;

  /**
   * Refers to the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout fragmentTripDetailContentContainer;

  @NonNull
  public final TextView lableTripTicket;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ItemOmnitiqTicketBinding nextTripTicketView;

  @NonNull
  public final RecyclerView tripDetailRecyclerView;

  private FragmentHomeTripDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGradientView,
      @NonNull ConstraintLayout fragmentTripDetailContentContainer,
      @NonNull TextView lableTripTicket, @NonNull LinearLayout linearLayout,
      @NonNull ItemOmnitiqTicketBinding nextTripTicketView,
      @NonNull RecyclerView tripDetailRecyclerView) {
    this.rootView = rootView;
    this.bottomGradientView = bottomGradientView;
    this.fragmentTripDetailContentContainer = fragmentTripDetailContentContainer;
    this.lableTripTicket = lableTripTicket;
    this.linearLayout = linearLayout;
    this.nextTripTicketView = nextTripTicketView;
    this.tripDetailRecyclerView = tripDetailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTripDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTripDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_trip_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTripDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.bottomGradientView;
      View bottomGradientView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientView == null) {
        break missingId;
      }

      // No lookup here: the root view itself is used as the container.
      ConstraintLayout fragmentTripDetailContentContainer = (ConstraintLayout) rootView;

      id = R.id.lableTripTicket;
      TextView lableTripTicket = ViewBindings.findChildViewById(rootView, id);
      if (lableTripTicket == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.next_trip_ticket_view;
      // Found as a plain View and then bound with ItemOmnitiqTicketBinding.bind, which resolves
      // the included ticket layout's own children.
      View nextTripTicketView = ViewBindings.findChildViewById(rootView, id);
      if (nextTripTicketView == null) {
        break missingId;
      }
      ItemOmnitiqTicketBinding binding_nextTripTicketView = ItemOmnitiqTicketBinding.bind(nextTripTicketView);

      id = R.id.tripDetailRecyclerView;
      RecyclerView tripDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailRecyclerView == null) {
        break missingId;
      }

      return new FragmentHomeTripDetailsDialogBinding((ConstraintLayout) rootView,
          bottomGradientView, fragmentTripDetailContentContainer, lableTripTicket, linearLayout,
          binding_nextTripTicketView, tripDetailRecyclerView);
    }
    // Example: if no view matches R.id.linearLayout, the first two checks pass, id is left at
    // linearLayout, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
