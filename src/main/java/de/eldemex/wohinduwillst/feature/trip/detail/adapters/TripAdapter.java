/*
 * RecyclerView adapter that lays out one trip as a flat list: a trip header, then a header row and
 * a content row for each leg, then a leg footer, then a trip footer. getItemCount, getLeg and
 * getViewItemViewType all share this positional layout, so changing one requires changing the
 * others. The content row's view type is chosen from the leg's type and flags. View holders that
 * handle ticks receive them only while attached, and most rows report clicks to the optional
 * InteractionListener.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.BaseViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegFooterViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegHeaderViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegInformationAutonomousShuttleViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegInformationChangeViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegInformationIokiWithDeeplinkViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegInformationOnDemandViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegInformationViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegInformationWalkViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegRideshareViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.LegTwogoViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.TripFooterViewHolder;
import de.eldemex.wohinduwillst.feature.trip.detail.viewHolders.TripHeaderViewHolder;
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;

public class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getViewItemViewType and dispatched in getViewHolder; every value produced
     * there has a matching case.
     */
    public static final int VIEW_TYPE_TRIP_HEADER = 1;
    public static final int VIEW_TYPE_TRIP_LEG_HEADER = 2;
    public static final int VIEW_TYPE_TRIP_LEG_INFORMATION = 3;
    public static final int VIEW_TYPE_TRIP_LEG_INFORMATION_CHANGE = 4;
    public static final int VIEW_TYPE_TRIP_LEG_INFORMATION_WALK = 5;
    public static final int VIEW_TYPE_TRIP_LEG_INFORMATION_ON_DEMAND = 6;
    public static final int VIEW_TYPE_TRIP_FOOTER = 7;
    public static final int VIEW_TYPE_TRIP_LEG_FOOTER = 8;
    public static final int VIEW_TYPE_TRIP_LEG_RIDESHARE = 9;
    public static final int VIEW_TYPE_TRIP_LEG_AUTONOMOUS_SHUTTLE = 10;
    public static final int VIEW_TYPE_TRIP_LEG_TWOGO = 11;
    public static final int VIEW_TYPE_TRIP_LEG_INFORMATION_IOKI_WITH_DEEPLINK = 12;

    /**
     * After how many minutes should we consider "Live" as outdated?
     */
    public static final int LIVE_BADGE_OUTDATED_IN_MINS = 8;

    private final Activity mActivity;
    private final InteractionListener mInteractionListener;
    private final boolean mShowRefreshButton;
    private final boolean mShowTripBackButton;

    private Trip trip;

    public TripAdapter(InteractionListener interactionListener,
                       boolean showRefreshButton,
                       boolean showTripBackButton,
                       Activity activity) {
        super();
        this.mInteractionListener = interactionListener;
        this.mShowRefreshButton = showRefreshButton;
        this.mShowTripBackButton = showTripBackButton;
        this.mActivity = activity;
    }

    /**
     * Replaces the whole trip and redraws every row, since positions and view types are all
     * derived from it.
     */
    public void setTrip(Trip trip) {
        this.trip = trip;
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Holders receive tick updates only while on screen; they are registered here and
        // unregistered again in onViewDetachedFromWindow.
        if (holder instanceof TickUpdateHelper.TickUpdateHandler) {
            TickUpdateHelper.register((TickUpdateHelper.TickUpdateHandler) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof TickUpdateHelper.TickUpdateHandler) {
            TickUpdateHelper.unregister((TickUpdateHelper.TickUpdateHandler) holder);
        }
    }

    /**
     * The trip header is bound with a null leg, and the leg footer is bound with the last leg. A
     * new click listener replaces the old one on each bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Bind views
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).setData(trip, getLeg(position));
        }

        // Set click listener
        holder.itemView.setOnClickListener(v -> {
            if (mInteractionListener != null) {
                mInteractionListener.onItemClicked();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return this.getViewHolder(parent, viewType);
    }

    @Nullable
    private Leg getLeg(final int position) {
        // No leg for the trip header
        if (position < 1) {
            // Position 0 is the trip header, so there is no leg.
            return null;
        }
        // We need two views per leg plus the trip header, the leg footer and the trip footer.
        // IF THERE ARE 3 LEGS: [0: header] [1: 1st leg header] [2: 1st leg content] [3: 2nd leg header]
        // [4: 2nd leg content] [5: 3rd leg header] [6: 3rd leg content] [7: leg footer] [8: footer]
        final Leg[] legs = trip.getLegs();

        // The leg footer shows the last leg; a trip with no legs yields null here.
        if (position == getItemCount() - 2) {
            return legs.length > 0 ? legs[legs.length - 1] : null;
        }

        // If current view is an odd number subtract "1", otherwise "2"
        final int offset = (position - 1) % 2 == 0 ? 1 : 2;
        final int pos = (position - offset) / 2;

        // Remaining check for exceptions
        if (pos > legs.length - 1) {
            // Covers the trip footer position, whose computed index runs past the end of the legs.
            return null;
        }

        return legs[pos];
    }

    @Override
    public int getItemCount() {
        // Without trip we cannot calculate the item count
        if (trip == null || trip.getLegs() == null) {
            // With no trip or no legs the list is empty, so getLeg is never called while trip is
            // null.
            return 0;
        }

        // Two rows per leg plus trip header, leg footer and trip footer. For example, 3 legs give
        // 9 rows and 0 legs give 3 rows: header, leg footer and footer.
        return trip.getLegs().length * 2 + 3;
    }

    @Override
    public int getItemViewType(final int position) {
        return getViewItemViewType(position);
    }

    @Nullable
    protected RecyclerView.ViewHolder getViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only the trip header, on-demand, IOKI deeplink and trip footer holders receive the
        // interaction listener. The trip footer also gets the activity and both button flags.
        switch (viewType) {
            case VIEW_TYPE_TRIP_HEADER:
                final View tripHeaderView = inflater.inflate(R.layout.adapter_view_trip_header, parent, false);
                final TripHeaderViewHolder tripHeaderViewHolder = new TripHeaderViewHolder(tripHeaderView);
                tripHeaderViewHolder.setInteractionHandler(mInteractionListener);
                return tripHeaderViewHolder;
            case VIEW_TYPE_TRIP_LEG_HEADER:
                final View tripLegHeaderView = inflater.inflate(R.layout.adapter_view_trip_leg_header, parent, false);
                return new LegHeaderViewHolder(tripLegHeaderView);
            case VIEW_TYPE_TRIP_LEG_INFORMATION:
                final View tripLegInformationView = inflater.inflate(R.layout.adapter_view_trip_leg_information, parent, false);
                return new LegInformationViewHolder(tripLegInformationView);
            case VIEW_TYPE_TRIP_LEG_INFORMATION_CHANGE:
                final View tripLegInformationChangeView = inflater.inflate(R.layout.adapter_view_trip_leg_information_change, parent, false);
                return new LegInformationChangeViewHolder(tripLegInformationChangeView);
            case VIEW_TYPE_TRIP_LEG_INFORMATION_WALK:
                final View tripLegInformationWalkView = inflater.inflate(R.layout.adapter_view_trip_leg_information_walk, parent, false);
                return new LegInformationWalkViewHolder(tripLegInformationWalkView);
            case VIEW_TYPE_TRIP_LEG_INFORMATION_ON_DEMAND:
                final View tripLegInformationOnDemandView = inflater.inflate(R.layout.adapter_view_trip_leg_information_on_demand, parent, false);
                final LegInformationOnDemandViewHolder
                    legInformationOnDemandViewHolder =
                    new LegInformationOnDemandViewHolder(tripLegInformationOnDemandView);
                legInformationOnDemandViewHolder.setInteractionHandler(mInteractionListener);
                return legInformationOnDemandViewHolder;
            case VIEW_TYPE_TRIP_FOOTER:
                final View tripFooterView = inflater.inflate(R.layout.adapter_view_trip_footer, parent, false);
                final TripFooterViewHolder
                    tripFooterViewHolder =
                    new TripFooterViewHolder(tripFooterView, mActivity, mShowTripBackButton);
                tripFooterViewHolder.setInteractionHandler(mInteractionListener);
                tripFooterViewHolder.showRefreshButton(mShowRefreshButton);
                return tripFooterViewHolder;
            case VIEW_TYPE_TRIP_LEG_FOOTER:
                // The leg footer reuses the leg-header layout with its own holder class.
                final View legFooterView = inflater.inflate(R.layout.adapter_view_trip_leg_header, parent, false);
                return new LegFooterViewHolder(legFooterView);
            case VIEW_TYPE_TRIP_LEG_RIDESHARE:
                final View tripLegRideshareView = inflater.inflate(R.layout.adapter_view_trip_leg_rideshare, parent, false);
                return new LegRideshareViewHolder(tripLegRideshareView, mActivity);
            case VIEW_TYPE_TRIP_LEG_AUTONOMOUS_SHUTTLE:
                return new LegInformationAutonomousShuttleViewHolder(inflater.inflate(R.layout.adapter_view_trip_leg_information_autonomous_shuttle, parent, false));
            case VIEW_TYPE_TRIP_LEG_TWOGO:
                final View tripLegTwogoView = inflater.inflate(R.layout.adapter_view_trip_leg_information_twogo, parent, false);
                return new LegTwogoViewHolder(tripLegTwogoView, mActivity);
            case VIEW_TYPE_TRIP_LEG_INFORMATION_IOKI_WITH_DEEPLINK:
                final View tripLegIokiView = inflater.inflate(R.layout.adapter_view_trip_leg_information_ioki_deeplink, parent, false);
                final LegInformationIokiWithDeeplinkViewHolder holder = new LegInformationIokiWithDeeplinkViewHolder(tripLegIokiView);
                holder.setInteractionHandler(mInteractionListener);
                return holder;
            // Not reached for types from getViewItemViewType, which only produces values that have
            // a case here.
            default:
                // No case for that, don't handle
                return null;
        }
    }

    /**
     * Calculates the view type for an index (position) in this adapter
     *
     * @param position position in this adapter
     * @return the viewTypeId
     */
    protected int getViewItemViewType(final int position) {
        // 1st item is always the header
        if (position == 0) {
            // The three fixed positions are checked first, so with zero legs the list is just
            // header, leg footer and footer.
            return VIEW_TYPE_TRIP_HEADER;
        }
        // Last item is always the footer
        else if (position == getItemCount() - 1) {
            return VIEW_TYPE_TRIP_FOOTER;
        }
        // Second to last is always the leg footer
        else if (position == getItemCount() - 2) {
            return VIEW_TYPE_TRIP_LEG_FOOTER;
        }

        // Is it the content of a leg?
        if ((position - 1) % 2 == 1) {
            // A missing leg or missing type falls back to the generic information row.
            final Leg leg = getLeg(position);

            if (leg == null || leg.getType() == null) {
                return VIEW_TYPE_TRIP_LEG_INFORMATION;
            }

            // This check comes before the type switch, so an IOKI leg with a non-empty booking
            // link always gets the deeplink row, whatever its type.
            if (leg.isIOKI() && leg.getBookingLink() != null && !leg.getBookingLink().isEmpty()) {
                return VIEW_TYPE_TRIP_LEG_INFORMATION_IOKI_WITH_DEEPLINK;
            }

            // Type strings are matched exactly; any unlisted value falls through to the generic
            // information row.
            switch (leg.getType()) {
                case "ON_DEMAND":
                    return VIEW_TYPE_TRIP_LEG_INFORMATION_ON_DEMAND;
                case "WALK":
                case "TRANSFER":
                    return VIEW_TYPE_TRIP_LEG_INFORMATION_WALK;
                case "CHANGE":
                case "CHANGE_SHORT":
                case "CHANGE_MEDIUM":
                case "CHANGE_LONG":
                    return VIEW_TYPE_TRIP_LEG_INFORMATION_CHANGE;
                case "RIDE":
                    // RIDE legs are split by the twogo flag between two different layouts.
                    if (leg.isTwogo()) {
                        return VIEW_TYPE_TRIP_LEG_TWOGO;
                    } else {
                        return VIEW_TYPE_TRIP_LEG_RIDESHARE;
                    }
                case "AUTONOMOUS":
                    return VIEW_TYPE_TRIP_LEG_AUTONOMOUS_SHUTTLE;
                default:
                    return VIEW_TYPE_TRIP_LEG_INFORMATION;
            }
        }
        // All other items must be the leg header
        else {
            // Reached only for odd positions that are not one of the fixed positions, which are
            // the leg headers.
            return VIEW_TYPE_TRIP_LEG_HEADER;
        }
    }

    public Trip getTrip() {
        return trip;
    }

    /**
     * Callbacks for row clicks and for the fare and refresh buttons. Only the holders that are
     * handed the listener in getViewHolder can trigger the button callbacks.
     */
    public interface InteractionListener {

        void onItemClicked();

        void onFareButtonClicked();

        void onRefreshButtonClicked();
    }

}
