/*
 * Gives typed access to the views of the dialog_booking_required layout: an ImageButton, an
 * ImageView, two TextViews and three Buttons. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the seven children by id and stops at the first one absent, reporting
 * its resource name. Otherwise it casts the root to RelativeLayout and builds a binding whose
 * final fields callers read directly. getRoot then returns that same RelativeLayout.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class DialogBookingRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button routeBackToTripButton;

  /**
   * saveWithConfirmButton and saveWithoutConfirmButton are separate views found under separate
   * ids; bind fails unless both exist.
   */
  @NonNull
  public final Button saveWithConfirmButton;

  @NonNull
  public final Button saveWithoutConfirmButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so every instance comes from bind, which has already rejected any missing child; the
   * constructor stores references without checking them.
   */
  private DialogBookingRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView imageView,
      @NonNull TextView messageLabel, @NonNull Button routeBackToTripButton,
      @NonNull Button saveWithConfirmButton, @NonNull Button saveWithoutConfirmButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.messageLabel = messageLabel;
    this.routeBackToTripButton = routeBackToTripButton;
    this.saveWithConfirmButton = saveWithConfirmButton;
    this.saveWithoutConfirmButton = saveWithoutConfirmButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog root itself. If attachToParent is
    // true, parent must be non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_booking_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingRequiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If imageView is absent, closeButton is checked first and passes. The break at imageView then
    // leaves id at R.id.imageView, so the message names imageView even if titleLabel is also
    // missing.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.routeBackToTripButton;
      Button routeBackToTripButton = ViewBindings.findChildViewById(rootView, id);
      if (routeBackToTripButton == null) {
        break missingId;
      }

      id = R.id.saveWithConfirmButton;
      Button saveWithConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWithConfirmButton == null) {
        break missingId;
      }

      id = R.id.saveWithoutConfirmButton;
      Button saveWithoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWithoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogBookingRequiredBinding((RelativeLayout) rootView, closeButton, imageView,
          messageLabel, routeBackToTripButton, saveWithConfirmButton, saveWithoutConfirmButton,
          titleLabel);
    }
    // Converts the failing id to its package:type/entry resource name; if the id has no name,
    // getResourceName throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
