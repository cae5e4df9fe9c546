/*
 * Holds typed references to the six child views of the ticketing dialog header and builds them
 * from a new or existing view. Both inflate overloads inflate the layout unattached, add it to the
 * parent when asked, and pass the root to bind. bind looks up each child by id and returns a fully
 * populated binding, or throws naming the first id it could not find. getRoot gives the
 * ConstraintLayout that owns these children.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class TicketingDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View seperator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TicketingDialogHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnClose, @NonNull TextView headerInfo, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull View seperator) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.headerInfo = headerInfo;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketingDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketingDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, and the add happens
    // explicitly below. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.ticketing_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketingDialogHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below, skipping
    // the remaining lookups.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The cast requires rootView itself to be the layout's ConstraintLayout; any other view type
      // throws ClassCastException even if all six children are found.
      return new TicketingDialogHeaderBinding((ConstraintLayout) rootView, btnBack, btnClose,
          headerInfo, headerSubtitle, headerTitle, seperator);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btn_close is absent, the message names btn_close and header_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
