/*
 * Holds a view binding for the item_ticket_offers_buyable layout with no data expressions or dirty
 * tracking. bind looks up seven child views by id and, when every one of them exists, wraps them
 * together with the root ConstraintLayout; a missing view ends the lookup with an exception naming
 * its id. Both inflate overloads inflate the layout and then delegate to bind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ItemTicketOffersBuyableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final View btnChoose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvDotting;

  @NonNull
  public final TextView tvFareName;

  @NonNull
  public final TextView tvFarePrice;

  @NonNull
  public final TextView tvFootnoteId;

  private ItemTicketOffersBuyableBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow,
      @NonNull View btnChoose, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tvDotting, @NonNull TextView tvFareName, @NonNull TextView tvFarePrice,
      @NonNull TextView tvFootnoteId) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnChoose = btnChoose;
    this.constraintLayout = constraintLayout;
    this.tvDotting = tvDotting;
    this.tvFareName = tvFareName;
    this.tvFarePrice = tvFarePrice;
    this.tvFootnoteId = tvFootnoteId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketOffersBuyableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOffersBuyableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root, which bind casts to ConstraintLayout; the parent still supplies layout parameters,
    // and it is added to the parent by hand only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_offers_buyable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOffersBuyableBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id before searching, so when a lookup
    // returns null and breaks out of this block, id names the first missing view.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      View btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_dotting;
      TextView tvDotting = ViewBindings.findChildViewById(rootView, id);
      if (tvDotting == null) {
        break missingId;
      }

      id = R.id.tv_fare_name;
      TextView tvFareName = ViewBindings.findChildViewById(rootView, id);
      if (tvFareName == null) {
        break missingId;
      }

      id = R.id.tv_fare_price;
      TextView tvFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFarePrice == null) {
        break missingId;
      }

      id = R.id.tv_footnote_id;
      TextView tvFootnoteId = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnoteId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemTicketOffersBuyableBinding((ConstraintLayout) rootView, arrow, btnChoose,
          constraintLayout, tvDotting, tvFareName, tvFarePrice, tvFootnoteId);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
