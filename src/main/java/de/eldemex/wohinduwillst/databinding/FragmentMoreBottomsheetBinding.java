/*
 * Finds the seven views of the saved-trip actions sheet and holds them in final fields: five
 * action buttons and two LinearLayout groups. The inflate overloads inflate the layout detached,
 * attach it only when asked, and then call bind. bind checks the ids in a fixed order and throws
 * on the first one that is missing. Every button and group is therefore required, even the ones
 * code may later hide.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_more_bottomsheet: the actions for a saved trip; the ticket and booking
 * buttons sit in groups that are hidden when the action is not available.
 */
public final class FragmentMoreBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookButton;

  /**
   * A group is a separate required view from its button. bind throws if either book_button or
   * book_button_group is missing from the layout.
   */
  @NonNull
  public final LinearLayout bookButtonGroup;

  @NonNull
  public final Button buyTicketButton;

  @NonNull
  public final LinearLayout buyTicketButtonGroup;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button rescheduleButton;

  @NonNull
  public final Button returnButton;

  private FragmentMoreBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull Button bookButton,
      @NonNull LinearLayout bookButtonGroup, @NonNull Button buyTicketButton,
      @NonNull LinearLayout buyTicketButtonGroup, @NonNull Button deleteButton,
      @NonNull Button rescheduleButton, @NonNull Button returnButton) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.bookButtonGroup = bookButtonGroup;
    this.buyTicketButton = buyTicketButton;
    this.buyTicketButtonGroup = buyTicketButtonGroup;
    this.deleteButton = deleteButton;
    this.rescheduleButton = rescheduleButton;
    this.returnButton = returnButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the sheet root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. attachToParent
    // then needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBottomsheetBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      // Lookup order is book, book group, buy, buy group, delete, reschedule, return. With both
      // buy_ticket_button_group and return_button missing, the search stops at the buy group, and
      // only that id is reported.
      id = R.id.book_button;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.book_button_group;
      LinearLayout bookButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonGroup == null) {
        break missingId;
      }

      id = R.id.buy_ticket_button;
      Button buyTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketButton == null) {
        break missingId;
      }

      id = R.id.buy_ticket_button_group;
      LinearLayout buyTicketButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketButtonGroup == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.reschedule_button;
      Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.return_button;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the sheet's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMoreBottomsheetBinding((LinearLayout) rootView, bookButton,
          bookButtonGroup, buyTicketButton, buyTicketButtonGroup, deleteButton, rescheduleButton,
          returnButton);
    }
    // Builds the message from the full resource name of the id that stopped the block. For
    // example, a missing delete_button is reported as package:id/delete_button rather than as its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
