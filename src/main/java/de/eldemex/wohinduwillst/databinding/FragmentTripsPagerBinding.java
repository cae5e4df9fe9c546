/*
 * Wraps the inflated fragment_trips_pager layout: a ConstraintLayout root holding the trip pager,
 * a timeline, trip containers, left and right tap areas, previous and next buttons with loaders, a
 * filter button and a loading overlay. inflate creates the tree and hands it to bind. bind
 * resolves twelve children by id and also exposes the root itself as holder, giving thirteen
 * public fields. The binding is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id it cannot find. Several fields use the app's own view
 * classes, so each id must sit on a view of exactly that class.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripContainerView;
import de.eldemex.wohinduwillst.feature.search.result.views.TripTimelineView;
import de.eldemex.wohinduwillst.feature.search.result.views.TripsContainerView;
import de.eldemex.wohinduwillst.global.views.buttons.LeftRoundedButtonWithLoader;
import de.eldemex.wohinduwillst.global.views.buttons.RightRoundedButtonWithLoader;
import de.eldemex.wohinduwillst.global.views.viewpager.TappableViewPager;

public final class FragmentTripsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageButton btnFilter;

  /**
   * Not looked up by id: bind assigns the root itself, so holder and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final View leftAreaView;

  @NonNull
  public final ImageView loadingIconView;

  @NonNull
  public final View loadingView;

  /**
   * Typed as the app's RightRoundedButtonWithLoader, so the nextButton id must belong to that
   * class or a subclass. Any other class fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final RightRoundedButtonWithLoader nextButton;

  @NonNull
  public final LeftRoundedButtonWithLoader prevButton;

  @NonNull
  public final View rightAreaView;

  @NonNull
  public final TripTimelineView timelineView;

  @NonNull
  public final SelectedTripContainerView tripSelectedContainerView;

  @NonNull
  public final TripsContainerView tripsContainerView;

  /**
   * TappableViewPager rather than a framework pager, so the layout must declare that class under
   * viewPager.
   */
  @NonNull
  public final TappableViewPager viewPager;

  /**
   * Fourteen parameters, several of them plain View. Their order must match the call at the end of
   * bind exactly, or views land in the wrong fields without a compile error.
   */
  private FragmentTripsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ImageButton btnFilter,
      @NonNull ConstraintLayout holder, @NonNull View leftAreaView,
      @NonNull ImageView loadingIconView, @NonNull View loadingView,
      @NonNull RightRoundedButtonWithLoader nextButton,
      @NonNull LeftRoundedButtonWithLoader prevButton, @NonNull View rightAreaView,
      @NonNull TripTimelineView timelineView,
      @NonNull SelectedTripContainerView tripSelectedContainerView,
      @NonNull TripsContainerView tripsContainerView, @NonNull TappableViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnFilter = btnFilter;
    this.holder = holder;
    this.leftAreaView = leftAreaView;
    this.loadingIconView = loadingIconView;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.rightAreaView = rightAreaView;
    this.timelineView = timelineView;
    this.tripSelectedContainerView = tripSelectedContainerView;
    this.tripsContainerView = tripsContainerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trips_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both btn_filter and
      // timelineView are absent, the message names btn_filter.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // Cast placed between lookups. If backgroundView and btn_filter exist but the root is not a
      // ConstraintLayout, a ClassCastException is thrown before the remaining ids are checked.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.leftAreaView;
      View leftAreaView = ViewBindings.findChildViewById(rootView, id);
      if (leftAreaView == null) {
        break missingId;
      }

      id = R.id.loadingIconView;
      ImageView loadingIconView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIconView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of each local variable is the cast
      // applied to the found view. This holds for every custom-typed lookup from here on.
      id = R.id.nextButton;
      RightRoundedButtonWithLoader nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      LeftRoundedButtonWithLoader prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.rightAreaView;
      View rightAreaView = ViewBindings.findChildViewById(rootView, id);
      if (rightAreaView == null) {
        break missingId;
      }

      id = R.id.timelineView;
      TripTimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.tripSelectedContainerView;
      SelectedTripContainerView tripSelectedContainerView = ViewBindings.findChildViewById(rootView, id);
      if (tripSelectedContainerView == null) {
        break missingId;
      }

      id = R.id.tripsContainerView;
      TripsContainerView tripsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (tripsContainerView == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does bind build the object.
      id = R.id.viewPager;
      TappableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here, while holder was already cast, so both fields refer
      // to the same root.
      return new FragmentTripsPagerBinding((ConstraintLayout) rootView, backgroundView, btnFilter,
          holder, leftAreaView, loadingIconView, loadingView, nextButton, prevButton, rightAreaView,
          timelineView, tripSelectedContainerView, tripsContainerView, viewPager);
    }
    // Reached only by break, and id then holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
