/*
 * Shows the arrival end of the selected trip: its destination name and arrival time, tinted with
 * the current design's primary colour. setTrip stores the trip, fills the time and location text,
 * then styles the arrival row. When the trip has a cancelled leg, the row is dimmed and struck
 * through if the last leg is cancelled. Otherwise it is dimmed if the last leg is part-cancelled
 * with a cancelled arrival. A delayed 500 ms fade-in is exposed for the container's go-in
 * animation.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.global.views.shapes.LeftHalfDownArrowView;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

public class SelectedTripFooterView extends LinearLayout {

    private TextView mStartPlanned;

    private TextView mStart;

    private TextView mLocationName;

    private LeftHalfDownArrowView mLocationArrowView;

    private View mLocationLineView;

    private Design mDesign;

    private Trip mTrip;

    private ObjectAnimator goInAnimator;

    public SelectedTripFooterView(Context context) {
        super(context);
        init();
    }

    public SelectedTripFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_footer, this);
        mDesign = VersionManager.getINSTANCE().currentDesign();

        mStartPlanned = findViewById(R.id.startPlanned);
        mStartPlanned.setTextColor(mDesign.primaryColor());
        mStart = findViewById(R.id.start);

        mLocationLineView = findViewById(R.id.locationLine);
        mLocationLineView.setBackgroundColor(mDesign.primaryColor());
        mLocationArrowView = findViewById(R.id.locationArrow);
        mLocationArrowView.setColor(mDesign.primaryColor());
        mLocationName = findViewById(R.id.locationName);
        mLocationName.setBackgroundColor(mDesign.primaryColor());

        // Fades the whole footer from alpha 0 to 1 over 500 ms after a 200 ms delay. The container
        // plays it alongside the header's undelayed fade, so the footer appears later.
        ObjectAnimator aGoInAni = new ObjectAnimator();
        goInAnimator = aGoInAni.ofFloat(this, View.ALPHA, 0, 1);
        goInAnimator.setDuration(500);
        goInAnimator.setStartDelay(200);
    }

    /**
     * trip and its leg array must be non-null (hasCancelledLeg reads the legs); with an empty leg
     * array the cancellation checks return early and leave the styling as it was.
     */
    public void setTrip(Trip trip) {
        // The helpers below all read mTrip, so the trip must be stored first.
        mTrip = trip;
        setTimeText();
        setLocationNameText();
        if (trip.hasCancelledLeg()) {
            setTripCancelled();
        } else {
            setTripPartCancelled();
        }
    }

    private void setTimeText() {
        String timeText = DateUtil.getDateTimeDisplayText(mTrip.getTo().getPlannedTime());

        // With a delay, the planned time stays visible but struck through, and the red main text
        // shows the predicted time. Without a delay, the main text shows the planned time.
        if (mTrip.getTo().hasDelay()) {
            mStartPlanned.setVisibility(View.VISIBLE);
            mStartPlanned.setText(timeText);
            mStartPlanned.setPaintFlags(mStartPlanned.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            mStart.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_delay_red));
            timeText = DateUtil.getDateTimeDisplayText(mTrip.getTo().getPredictedTime());
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the row does not shift between
            // delayed and on-time trips.
            mStartPlanned.setVisibility(View.INVISIBLE);
            mStart.setTextColor(mDesign.primaryColor());
            // The "ca. " prefix is added only on this on-time branch, never to a predicted time.
            if (mTrip.isKexi) {
                timeText = "ca. " + timeText;
            }
        }

        mStart.setText(timeText);
    }

    private void setLocationNameText() {
        mLocationName.setText(mTrip.getTo().getLocation().getLocationName());
    }

    /**
     * Only the last leg decides, since it carries the arrival shown here. Both branches set every
     * style, so a reused view drops the look of a previously shown trip.
     */
    private void setTripCancelled() {
        Leg[] legs = mTrip.getLegs();
        if (legs == null || legs.length == 0) {
            return;
        }
        if (legs[legs.length - 1].isCancelled()) {
            float alpha = 0.4f;
            mStart.setAlpha(alpha);
            // OR sets the strike-through bit, and AND with its complement clears it, leaving other
            // paint flags untouched.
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

    /**
     * Dims only when the last leg is part-cancelled and its arrival is present and cancelled.
     * Otherwise it restores full alpha and removes the strike-through.
     */
    private void setTripPartCancelled() {
        Leg[] legs = mTrip.getLegs();
        if (legs == null || legs.length == 0) {
            return;
        }
        Leg lastLeg = legs[legs.length - 1];
        if (lastLeg.isPartCancelled() && lastLeg.getArrival() != null && lastLeg.getArrival().isCancelled()) {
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
