/*
 * Binds the adapter_view_trip_header layout, a ConstraintLayout root, to eighteen typed children:
 * ten TextViews, four ImageViews, a Button and three Barriers. Both inflate overloads end in bind,
 * which resolves every child by id in field order. Once all are present it constructs the binding
 * through the private constructor; otherwise it throws on the first id it cannot find. Callers use
 * the public fields after inflate or bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class AdapterViewTripHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView changesLabel;

  @NonNull
  public final ImageView changesLineImage;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView fare;

  @NonNull
  public final Button fareButtonLabel;

  @NonNull
  public final ImageView fareImage;

  /**
   * The three Barriers are ConstraintLayout helpers that position other views relative to a set of
   * referenced views, yet bind still requires each one to exist as a child.
   */
  @NonNull
  public final Barrier fareImageBottomBarrier;

  @NonNull
  public final Barrier fareImageLeftBarrier;

  @NonNull
  public final Barrier fareImageTopBarrier;

  @NonNull
  public final TextView fareLabel;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final ImageView startLineImageView;

  @NonNull
  public final TextView startsIn;

  @NonNull
  public final TextView startsInLabel;

  @NonNull
  public final ImageView startsInLineImage;

  /**
   * Private and called only by bind after all eighteen lookups have succeeded, so none of the
   * fields is ever null.
   */
  private AdapterViewTripHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changes, @NonNull TextView changesLabel,
      @NonNull ImageView changesLineImage, @NonNull TextView duration,
      @NonNull TextView durationLabel, @NonNull TextView fare, @NonNull Button fareButtonLabel,
      @NonNull ImageView fareImage, @NonNull Barrier fareImageBottomBarrier,
      @NonNull Barrier fareImageLeftBarrier, @NonNull Barrier fareImageTopBarrier,
      @NonNull TextView fareLabel, @NonNull TextView start, @NonNull TextView startLabel,
      @NonNull ImageView startLineImageView, @NonNull TextView startsIn,
      @NonNull TextView startsInLabel, @NonNull ImageView startsInLineImage) {
    this.rootView = rootView;
    this.changes = changes;
    this.changesLabel = changesLabel;
    this.changesLineImage = changesLineImage;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.fare = fare;
    this.fareButtonLabel = fareButtonLabel;
    this.fareImage = fareImage;
    this.fareImageBottomBarrier = fareImageBottomBarrier;
    this.fareImageLeftBarrier = fareImageLeftBarrier;
    this.fareImageTopBarrier = fareImageTopBarrier;
    this.fareLabel = fareLabel;
    this.start = start;
    this.startLabel = startLabel;
    this.startLineImageView = startLineImageView;
    this.startsIn = startsIn;
    this.startsInLabel = startsInLabel;
    this.startsInLineImage = startsInLineImage;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTripHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTripHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. With attachToRoot false the inflater returns the
    // layout root itself, which is what bind must receive, and attaching is done below if
    // requested.
    View root = inflater.inflate(R.layout.adapter_view_trip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTripHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null in this chain jumps past the constructor to the throw. Because the chain stops at
    // the first gap, a layout missing both fare and startsIn reports fare, and startsIn only
    // surfaces on a later call once fare exists.
    missingId: {
      id = R.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = R.id.changesLabel;
      TextView changesLabel = ViewBindings.findChildViewById(rootView, id);
      if (changesLabel == null) {
        break missingId;
      }

      id = R.id.changesLineImage;
      ImageView changesLineImage = ViewBindings.findChildViewById(rootView, id);
      if (changesLineImage == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.fareButtonLabel;
      // The generic lookup casts to the declared type, so if the layout used a plain TextView for
      // this id, bind would throw ClassCastException here rather than report it as missing.
      Button fareButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareButtonLabel == null) {
        break missingId;
      }

      id = R.id.fareImage;
      ImageView fareImage = ViewBindings.findChildViewById(rootView, id);
      if (fareImage == null) {
        break missingId;
      }

      id = R.id.fareImageBottomBarrier;
      Barrier fareImageBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fareImageBottomBarrier == null) {
        break missingId;
      }

      id = R.id.fareImageLeftBarrier;
      Barrier fareImageLeftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fareImageLeftBarrier == null) {
        break missingId;
      }

      id = R.id.fareImageTopBarrier;
      Barrier fareImageTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fareImageTopBarrier == null) {
        break missingId;
      }

      id = R.id.fareLabel;
      TextView fareLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareLabel == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.startLineImageView;
      ImageView startLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (startLineImageView == null) {
        break missingId;
      }

      id = R.id.startsIn;
      TextView startsIn = ViewBindings.findChildViewById(rootView, id);
      if (startsIn == null) {
        break missingId;
      }

      id = R.id.startsInLabel;
      TextView startsInLabel = ViewBindings.findChildViewById(rootView, id);
      if (startsInLabel == null) {
        break missingId;
      }

      id = R.id.startsInLineImage;
      ImageView startsInLineImage = ViewBindings.findChildViewById(rootView, id);
      if (startsInLineImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // before any binding exists.
      return new AdapterViewTripHeaderBinding((ConstraintLayout) rootView, changes, changesLabel,
          changesLineImage, duration, durationLabel, fare, fareButtonLabel, fareImage,
          fareImageBottomBarrier, fareImageLeftBarrier, fareImageTopBarrier, fareLabel, start,
          startLabel, startLineImageView, startsIn, startsInLabel, startsInLineImage);
    }
    // id still holds the value from the failed step, so getResourceName yields a name such as
    // package:id/startsInLabel for the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
