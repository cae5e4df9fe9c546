/*
 * Binds the header row of a trip detail list, covering start time, number of changes, a countdown
 * to departure, the lowest fare and the total duration. setData stores the trip through the base
 * class and runs the setters. onUpdateTick is also the tick callback, so the countdown and its
 * past-or-future label refresh on each tick without a full rebind. Tapping the fare button hands
 * off to the shared interaction listener.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.vos.Price;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.Date;

public class TripHeaderViewHolder extends BaseViewHolder
        implements TickUpdateHelper.TickUpdateHandler {

    private final ImageView mStartLineImage;

    private final TextView mStartLabel;

    private final TextView mStart;

    private final ImageView mChangesLineImage;

    private final TextView mChangesLabel;

    private final TextView mChanges;

    private final TextView mFare;

    private final TextView mFareLabel;

    private final Button mFareButtonLabel;

    private final ImageView mFareImage;

    private final TextView mDuration;

    private final TextView mStartsIn;

    private final TextView mStartsInLabel;

    private final ImageView mStartsInLineImage;

    public TripHeaderViewHolder(View itemView) {
        super(itemView);

        mStartLineImage = itemView.findViewById(R.id.startLineImageView);
        mStartLabel = itemView.findViewById(R.id.startLabel);
        mStart = itemView.findViewById(R.id.start);

        mChangesLineImage = itemView.findViewById(R.id.changesLineImage);
        mChangesLabel = itemView.findViewById(R.id.changesLabel);
        mChanges = itemView.findViewById(R.id.changes);

        mFare = itemView.findViewById(R.id.fare);
        mFareLabel = itemView.findViewById(R.id.fareLabel);

        mFareButtonLabel = itemView.findViewById(R.id.fareButtonLabel);
        mFareButtonLabel.setOnClickListener((view) -> onFareButtonClicked());

        mFareImage = itemView.findViewById(R.id.fareImage);

        mDuration = itemView.findViewById(R.id.duration);

        mStartsIn = itemView.findViewById(R.id.startsIn);
        mStartsInLabel = itemView.findViewById(R.id.startsInLabel);
        mStartsInLineImage = itemView.findViewById(R.id.startsInLineImage);
    }

    /**
     * onUpdateTick runs here and again inside setStartsIn, so each bind refreshes the countdown
     * twice.
     */
    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        setStart();

        setChanges();

        setStartsIn();

        setFare();

        setDuration();

        onUpdateTick();
    }

    @Override
    public void onUpdateTick() {
        // Ticks can arrive before any trip is bound or after it has expired; both cases return
        // without touching the views, which setStartsIn hides for expired trips.
        if (mTrip == null) {
            return;
        }

        if (mTrip.isExpired()) {
            return;
        }

        // The countdown uses the origin's getTime value. Once that moment has passed, the label
        // switches to its past wording, and the span text comes from getTimeSpan.
        Date startDate = DateUtil.getDate(mTrip.getFrom().getTime());

        boolean isExpired = DateUtil.isDateExpired(startDate);

        mStartsInLabel.setText(
                isExpired
                        ? itemView.getContext().getString(R.string.label_start_waiting_time_past)
                        : itemView.getContext().getString(R.string.label_start_waiting_time));

        String str = DateUtil.getTimeSpan(mStartsIn.getContext(), startDate);
        mStartsIn.setText(str);
    }

    private void setStart() {
        // A delayed start shows the predicted time in the delay red; otherwise the planned time is
        // shown.
        if (mTrip.getFrom().hasDelay()) {
            mStart.setTextColor(ContextCompat.getColor(mContext, R.color.trip_delay_red));
            mStart.setText(
                    DateUtil.getDateTimeDisplayText(mTrip.getFrom().getPredictedTime()));
        } else {
            String str = DateUtil.getDateTimeDisplayText(mTrip.getFrom().getPlannedTime());
            mStart.setText(str);
        }
    }

    private void setChanges() {
        mChangesLineImage.setVisibility(View.GONE);
        mChangesLabel.setVisibility(View.GONE);
        mChanges.setVisibility(View.GONE);
        // Two changes render as "2x"; zero hides the row, which is hidden first so that reused
        // rows reset.
        int changes = mTrip.getChanges();

        if (changes > 0) {
            mChangesLineImage.setVisibility(View.VISIBLE);
            mChangesLabel.setVisibility(View.VISIBLE);
            mChanges.setVisibility(View.VISIBLE);
            mChanges.setText(String.format("%dx", changes));
        }
    }

    private void setStartsIn() {
        mStartsInLabel.setVisibility(View.GONE);
        mStartsIn.setVisibility(View.GONE);
        mStartsInLineImage.setVisibility(View.GONE);
        // The countdown row is shown only for trips not yet expired, matching the early return in
        // onUpdateTick.
        if (!mTrip.isExpired()) {
            mStartsInLabel.setVisibility(View.VISIBLE);
            mStartsIn.setVisibility(View.VISIBLE);
            mStartsInLineImage.setVisibility(View.VISIBLE);
        }

        onUpdateTick();
    }

    private void setFare() {
        mFare.setVisibility(View.GONE);
        mFareLabel.setVisibility(View.GONE);
        mFareButtonLabel.setVisibility(View.GONE);
        mFareImage.setVisibility(View.GONE);
        Price p = mTrip.getMinPrice();

        // When there is a minimum price, trips with ticket offers show a tappable fare button in
        // the current design's primary colour, and others show a plain label. Without a price,
        // every fare view stays hidden.
        if (p != null) {
            if (mTrip != null && mTrip.getTicketOffers() != null && !mTrip.getTicketOffers().isEmpty()) {
                mFareButtonLabel.setVisibility(View.VISIBLE);
                mFareButtonLabel.setTextColor(VersionManager.getINSTANCE().currentDesign().primaryColor());
            } else {
                mFareLabel.setVisibility(View.VISIBLE);
            }
            mFare.setVisibility(View.VISIBLE);
            mFare.setText(
                    String.format(
                            itemView.getContext().getString(R.string.trip_fare_value),
                            p.getLocalizedPrice()));
            mFareImage.setVisibility(View.VISIBLE);
        }
    }

    private void setDuration() {
        mDuration.setText(DateUtil.getDuration(mTrip.getTripDuration().getMinutes()));
    }

    private void onFareButtonClicked() {
        // Without a listener the tap does nothing.
        if (interactionListener != null) {
            interactionListener.onFareButtonClicked();
        }
    }
}
