/*
 * Declares the data-binding contract for the home trip details screen. It exposes public handles
 * for each view in the layout, including three nested layout bindings, plus two bindable values: a
 * ticket list and an active flag. It also provides static factories that inflate or bind that
 * layout. The getters return the protected fields, while the setters stay abstract so the concrete
 * subclass decides how a new value marks views for rebinding. Factories without a component
 * argument pass the default binding component on to their deprecated siblings, which call into
 * ViewDataBinding with this layout's resource id.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.home.views.CountDownView;
import de.eldemex.wohinduwillst.networking.models.Ticket;

import java.util.List;

public abstract class FragmentHomeTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ConstraintLayout fragmentTripDetailContentContainer;

  /**
   * Bindings of the two included ticket layouts; the subclass makes the multi-ticket one visible
   * only for more than one ticket and the single one only for exactly one, so at most one shows.
   */
  @NonNull
  public final ItemMultipleOmnitiqTicketsBinding itemMultipleOmnitiqTicketsView;

  @NonNull
  public final ItemOmnitiqTicketBinding itemOmnitiqTicketView;

  @NonNull
  public final TextView lableTripTicket;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView tripDetailRecyclerView;

  /**
   * Nested binding for the empty-trip layout; the subclass stores null here when that view is
   * absent from the inflated layout.
   */
  @NonNull
  public final ViewEmptyTripBinding viewEmptyTrip;

  /**
   * Backing fields for the bindable variables; they stay null until a setter runs, and the getters
   * return them unchanged.
   */
  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected List<Ticket> mTickets;

  /**
   * Stores the view references resolved by the caller; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, which uses the count to size its listeners for
   * observed fields.
   */
  protected FragmentHomeTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, CountDownView countDownView,
      ConstraintLayout fragmentTripDetailContentContainer,
      ItemMultipleOmnitiqTicketsBinding itemMultipleOmnitiqTicketsView,
      ItemOmnitiqTicketBinding itemOmnitiqTicketView, TextView lableTripTicket,
      LinearLayout linearLayout2, NestedScrollView scrollView, RecyclerView tripDetailRecyclerView,
      ViewEmptyTripBinding viewEmptyTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.countDownView = countDownView;
    this.fragmentTripDetailContentContainer = fragmentTripDetailContentContainer;
    this.itemMultipleOmnitiqTicketsView = itemMultipleOmnitiqTicketsView;
    this.itemOmnitiqTicketView = itemOmnitiqTicketView;
    this.lableTripTicket = lableTripTicket;
    this.linearLayout2 = linearLayout2;
    this.scrollView = scrollView;
    this.tripDetailRecyclerView = tripDetailRecyclerView;
    this.viewEmptyTrip = viewEmptyTrip;
  }

  /**
   * Abstract, so the subclass decides whether storing the flag also schedules a rebind.
   */
  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  /**
   * Abstract, so the subclass decides how a new list marks the ticket views for rebinding.
   */
  public abstract void setTickets(@Nullable List<Ticket> tickets);

  @Nullable
  public List<Ticket> getTickets() {
    return mTickets;
  }

  @NonNull
  public static FragmentHomeTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through the layout id; when attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentHomeTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<FragmentHomeTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_trip_details, null, false, component);
  }

  @NonNull
  public static FragmentHomeTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTripDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from fragment_home_trip_details; the cast assumes the lookup
    // returns a binding for that layout.
    return (FragmentHomeTripDetailsBinding)bind(component, view, R.layout.fragment_home_trip_details);
  }
}
