/*
 * Gives typed access to the views of the activity_ticket_export layout. The inflate overloads
 * inflate that layout and hand its root to bind, which finds each required child by id, one after
 * another, and builds the binding in one constructor call. If any child is absent, bind stops at
 * that point and throws a NullPointerException that names the missing id. The binding holds no
 * other state, and every reference is final once bind returns.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.DottedLineTicket;

public final class ActivityTicketExportBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnShare;

  /**
   * A custom view type, so the layout must declare dottedLineTicket on a DottedLineTicket or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DottedLineTicket dottedLineTicket;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as ConstraintLayout, so the pdf_view element must be a ConstraintLayout, separate from
   * the root.
   */
  @NonNull
  public final ConstraintLayout pdfView;

  @NonNull
  public final TextView tvBahnId;

  @NonNull
  public final TextView tvBahnIdTitle;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingIdTitle;

  @NonNull
  public final TextView tvBoughtDate;

  @NonNull
  public final TextView tvBoughtPrice;

  @NonNull
  public final TextView tvBoughtTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSoldBy;

  @NonNull
  public final TextView tvSoldByTitle;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketIdTitle;

  @NonNull
  public final TextView tvTicketPdfTitle;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Exposes the child whose id is literally view, typed only as a plain View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBlurry;

  /**
   * Private: instances come only from bind, after each reference has been found, so no field is
   * null.
   */
  private ActivityTicketExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull ImageButton btnBack, @NonNull Button btnShare,
      @NonNull DottedLineTicket dottedLineTicket, @NonNull ImageView imageView3,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout pdfView, @NonNull TextView tvBahnId,
      @NonNull TextView tvBahnIdTitle, @NonNull TextView tvBookingId,
      @NonNull TextView tvBookingIdTitle, @NonNull TextView tvBoughtDate,
      @NonNull TextView tvBoughtPrice, @NonNull TextView tvBoughtTitle, @NonNull TextView tvFrom,
      @NonNull TextView tvFromTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSoldBy, @NonNull TextView tvSoldByTitle, @NonNull TextView tvTicketId,
      @NonNull TextView tvTicketIdTitle, @NonNull TextView tvTicketPdfTitle,
      @NonNull TextView tvTicketType, @NonNull TextView tvTo, @NonNull TextView tvToTitle,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvValidDate, @NonNull TextView tvValidTime,
      @NonNull View view, @NonNull View viewBlurry) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.dottedLineTicket = dottedLineTicket;
    this.imageView3 = imageView3;
    this.ivLogo = ivLogo;
    this.pdfView = pdfView;
    this.tvBahnId = tvBahnId;
    this.tvBahnIdTitle = tvBahnIdTitle;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdTitle = tvBookingIdTitle;
    this.tvBoughtDate = tvBoughtDate;
    this.tvBoughtPrice = tvBoughtPrice;
    this.tvBoughtTitle = tvBoughtTitle;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSoldBy = tvSoldBy;
    this.tvSoldByTitle = tvSoldByTitle;
    this.tvTicketId = tvTicketId;
    this.tvTicketIdTitle = tvTicketIdTitle;
    this.tvTicketPdfTitle = tvTicketPdfTitle;
    this.tvTicketType = tvTicketType;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvValidDate = tvValidDate;
    this.tvValidTime = tvValidTime;
    this.view = view;
    this.viewBlurry = viewBlurry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityTicketExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies the layout params for the root,
    // and the root is added afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends here, so missing views are reported the same way for inflated and
    // pre-existing hierarchies.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketExportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still holding the id it
    // searched for.
    missingId: {
      id = R.id.bg_image_view;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id.
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dottedLineTicket;
      // The generic result is cast at this assignment, so a view of another type under this id
      // throws here rather than breaking out.
      DottedLineTicket dottedLineTicket = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineTicket == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      ConstraintLayout pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing id in that order is reported, even
      // if several are absent.
      id = R.id.tv_bahnId;
      TextView tvBahnId = ViewBindings.findChildViewById(rootView, id);
      if (tvBahnId == null) {
        break missingId;
      }

      id = R.id.tv_bahnId_title;
      TextView tvBahnIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBahnIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_bookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_bookingId_title;
      TextView tvBookingIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_bought_date;
      TextView tvBoughtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtDate == null) {
        break missingId;
      }

      id = R.id.tv_bought_price;
      TextView tvBoughtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtPrice == null) {
        break missingId;
      }

      id = R.id.tv_bought_title;
      TextView tvBoughtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtTitle == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_title;
      TextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sold_by;
      TextView tvSoldBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldBy == null) {
        break missingId;
      }

      id = R.id.tv_sold_by_title;
      TextView tvSoldByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldByTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticketId;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.tv_ticketId_title;
      TextView tvTicketIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_pdf_title;
      TextView tvTicketPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPdfTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_title;
      TextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Same null check as the others; an id named view still has to exist under the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_blurry;
      // Last lookup; reaching the return below means every required view was found.
      View viewBlurry = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurry == null) {
        break missingId;
      }

      // The root itself is cast only now, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all lookups have succeeded.
      return new ActivityTicketExportBinding((ConstraintLayout) rootView, bgImageView, btnBack,
          btnShare, dottedLineTicket, imageView3, ivLogo, pdfView, tvBahnId, tvBahnIdTitle,
          tvBookingId, tvBookingIdTitle, tvBoughtDate, tvBoughtPrice, tvBoughtTitle, tvFrom,
          tvFromTitle, tvPrice, tvPriceTitle, tvSoldBy, tvSoldByTitle, tvTicketId, tvTicketIdTitle,
          tvTicketPdfTitle, tvTicketType, tvTo, tvToTitle, tvTypeTitle, tvValidDate, tvValidTime,
          view, viewBlurry);
    }
    // Reached only through a break. Example: if btn_share is absent, id still holds R.id.btn_share
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null, so callers never get a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
