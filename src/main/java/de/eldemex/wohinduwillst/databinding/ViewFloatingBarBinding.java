/*
 * Binds the view_floating_bar layout, whose ConstraintLayout root holds ten required children:
 * buttons, containers and plain views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both routes end in bind, which
 * resolves every id in a fixed order and builds the holder only once all ten are found. The holder
 * keeps the root private behind getRoot and exposes each child as a public final field, so the
 * references stay fixed for its lifetime.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.home.views.FloatingBarButtonView;

public final class ViewFloatingBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addTripButton;

  @NonNull
  public final LinearLayout autonomousShuttle;

  /**
   * backgroundView and moreArrow are held only as View, so any widget type under those ids is
   * accepted.
   */
  @NonNull
  public final View backgroundView;

  /**
   * currentTripButton, more, myTickets and savedTripsButton are typed as FloatingBarButtonView, so
   * bind assumes the layout declares that class under those ids; any other type fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final FloatingBarButtonView currentTripButton;

  @NonNull
  public final LinearLayout discoverRergion;

  @NonNull
  public final FloatingBarButtonView more;

  @NonNull
  public final View moreArrow;

  @NonNull
  public final FloatingBarButtonView myTickets;

  @NonNull
  public final FloatingBarButtonView savedTripsButton;

  @NonNull
  public final LinearLayout tabMore;

  private ViewFloatingBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addTripButton, @NonNull LinearLayout autonomousShuttle,
      @NonNull View backgroundView, @NonNull FloatingBarButtonView currentTripButton,
      @NonNull LinearLayout discoverRergion, @NonNull FloatingBarButtonView more,
      @NonNull View moreArrow, @NonNull FloatingBarButtonView myTickets,
      @NonNull FloatingBarButtonView savedTripsButton, @NonNull LinearLayout tabMore) {
    this.rootView = rootView;
    this.addTripButton = addTripButton;
    this.autonomousShuttle = autonomousShuttle;
    this.backgroundView = backgroundView;
    this.currentTripButton = currentTripButton;
    this.discoverRergion = discoverRergion;
    this.more = more;
    this.moreArrow = moreArrow;
    this.myTickets = myTickets;
    this.savedTripsButton = savedTripsButton;
    this.tabMore = tabMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is the constant false; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_floating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      ImageButton addTripButton = ViewBindings.findChildViewById(rootView, R.id.addTripButton);
      if (addTripButton == null) {
        id = R.id.addTripButton;
        break missingId;
      }

      LinearLayout autonomousShuttle = ViewBindings.findChildViewById(rootView, R.id.autonomous_shuttle);
      if (autonomousShuttle == null) {
        id = R.id.autonomous_shuttle;
        break missingId;
      }

      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
      if (backgroundView == null) {
        id = R.id.backgroundView;
        break missingId;
      }

      FloatingBarButtonView currentTripButton = ViewBindings.findChildViewById(rootView, R.id.currentTripButton);
      if (currentTripButton == null) {
        id = R.id.currentTripButton;
        break missingId;
      }

      LinearLayout discoverRergion = ViewBindings.findChildViewById(rootView, R.id.discover_rergion);
      if (discoverRergion == null) {
        id = R.id.discover_rergion;
        break missingId;
      }

      FloatingBarButtonView more = ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        id = R.id.more;
        break missingId;
      }

      // Example: if every id up to more resolves but more_arrow does not, id becomes
      // R.id.more_arrow, the remaining three lookups are skipped, and the exception message ends
      // with a resource name of the form package:id/more_arrow.
      View moreArrow = ViewBindings.findChildViewById(rootView, R.id.more_arrow);
      if (moreArrow == null) {
        id = R.id.more_arrow;
        break missingId;
      }

      FloatingBarButtonView myTickets = ViewBindings.findChildViewById(rootView, R.id.myTickets);
      if (myTickets == null) {
        id = R.id.myTickets;
        break missingId;
      }

      FloatingBarButtonView savedTripsButton = ViewBindings.findChildViewById(rootView, R.id.savedTripsButton);
      if (savedTripsButton == null) {
        id = R.id.savedTripsButton;
        break missingId;
      }

      LinearLayout tabMore = ViewBindings.findChildViewById(rootView, R.id.tab_more);
      if (tabMore == null) {
        id = R.id.tab_more;
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the root view to be
      // a ConstraintLayout.
      return new ViewFloatingBarBinding((ConstraintLayout) rootView, addTripButton,
          autonomousShuttle, backgroundView, currentTripButton, discoverRergion, more, moreArrow,
          myTickets, savedTripsButton, tabMore);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
