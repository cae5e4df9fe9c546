/*
 * Wraps the views of the ticket variants layout in final fields, so a screen gets its two close
 * buttons and its RecyclerView without searching by id. inflate produces the unattached tree,
 * optionally adds it to the parent, and passes it to bind. bind checks that each of the three
 * views exists before the object is built, so a binding that was created always has non-null
 * fields.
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
 * View binding for fragment_ticket_variants: the list of ticket variants with a close button at
 * the top and at the bottom.
 */
public final class FragmentTicketVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCloseBottom;

  /**
   * The list view; its adapter and layout manager are not set here and must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvTicketVariants;

  private FragmentTicketVariantsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnCloseBottom,
      @NonNull RecyclerView rvTicketVariants) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseBottom = btnCloseBottom;
    this.rvTicketVariants = rvTicketVariants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout parameters here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketVariantsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      // btnClose and btnCloseBottom are separate ids, so a layout with only one of them fails this
      // lookup.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_bottom;
      Button btnCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottom == null) {
        break missingId;
      }

      id = R.id.rv_ticket_variants;
      RecyclerView rvTicketVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketVariants == null) {
        break missingId;
      }

      // Works only when the layout's root is a LinearLayout, because of the cast.
      return new FragmentTicketVariantsBinding((LinearLayout) rootView, btnClose, btnCloseBottom,
          rvTicketVariants);
    }
    // Reached only through break missingId, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
