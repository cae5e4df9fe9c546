/*
 * Fills the information row of a change leg. setData stores the trip and leg and then sets, in
 * order, the icon loaded with Glide, the text for the platform change, the duration, and a label
 * that says whether the change works out. That label depends on the legs just before and after
 * this one in the trip.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

public class LegInformationChangeViewHolder extends BaseViewHolder {
    private final TextView mChangeFromTo;
    private final TextView mDuration;
    private final ImageView mIconImageView;
    private final TextView mReachableTextView;

    public LegInformationChangeViewHolder(View itemView) {
        super(itemView);

        mDuration = itemView.findViewById(R.id.duration);
        mChangeFromTo = itemView.findViewById(R.id.chanceFromTo);
        mIconImageView = itemView.findViewById(R.id.rideshareByIcon);
        mReachableTextView = itemView.findViewById(R.id.reachable);
    }

    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        setLegIcon();
        setChanges();
        setDuration();
        setReachable();
    }

    private void setLegIcon() {
        // The icon URL is the backend base URL with the leg's icon path appended. The white color
        // filter tints whatever image Glide loads.
        String iconUrl = BackendManager.getInstance(mContext).getFacade().getBaseUrl() + mLeg.getIcon();

        mIconImageView.setColorFilter(Color.WHITE);
        Glide.with(mContext).load(iconUrl).fitCenter().into(mIconImageView);
    }

    private void setChanges() {
        // The platform text is only set when both platforms are known; otherwise it is cleared.
        if (mLeg.getChangeFrom() != null && mLeg.getChangeFrom().getPlatform() != null &&
            mLeg.getChangeTo() != null && mLeg.getChangeTo().getPlatform() != null) {

            // The string resource is filled with the names of the from-platform and the
            // to-platform.
            mChangeFromTo.setText(itemView.getResources().getString(R.string.label_platform_change, mLeg.getChangeFrom().getPlatform().getName(), mLeg.getChangeTo().getPlatform().getName()));
        } else {
            mChangeFromTo.setText(null);
        }
    }

    private void setDuration() {
        // The leg's duration in minutes is turned into display text by DateUtil.getDuration.
        mDuration.setText(DateUtil.getDuration(mLeg.getLegDuration().getMinutes()));
    }

    /**
     * The label appears only when at least one neighboring leg is a route leg. Despite its name,
     * isLastLeg is true exactly when neither neighbor is a route leg. The label turns green only
     * when a next leg exists, is reachable and is not cancelled, and the previous leg is not
     * cancelled. For example, a cancelled previous leg gives the red critical text even when the
     * next leg is reachable.
     */
    private void setReachable() {
        mReachableTextView.setVisibility(View.GONE);

        Leg nextRouteLeg = mTrip.getNextLeg(mLeg);
        Leg previousRouteLeg = mTrip.getPreviousLeg(mLeg);

        boolean isLastLeg = true;
        if (nextRouteLeg != null && nextRouteLeg.isRouteLeg() ||
            previousRouteLeg != null && previousRouteLeg.isRouteLeg()) {
            isLastLeg = false;
        }

        if (!isLastLeg) {
            mReachableTextView.setVisibility(View.VISIBLE);

            boolean previousIsCancelled = false;

            if (previousRouteLeg != null && previousRouteLeg.isCancelled()) {
                previousIsCancelled = true;
            }

            if (nextRouteLeg != null && nextRouteLeg.isReachable() && !nextRouteLeg.isCancelled() && !previousIsCancelled) {
                mReachableTextView.setText(R.string.label_change_reachable);
                mReachableTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_green));
            } else {
                mReachableTextView.setText(R.string.label_change_critical);
                mReachableTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red));
            }
        }
    }
}
