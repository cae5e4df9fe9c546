/*
 * Shows the departure end of the selected trip: start time, origin name, trip duration, a
 * countdown to departure and the cheapest fare when one exists. setTrip fills each part in turn,
 * then dims the departure row from the first leg's cancellation state. As a TickUpdateHandler,
 * onUpdateTick rewrites only the countdown text, so everything else stays as set until the next
 * setTrip. A 500 ms fade-in with no delay is exposed for the container's go-in animation.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.vos.Price;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper;
import de.eldemex.wohinduwillst.global.views.shapes.LeftHalfUpArrowView;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.Date;

public class SelectedTripHeaderView extends LinearLayout implements TickUpdateHelper.TickUpdateHandler {

    private TextView mStartPlanned;
    private TextView mStart;

    private ImageView mStartsInLineImage;
    private TextView mDuration;
    private TextView mStartsInLabel;
    private TextView mStartsIn;
    private ImageView mFareImage;
    private TextView mFare;
    private TextView mFareLabel;

    private TextView mLocationName;

    private LeftHalfUpArrowView mLocationArrowView;

    private View mLocationLineView;

    private Design mDesign;

    private Trip mTrip;

    private ObjectAnimator goInAnimator;

    public SelectedTripHeaderView(Context context) {
        super(context);
        init();
    }

    public SelectedTripHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setTrip(Trip trip) {
        mTrip = trip;
        setStart();
        setDuration();
        setLocation();
        setStartsIn();
        setFare();
        // onUpdateTick also runs inside setStartsIn, so this second call rewrites the same
        // countdown.
        onUpdateTick();
        // Both branches index legs[0], so the trip must have at least one leg. An empty array
        // throws ArrayIndexOutOfBoundsException.
        if (trip.hasCancelledLeg()) {
            setTripCancelled();
        } else {
            setTripPartCancelled();
        }
    }

    /**
     * Returns without touching the text when no trip is set or the trip is expired. An expired
     * trip keeps whatever countdown was last written, but setStartsIn has already hidden those
     * views for it.
     */
    @Override
    public void onUpdateTick() {
        if (mTrip == null) return;

        Trip trip = mTrip;
        if (trip.isExpired()) return;

        // This uses the origin's getTime(), not getPlannedTime(). Once that moment has passed, the
        // label switches to its past wording, while DateUtil.getTimeSpan formats the span itself.
        Date departurePlannedDateTime = DateUtil.getDate(mTrip.getFrom().getTime());
        if(DateUtil.isDateExpired(departurePlannedDateTime)){
            mStartsInLabel.setText(getContext().getString(R.string.label_start_waiting_time_past));
        }else{
            mStartsInLabel.setText(getContext().getString(R.string.label_start_waiting_time));
        }
        String timeSpan = DateUtil.getTimeSpan(mStartsIn.getContext(), departurePlannedDateTime);
        mStartsIn.setText(timeSpan);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_header, this);
        mDesign = VersionManager.getINSTANCE().currentDesign();

        mStart = findViewById(R.id.start);
        mStartPlanned = findViewById(R.id.startPlanned);
        mStartPlanned.setTextColor(mDesign.primaryColor());
        mDuration = findViewById(R.id.duration);
        mFare = findViewById(R.id.fare);
        mFareLabel = findViewById(R.id.fareLabel);
        mFareImage = findViewById(R.id.fareImage);
        mStartsInLabel = findViewById(R.id.startsInLabel);
        mStartsIn = findViewById(R.id.startsIn);
        mStartsInLineImage = findViewById(R.id.startsInLineImage);
        mLocationLineView = findViewById(R.id.locationLine);
        mLocationLineView.setBackgroundColor(mDesign.primaryColor());
        mLocationArrowView = findViewById(R.id.locationArrow);
        mLocationArrowView.setColor(mDesign.primaryColor());
        mLocationName = findViewById(R.id.locationName);
        mLocationName.setBackgroundColor(mDesign.primaryColor());

        // Fades the header from alpha 0 to 1 over 500 ms with no start delay, so it leads the
        // delayed footer in the container's AnimatorSet.
        ObjectAnimator aGoInAni = new ObjectAnimator();
        goInAnimator = aGoInAni.ofFloat(this, View.ALPHA, 0, 1);
        goInAnimator.setDuration(500);
    }

    /**
     * Applies the footer's arrival-time rules to the origin. With a delay, the planned time shows
     * struck through above a red predicted time. Otherwise the planned time shows in the design
     * colour, with "ca. " in front when isKexi is set.
     */
    private void setStart() {
        String timeText = DateUtil.getDateTimeDisplayText(mTrip.getFrom().getPlannedTime());

        if (mTrip.getFrom().hasDelay()) {
            mStartPlanned.setVisibility(View.VISIBLE);
            mStartPlanned.setText(timeText);
            mStartPlanned.setPaintFlags(mStartPlanned.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            mStart.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_delay_red));
            timeText = DateUtil.getDateTimeDisplayText(mTrip.getFrom().getPredictedTime());
        } else {
            mStartPlanned.setVisibility(View.INVISIBLE);
            mStart.setTextColor(mDesign.primaryColor());
            if (mTrip.isKexi) {
                timeText = "ca. " + timeText;
            }
        }

        mStart.setText(timeText);
    }

    private void setDuration() {
        mDuration.setText(DateUtil.getDuration(mTrip.getTripDuration().getMinutes()));
    }

    private void setLocation() {
        mLocationName.setText(mTrip.getFrom().getLocation().getLocationName());
    }

    /**
     * Hides all three views first and shows them again only for a trip that is not expired. A
     * reused view therefore never leaves an earlier trip's countdown showing for an expired one.
     */
    private void setStartsIn() {
        mStartsInLabel.setVisibility(GONE);
        mStartsIn.setVisibility(GONE);
        mStartsInLineImage.setVisibility(GONE);
        if (!mTrip.isExpired()) {
            mStartsInLabel.setVisibility(View.VISIBLE);
            mStartsIn.setVisibility(View.VISIBLE);
            mStartsInLineImage.setVisibility(View.VISIBLE);
        }
        onUpdateTick();
    }

    /**
     * Hides the fare views first, so a trip without a minimum price shows no leftover fare. With a
     * price, the localized value fills the trip_fare_value format.
     */
    private void setFare() {
        mFare.setVisibility(GONE);
        mFareLabel.setVisibility(GONE);
        mFareImage.setVisibility(GONE);

        Price price = mTrip.getMinPrice();
        if (price != null) {
            mFareLabel.setText(R.string.trip_fare_label);
            mFareLabel.setVisibility(View.VISIBLE);
            mFare.setVisibility(View.VISIBLE);
            mFare.setText(String.format(getContext().getString(R.string.trip_fare_value), price.getLocalizedPrice()));
            mFareImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first leg is checked, since it carries the departure shown here. The else branch
     * restores full alpha and clears the strike-through for a reused view.
     */
    private void setTripCancelled() {
        if (mTrip.getLegs()[0].isCancelled()) {
            float alpha = 0.4f;
            mStart.setAlpha(alpha);
            // OR sets the strike-through bit, and AND with its complement clears only that bit.
            mStart.setPaintFlags(mStart.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mLocationName.setAlpha(alpha);
            mLocationArrowView.setAlpha(alpha);
            mLocationLineView.setAlpha(alpha);
            mLocationName.setPaintFlags(mLocationName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mStart.setAlpha(1);
            mStart.setPaintFlags(mStart.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            mLocationName.setAlpha(1);
            mLocationArrowView.setAlpha(1);
            mLocationLineView.setAlpha(1);
            mLocationName.setPaintFlags(mLocationName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    private void setTripPartCancelled() {
        Leg firstLeg = mTrip.getLegs()[0];
        // Dims only when the first leg is part-cancelled and its departure is present and
        // cancelled.
        if (firstLeg.isPartCancelled() && firstLeg.getDeparture() != null && firstLeg.getDeparture().isCancelled()) {
            float alpha = 0.4f;
            mStart.setAlpha(alpha);
            mStart.setPaintFlags(mStart.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mLocationName.setAlpha(alpha);
            mLocationArrowView.setAlpha(alpha);
            mLocationLineView.setAlpha(alpha);
            mLocationName.setPaintFlags(mLocationName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mStart.setAlpha(1);
            mStart.setPaintFlags(mStart.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            mLocationName.setAlpha(1);
            mLocationArrowView.setAlpha(1);
            mLocationLineView.setAlpha(1);
            mLocationName.setPaintFlags(mLocationName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    public ObjectAnimator getGoInAni() {
        return goInAnimator;
    }
}
