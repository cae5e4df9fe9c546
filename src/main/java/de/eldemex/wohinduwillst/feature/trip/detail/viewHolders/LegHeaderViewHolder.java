/*
 * Renders the header row that precedes a leg and shows where that leg departs. setStyle colors the
 * top band from the previous leg and the bottom band from the current leg, so the band runs on
 * from the row above. setLocationNameAndPlace works out the departure stop and shows its place and
 * name. The departure comes from the leg itself, from the previous leg's arrival, or from the trip
 * origin, in that order. Unlike the footer, setData has no null check, so a trip and a leg must be
 * bound.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.helpers.GradientHelper;
import de.eldemex.wohinduwillst.global.views.shapes.LeftArrowView;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Stop;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.RestLocationUtil;

public class LegHeaderViewHolder extends BaseViewHolder {
    private final View mTop1BgView;
    private final View mTop2BgView;
    private final View mBottom1BgView;
    private final View mBottom2BgView;
    private final View mTop2BgOverlay;
    private final View mBottom2BgOverlay;
    private final LinearLayout mHolder;
    private final View mLineView;
    private final LeftArrowView mTriangleView;
    private final TextView mLocationPlaceTextView;
    private final TextView mLocationNameTextView;

    public LegHeaderViewHolder(View itemView) {
        super(itemView);

        mTop1BgView = itemView.findViewById(R.id.top1BgView);
        mTop2BgView = itemView.findViewById(R.id.top2BgView);
        mTop2BgOverlay = itemView.findViewById(R.id.top2BgOverlay);
        mBottom2BgOverlay = itemView.findViewById(R.id.bottom2BgOverlay);
        mBottom1BgView = itemView.findViewById(R.id.bottom1BgView);
        mBottom2BgView = itemView.findViewById(R.id.bottom2BgView);
        mHolder = (LinearLayout) itemView.findViewById(R.id.holder);
        mLineView = itemView.findViewById(R.id.lineView);
        mTriangleView = (LeftArrowView) itemView.findViewById(R.id.arrowView);

        mLocationPlaceTextView = (TextView) itemView.findViewById(R.id.locationPlaceTextView);
        mLocationNameTextView = (TextView) itemView.findViewById(R.id.locationName);
    }

    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        setStyle();
        setLocationNameAndPlace();
    }

    private void setStyle() {
        // Set Top 1
        mTop1BgView.setVisibility(View.VISIBLE);
        mTop2BgView.setVisibility(View.VISIBLE);
        mTop2BgOverlay.setVisibility(View.GONE);

        Leg previousLeg = mTrip.getPreviousLeg(mLeg);
        // No previous leg means this is the trip's first leg, so there is no band above it to
        // continue. The bands become invisible but keep their space in the layout.
        if (previousLeg == null) {
            mTop1BgView.setVisibility(View.INVISIBLE);
            mTop2BgView.setVisibility(View.INVISIBLE);
            mLocationPlaceTextView.setVisibility(View.VISIBLE);
            mTop2BgOverlay.setVisibility(View.GONE);
        } else if (previousLeg.isWalkLeg() || previousLeg.isTransferLeg() || previousLeg.isChangeLeg()) {
            mTop1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_black_30));
            GradientHelper.setBackgroundDrawable(mTop2BgView, ContextCompat.getDrawable(mContext, R.drawable.background_leg_change));
            mTop2BgOverlay.setVisibility(View.GONE);
        } else if (previousLeg.isRideShareLeg()) {
            mTop1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
            mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_100));
            if (previousLeg.isCancelled()) {
                mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trip_delay_red_60));
                mTop2BgOverlay.setVisibility(View.VISIBLE);
            }
        } else {
            mTop1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
            mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_100));
            if (previousLeg.isCancelled()) {
                mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trip_delay_red_60));
                mTop2BgOverlay.setVisibility(View.VISIBLE);
            }
        }

        // Set Bottom 1
        mBottom2BgOverlay.setVisibility(View.GONE);
        // The bottom half follows the same three-way choice as the top half, but tests the current
        // leg instead of the previous one.
        if (mLeg.isWalkLeg() || mLeg.isTransferLeg() || mLeg.isChangeLeg()) {
            mBottom1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_black_30));
            GradientHelper.setBackgroundDrawable(mBottom2BgView, ContextCompat.getDrawable(mContext, R.drawable.background_leg_change));
            mBottom2BgOverlay.setVisibility(View.GONE);
        } else if (mLeg.isRideShareLeg()) {
            mBottom1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
            mBottom2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_100));
            if (mLeg.isCancelled()) {
                mBottom2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trip_delay_red_60));
                mBottom2BgOverlay.setVisibility(View.VISIBLE);
            }
        } else {
            mBottom1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
            mBottom2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_100));
            if (mLeg.isCancelled()) {
                mBottom2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trip_delay_red_60));
                mBottom2BgOverlay.setVisibility(View.VISIBLE);
            }
        }

        // The holder, line and arrow are tinted on every binding, including for the first leg.
        mHolder.setBackgroundColor(mPrimaryColor);
        mLineView.setBackgroundColor(mPrimaryColor);
        mTriangleView.setColor(mPrimaryColor);
    }

    private void setLocationNameAndPlace() {
        Stop departure = mLeg.getDeparture();
        if (departure == null) {
            // A leg without its own departure takes the previous leg's arrival; the first leg,
            // which has none, takes the trip origin.
            Leg previousLeg = mTrip.getPreviousLeg(mLeg);
            departure = previousLeg != null ? previousLeg.getArrival() : mTrip.getFrom();
        }

        // If no departure stop or location can be found, the texts keep their previous binding.
        if (departure != null && departure.getLocation() != null) {
            String place = departure.getLocation().getPlace();

            if (place == null || place.isEmpty()) {
                // At adapter position 1 the trip origin's place is tried before the type string is
                // used. For example, an empty departure place with an origin place of "Berlin"
                // shows "Berlin". If the origin place is empty too, the type string is shown.
                if (getAdapterPosition() == 1) {
                    // it is the first leg; read if possible the place of the first leg
                    place = mTrip.getFrom().getLocation().getPlace();
                }

                if (place == null || place.isEmpty()) {
                    place = RestLocationUtil.getTypeString(mContext, departure.getLocation());
                }
            }

            if (place.isEmpty()) {
                place = RestLocationUtil.getTypeString(mContext, departure.getLocation());
            }

            String locationName = departure.getLocation().getName();
            // The name falls back to the origin's name only when it is empty and the holder sits
            // at position 1. At any other position an empty name stays empty.
            if (locationName.isEmpty() && getAdapterPosition() == 1) {
                // it is the first leg; read if possible the leg first name
                locationName = mTrip.getFrom().getLocation().getName();
            }

            mLocationPlaceTextView.setText(place);
            mLocationNameTextView.setText(locationName);

            // Only the strike-through bit is changed here. It is cleared explicitly so that a
            // recycled view does not keep it from a cancelled stop.
            if (departure.isCancelled()) {
                mLocationPlaceTextView.setPaintFlags(mLocationPlaceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mLocationNameTextView.setPaintFlags(mLocationNameTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mLocationPlaceTextView.setPaintFlags(mLocationPlaceTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                mLocationNameTextView.setPaintFlags(mLocationNameTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }
}
