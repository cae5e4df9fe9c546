/*
 * Renders the footer row that follows a leg and shows where that leg arrives. setData stores the
 * leg and then runs setStyle and setLocationNameAndPlace, both of which read mLeg. setStyle colors
 * the top band by the leg's kind, hides the bottom bands and tints the holder, line and arrow with
 * the primary color. setLocationNameAndPlace shows the arrival stop's place and name, and strikes
 * them through when the arrival is cancelled. A null leg clears both texts and skips both steps.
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

public class LegFooterViewHolder extends BaseViewHolder {
    private final View mTop1BgView;
    private final View mTop2BgView;
    private final View mBottom1BgView;
    private final View mBottom2BgView;
    private final LinearLayout mHolder;
    private final View mLineView;
    private final LeftArrowView mTriangleView;
    private final TextView mLocationPlaceTextView;
    private final TextView mLocationNameTextView;
    private final View mTop2BgOverlay;

    public LegFooterViewHolder(View itemView) {
        super(itemView);

        mTop1BgView = itemView.findViewById(R.id.top1BgView);
        mTop2BgView = itemView.findViewById(R.id.top2BgView);
        mTop2BgOverlay = itemView.findViewById(R.id.top2BgOverlay);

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
        if (leg == null) {
            // A trip without legs has no last leg for this footer row.
            mLocationPlaceTextView.setText("");
            mLocationNameTextView.setText("");
            return;
        }

        setStyle();
        setLocationNameAndPlace();
    }

    private void setStyle() {
        // The overlay is hidden first because a recycled holder may still show it from an earlier
        // cancelled leg. Only the two cancelled branches below make it visible again.
        mTop2BgOverlay.setVisibility(View.GONE);

        // Set Top 1
        if (mLeg.isWalkLeg() || mLeg.isChangeLeg()) {
            mTop1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_black_30));
            GradientHelper.setBackgroundDrawable(mTop2BgView, ContextCompat.getDrawable(mContext, R.drawable.background_leg_change));
        } else if (mLeg.isRideShareLeg()) {
            mTop1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
            mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_100));
            if (mLeg.isCancelled()) {
                mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trip_delay_red_60));
                mTop2BgOverlay.setVisibility(View.VISIBLE);
            }
        } else {
            mTop1BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
            mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_100));
            if (mLeg.isCancelled()) {
                mTop2BgView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trip_delay_red_60));
                mTop2BgOverlay.setVisibility(View.VISIBLE);
            }
        }

        // hide bottom bars
        mBottom1BgView.setVisibility(View.INVISIBLE);
        mBottom2BgView.setVisibility(View.INVISIBLE);

        mHolder.setBackgroundColor(mPrimaryColor);
        mLineView.setBackgroundColor(mPrimaryColor);
        mTriangleView.setColor(mPrimaryColor);
    }

    /**
     * The texts are set only when the arrival stop and its location both exist. Otherwise the
     * views keep the text from their previous binding.
     */
    private void setLocationNameAndPlace() {
        Stop arrival = mLeg.getArrival();
        if (arrival != null && arrival.getLocation() != null) {
            // Both the arrival stop and its location are null-checked before use.
            String place = arrival.getLocation().getPlace();

            // A null or empty place is replaced by the type string of the location. For example, a
            // stop with place "" shows the text that RestLocationUtil.getTypeString returns for
            // that location.
            if (place == null || place.isEmpty()) {
                place = RestLocationUtil.getTypeString(itemView.getContext(), arrival.getLocation());
            }

            mLocationPlaceTextView.setText(place);
            mLocationNameTextView.setText(mLeg.getArrival().getLocation().getName());

            // OR-ing in the flag and AND-ing with its complement change only the strike-through
            // bit and keep the other paint flags. The else branch has to clear the bit because a
            // recycled view may still carry it.
            if (arrival.isCancelled()) {
                mLocationPlaceTextView.setPaintFlags(mLocationPlaceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mLocationNameTextView.setPaintFlags(mLocationNameTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mLocationPlaceTextView.setPaintFlags(mLocationPlaceTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                mLocationNameTextView.setPaintFlags(mLocationNameTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }
}
