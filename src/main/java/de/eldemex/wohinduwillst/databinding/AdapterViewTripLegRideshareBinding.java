/*
 * Gives typed access to the twenty-four child views of the adapter_view_trip_leg_rideshare layout,
 * whose root is a ConstraintLayout. It follows the same path as the other bindings here: inflate
 * creates the tree, using the parent only for layout params, and optionally attaches it. bind then
 * finds each view by id in a fixed sequence and either throws for the first missing one or builds
 * the instance. Compared with the twogo information binding, it lacks the two badge views and adds
 * booking code, fare and location views with their icons plus a show-booking button. Instances
 * only hold references, and nothing changes after construction.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.DottedVerticalLine;

/**
 * A final class with public final fields, so a caller reads views directly; binding a different
 * tree takes a new call to bind.
 */
public final class AdapterViewTripLegRideshareBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned exactly once in the constructor, from a lookup in bind that was
   * checked against null, so a caller never sees an unbound field.
   */
  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final Barrier barrierRideshareBy;

  @NonNull
  public final View contentHolder;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final DottedVerticalLine lineHolder;

  @NonNull
  public final TextView mRideshareDetailsHint;

  @NonNull
  public final Button rideshareBook;

  @NonNull
  public final TextView rideshareBookingCode;

  @NonNull
  public final TextView rideshareBy;

  @NonNull
  public final ImageView rideshareByIcon;

  @NonNull
  public final TextView rideshareDetailsFare;

  @NonNull
  public final ImageView rideshareDetailsFareIcon;

  @NonNull
  public final TextView rideshareDetailsLabel;

  @NonNull
  public final TextView rideshareDetailsLocation;

  @NonNull
  public final ImageView rideshareDetailsLocationIcon;

  @NonNull
  public final ImageView rideshareProviderIcon;

  @NonNull
  public final TextView rideshareProviderLabel;

  @NonNull
  public final TextView rideshareProviderName;

  @NonNull
  public final Button showBookingButton;

  @NonNull
  public final View spaceHolder;

  @NonNull
  public final Space spaceRideshareBy;

  @NonNull
  public final TextView toLabel;

  /**
   * Private and reachable only from bind. It takes twenty-five arguments: the root first, then the
   * views in the same alphabetical field order as the lookups, and it copies them without checks.
   * Adding a view means changing the field list, this parameter list and the call in bind
   * together.
   */
  private AdapterViewTripLegRideshareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTime, @NonNull Barrier barrierRideshareBy,
      @NonNull View contentHolder, @NonNull TextView departureTime, @NonNull TextView duration,
      @NonNull TextView fromLabel, @NonNull DottedVerticalLine lineHolder,
      @NonNull TextView mRideshareDetailsHint, @NonNull Button rideshareBook,
      @NonNull TextView rideshareBookingCode, @NonNull TextView rideshareBy,
      @NonNull ImageView rideshareByIcon, @NonNull TextView rideshareDetailsFare,
      @NonNull ImageView rideshareDetailsFareIcon, @NonNull TextView rideshareDetailsLabel,
      @NonNull TextView rideshareDetailsLocation, @NonNull ImageView rideshareDetailsLocationIcon,
      @NonNull ImageView rideshareProviderIcon, @NonNull TextView rideshareProviderLabel,
      @NonNull TextView rideshareProviderName, @NonNull Button showBookingButton,
      @NonNull View spaceHolder, @NonNull Space spaceRideshareBy, @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.barrierRideshareBy = barrierRideshareBy;
    this.contentHolder = contentHolder;
    this.departureTime = departureTime;
    this.duration = duration;
    this.fromLabel = fromLabel;
    this.lineHolder = lineHolder;
    this.mRideshareDetailsHint = mRideshareDetailsHint;
    this.rideshareBook = rideshareBook;
    this.rideshareBookingCode = rideshareBookingCode;
    this.rideshareBy = rideshareBy;
    this.rideshareByIcon = rideshareByIcon;
    this.rideshareDetailsFare = rideshareDetailsFare;
    this.rideshareDetailsFareIcon = rideshareDetailsFareIcon;
    this.rideshareDetailsLabel = rideshareDetailsLabel;
    this.rideshareDetailsLocation = rideshareDetailsLocation;
    this.rideshareDetailsLocationIcon = rideshareDetailsLocationIcon;
    this.rideshareProviderIcon = rideshareProviderIcon;
    this.rideshareProviderLabel = rideshareProviderLabel;
    this.rideshareProviderName = rideshareProviderName;
    this.showBookingButton = showBookingButton;
    this.spaceHolder = spaceHolder;
    this.spaceRideshareBy = spaceRideshareBy;
    this.toLabel = toLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so no layout params are generated for the root and
   * nothing is attached.
   */
  @NonNull
  public static AdapterViewTripLegRideshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripLegRideshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root; the parent, when given,
    // still supplies layout params for it. Attaching by hand afterwards keeps that root, rather
    // than the parent container, as the argument to bind.
    View root = inflater.inflate(R.layout.adapter_view_trip_leg_rideshare, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripLegRideshareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first and checks the result second, so a break leaves id on the view
    // that failed. Lookups after the first failure never run, so only one id is reported even when
    // several are absent.
    missingId: {
      id = R.id.arrivalTime;
      // The generic return is cast to the declared local type on assignment, so a view with the
      // right id but the wrong class fails with ClassCastException rather than the missing-view
      // message.
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.barrierRideshareBy;
      Barrier barrierRideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (barrierRideshareBy == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      View contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.lineHolder;
      DottedVerticalLine lineHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineHolder == null) {
        break missingId;
      }

      id = R.id.mRideshareDetailsHint;
      TextView mRideshareDetailsHint = ViewBindings.findChildViewById(rootView, id);
      if (mRideshareDetailsHint == null) {
        break missingId;
      }

      id = R.id.rideshareBook;
      Button rideshareBook = ViewBindings.findChildViewById(rootView, id);
      if (rideshareBook == null) {
        break missingId;
      }

      // rideshareBookingCode, like the fare, location and showBookingButton lookups further down,
      // has no counterpart in the twogo information binding. This layout must declare those ids
      // too, or binding fails here.
      id = R.id.rideshareBookingCode;
      TextView rideshareBookingCode = ViewBindings.findChildViewById(rootView, id);
      if (rideshareBookingCode == null) {
        break missingId;
      }

      id = R.id.rideshareBy;
      TextView rideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (rideshareBy == null) {
        break missingId;
      }

      id = R.id.rideshareByIcon;
      ImageView rideshareByIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareByIcon == null) {
        break missingId;
      }

      id = R.id.rideshareDetailsFare;
      TextView rideshareDetailsFare = ViewBindings.findChildViewById(rootView, id);
      if (rideshareDetailsFare == null) {
        break missingId;
      }

      id = R.id.rideshareDetailsFareIcon;
      ImageView rideshareDetailsFareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareDetailsFareIcon == null) {
        break missingId;
      }

      id = R.id.rideshareDetailsLabel;
      TextView rideshareDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideshareDetailsLabel == null) {
        break missingId;
      }

      id = R.id.rideshareDetailsLocation;
      TextView rideshareDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (rideshareDetailsLocation == null) {
        break missingId;
      }

      id = R.id.rideshareDetailsLocationIcon;
      ImageView rideshareDetailsLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareDetailsLocationIcon == null) {
        break missingId;
      }

      id = R.id.rideshareProviderIcon;
      ImageView rideshareProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideshareProviderIcon == null) {
        break missingId;
      }

      id = R.id.rideshareProviderLabel;
      TextView rideshareProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideshareProviderLabel == null) {
        break missingId;
      }

      id = R.id.rideshareProviderName;
      TextView rideshareProviderName = ViewBindings.findChildViewById(rootView, id);
      if (rideshareProviderName == null) {
        break missingId;
      }

      id = R.id.showBookingButton;
      Button showBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (showBookingButton == null) {
        break missingId;
      }

      id = R.id.spaceHolder;
      View spaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolder == null) {
        break missingId;
      }

      id = R.id.spaceRideshareBy;
      Space spaceRideshareBy = ViewBindings.findChildViewById(rootView, id);
      if (spaceRideshareBy == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      // Reached only if all twenty-four lookups succeeded. The root cast throws ClassCastException
      // if the bound view is not a ConstraintLayout.
      return new AdapterViewTripLegRideshareBinding((ConstraintLayout) rootView, arrivalTime,
          barrierRideshareBy, contentHolder, departureTime, duration, fromLabel, lineHolder,
          mRideshareDetailsHint, rideshareBook, rideshareBookingCode, rideshareBy, rideshareByIcon,
          rideshareDetailsFare, rideshareDetailsFareIcon, rideshareDetailsLabel,
          rideshareDetailsLocation, rideshareDetailsLocationIcon, rideshareProviderIcon,
          rideshareProviderLabel, rideshareProviderName, showBookingButton, spaceHolder,
          spaceRideshareBy, toLabel);
    }
    // Example: if every view up to rideshareDetailsFare is present but rideshareDetailsFareIcon is
    // not, id is R.id.rideshareDetailsFareIcon. getResourceName turns it into its
    // package:id/rideshareDetailsFareIcon name, and the exception message ends with that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
