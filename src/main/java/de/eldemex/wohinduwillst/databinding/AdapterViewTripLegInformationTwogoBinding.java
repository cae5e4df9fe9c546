/*
 * Holds typed references to the views of the adapter_view_trip_leg_information_twogo layout, so
 * callers reach them as fields instead of looking them up. Either inflate overload builds the view
 * tree and hands it to bind, or a caller passes an already inflated tree straight to bind. bind
 * resolves twenty child views by id in a fixed order. It stops at the first one that is absent and
 * throws an exception naming its resource; otherwise it passes all of them to the private
 * constructor. The resulting object only stores those references and exposes the root through
 * getRoot.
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

public final class AdapterViewTripLegInformationTwogoBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout, so this is
   * that same object, whether it came from inflate or from the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, like every public field below, is set once in the constructor. The value comes
   * from a lookup in bind that was checked against null, so none of them is ever null.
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
  public final TextView rideshareBy;

  @NonNull
  public final ImageView rideshareByIcon;

  @NonNull
  public final TextView rideshareDetailsLabel;

  @NonNull
  public final ImageView rideshareProviderIcon;

  @NonNull
  public final TextView rideshareProviderLabel;

  @NonNull
  public final TextView rideshareProviderName;

  @NonNull
  public final View spaceHolder;

  @NonNull
  public final Space spaceRideshareBy;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final View viewBadge;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view. The constructor itself checks nothing.
   */
  private AdapterViewTripLegInformationTwogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTime, @NonNull Barrier barrierRideshareBy,
      @NonNull View contentHolder, @NonNull TextView departureTime, @NonNull TextView duration,
      @NonNull TextView fromLabel, @NonNull DottedVerticalLine lineHolder,
      @NonNull TextView mRideshareDetailsHint, @NonNull Button rideshareBook,
      @NonNull TextView rideshareBy, @NonNull ImageView rideshareByIcon,
      @NonNull TextView rideshareDetailsLabel, @NonNull ImageView rideshareProviderIcon,
      @NonNull TextView rideshareProviderLabel, @NonNull TextView rideshareProviderName,
      @NonNull View spaceHolder, @NonNull Space spaceRideshareBy, @NonNull TextView toLabel,
      @NonNull TextView tvBadge, @NonNull View viewBadge) {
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
    this.rideshareBy = rideshareBy;
    this.rideshareByIcon = rideshareByIcon;
    this.rideshareDetailsLabel = rideshareDetailsLabel;
    this.rideshareProviderIcon = rideshareProviderIcon;
    this.rideshareProviderLabel = rideshareProviderLabel;
    this.rideshareProviderName = rideshareProviderName;
    this.spaceHolder = spaceHolder;
    this.spaceRideshareBy = spaceRideshareBy;
    this.toLabel = toLabel;
    this.tvBadge = tvBadge;
    this.viewBadge = viewBadge;
  }

  /**
   * Returns the same ConstraintLayout object that bind received. When inflate ran with
   * attachToParent false, this is the view the caller still has to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no layout params are generated for the root.
   */
  @NonNull
  public static AdapterViewTripLegInformationTwogoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripLegInformationTwogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted. The parent is still
    // passed, so the root's layout params are generated for that parent type. Attaching by hand
    // afterwards means inflate returns the layout's own root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.adapter_view_trip_leg_information_twogo, parent, false);
    // Asking for attachment requires a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripLegInformationTwogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a jump target. Each failed lookup breaks out with id still holding
    // the id just tried, and reaching the return at the end means every view was found.
    missingId: {
      id = R.id.arrivalTime;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view with this id but another class therefore throws ClassCastException
      // rather than taking the missing-id path.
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

      id = R.id.rideshareDetailsLabel;
      TextView rideshareDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideshareDetailsLabel == null) {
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

      // The ids are taken exactly as named in the layout and the fields use camel case, so tvBadge
      // comes from tv_badge and viewBadge below from view_badge.
      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a ConstraintLayout. Binding some other root
      // throws ClassCastException even when all twenty ids exist under it.
      return new AdapterViewTripLegInformationTwogoBinding((ConstraintLayout) rootView, arrivalTime,
          barrierRideshareBy, contentHolder, departureTime, duration, fromLabel, lineHolder,
          mRideshareDetailsHint, rideshareBook, rideshareBy, rideshareByIcon,
          rideshareDetailsLabel, rideshareProviderIcon, rideshareProviderLabel,
          rideshareProviderName, spaceHolder, spaceRideshareBy, toLabel, tvBadge, viewBadge);
    }
    // Reached only through a break. Example: if arrivalTime and barrierRideshareBy are found but
    // contentHolder is not, id equals R.id.contentHolder here, and the message ends with its full
    // resource name in package:id/contentHolder form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
