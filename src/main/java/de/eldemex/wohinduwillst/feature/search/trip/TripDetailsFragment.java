/*
 * Shows a Trip in a vertical RecyclerView through a TripAdapter, hosted by AddTripActivity. The
 * trip may arrive before or after the view exists: setTrip stores it and forwards it only once
 * onViewCreated has built the adapter, and onViewCreated hands over whatever trip is already
 * stored. Fare clicks hand the list to the activity when the trip has ticket offers. Refresh
 * clicks reload the trip through TripsManager and feed the result back through setTrip on the main
 * thread.
 */
package de.eldemex.wohinduwillst.feature.search.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pascalwelsch.compositeandroid.fragment.CompositeFragment;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.AddTripActivity;
import de.eldemex.wohinduwillst.feature.trip.TripsManager;
import de.eldemex.wohinduwillst.feature.trip.detail.adapters.TripAdapter;
import de.eldemex.wohinduwillst.feature.trip.detail.decorations.TripDetailsItemDecoration;
import de.eldemex.wohinduwillst.networking.models.Trip;

import rx.android.schedulers.AndroidSchedulers;

public class TripDetailsFragment extends CompositeFragment implements TripAdapter.InteractionListener {

    private Trip mTrip;
    private TripAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public TripDetailsFragment() {
        // Required empty public constructor
    }

    public static TripDetailsFragment newInstance() {
        TripDetailsFragment fragment = new TripDetailsFragment();
        return fragment;
    }

    /**
     * Sets the trip and passes it on to the adapter if the adapter already exists.
     */
    public void setTrip(final Trip trip) {
        // set trip
        mTrip = trip;
        // initialize trip on adapter if possible
        if( mAdapter != null ) {
            mAdapter.setTrip(trip);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trip_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is AddTripActivity; any other host throws ClassCastException.
        AddTripActivity activity = (AddTripActivity) requireActivity();
        activity.doubleButtonStartAnimation();

        mAdapter = new TripAdapter(this,
                false,
                false,
                activity);
        // Passes the trip stored before the view existed; it is still null if setTrip has not been
        // called yet.
        mAdapter.setTrip(mTrip);


        mRecyclerView = (RecyclerView) view.findViewById(R.id.tripDetailRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TripDetailsItemDecoration(true));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        mRecyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onItemClicked() {

    }

    @Override
    public void onFareButtonClicked() {
        // Returns before requireActivity is reached when no fragment manager is attached.
        if(getFragmentManager() == null) {
            return;
        }

        // Only a non-empty offer list starts the buy flow; with no offers the click does nothing.
        if (mTrip.getTicketOffers() != null && mTrip.getTicketOffers().size() > 0) {
            AddTripActivity activity = (AddTripActivity) requireActivity();
            activity.handlyBuyTicketClick(mRecyclerView);
        }
    }

    @Override
    public void onRefreshButtonClicked() {
        // The updated trip arrives asynchronously and replaces mTrip through setTrip, which also
        // updates the adapter; errors are only printed.
        TripsManager.getInstance()
                .updateTrip(mTrip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTrip, Throwable::printStackTrace);
    }

    public Trip getTrip() {
        return mTrip;
    }
}
