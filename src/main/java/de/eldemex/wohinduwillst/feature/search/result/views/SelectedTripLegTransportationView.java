/*
 * Shows one transit, walking or transfer leg of a selected trip. segmentCount is fixed at
 * construction: when it is 1, every size check passes and the view wraps its content. Otherwise
 * the view takes displayHeight and each optional element appears only if it fits. The attribute
 * constructor sets the count to 0, so the size checks apply there. setData styles the view for
 * cancellation, fills the line name, icon and delay text, picks an on-demand button and positions
 * the view at displayPosY.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.utils.DateUtil;

public class SelectedTripLegTransportationView extends RelativeLayout {
    private TripSegmentVo segmentVo;
    private TextView mLineNameTextView;
    private ImageView mLineIconImageView;
    private TextView mDelayedDepartureTimeTextView;
    private View viewLegCancelled;
    private View viewLegPartCancelled;
    private Button mOnDemandButton;

    /**
     * Number of segments in the trip. A value of 1 makes every hasEnough/getHasEnough check return
     * true.
     */
    private int segmentCount;
    private ImageButton mOnDemandSmallButton;
    private Design mDesign;

    public SelectedTripLegTransportationView(Context context, int segmentCount) {
        super(context);
        this.segmentCount = segmentCount;
        init();
    }

    public SelectedTripLegTransportationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        segmentCount = 0;
        init();
    }

    /**
     * segmentVo must be assigned before the helpers, which all read it. For a single segment, new
     * WRAP_CONTENT params replace the old ones, so the height follows the content instead of
     * displayHeight.
     */
    public void setData(TripSegmentVo segmentVo) {
        this.segmentVo = segmentVo;
        setStyle();
        setLineNameText();
        setLineIcon();
        setDelayedTime();
        setOnDemandButton();
        setY(segmentVo.displayPosY);
        if (segmentCount == 1) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        else {
            getLayoutParams().height = segmentVo.displayHeight;
            setLayoutParams(getLayoutParams());
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_leg_transportation, this);
        mDesign = VersionManager.getINSTANCE().currentDesign();
        mLineNameTextView = findViewById(R.id.lineNameTextView);
        mLineIconImageView = findViewById(R.id.lineIconImageView);
        mLineIconImageView.setColorFilter(mDesign.primaryColor());
        mOnDemandButton = findViewById(R.id.onDemandButton);
        mOnDemandSmallButton = findViewById(R.id.onDemandSmallButton);
        mDelayedDepartureTimeTextView = findViewById(R.id.delayedDepartureTimeTextView);
        viewLegCancelled = findViewById(R.id.view_leg_canceled);
        viewLegPartCancelled = findViewById(R.id.view_leg_partial_canceled);
        // Default params make getLayoutParams non-null in setData's multi-segment branch.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Cancelled legs get a red icon and red struck-through name. SRC_IN replaces the icon's
     * colours with red, overriding the design tint set in init. Partly cancelled legs keep the
     * primary colour and leave the strike-through flag as it was. Other legs clear the
     * strike-through. Cancellation banners are only ever switched to VISIBLE here, so their
     * starting state comes from the layout.
     */
    private void setStyle() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_background_50));
        int colorRed = ContextCompat.getColor(getContext(), R.color.trip_delay_red_60);
        if (segmentVo.leg.isCancelled()) {
            if (hasEnoughHeightToDisplayCancelledInfo()) {
                viewLegCancelled.setVisibility(VISIBLE);
            }

            mLineIconImageView.setColorFilter(colorRed, PorterDuff.Mode.SRC_IN);
            // OR-ing into the current flags keeps any other paint flags on the text.
            mLineNameTextView.setPaintFlags(mLineNameTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mLineNameTextView.setTextColor(colorRed);
        }
        else if (segmentVo.leg.isPartCancelled()) {
            mLineNameTextView.setTextColor(mDesign.primaryColor());
            if (hasEnoughHeightToDisplayCancelledInfo()) {
                viewLegPartCancelled.setVisibility(VISIBLE);
            }
        }
        else {
            mLineNameTextView.setPaintFlags(mLineNameTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            mLineNameTextView.setTextColor(mDesign.primaryColor());
        }
    }

    /**
     * Walking and transfer legs always get the fixed walking-route label. A line name is used only
     * when both the line and its name are non-null.
     */
    private void setLineNameText() {
        if (segmentVo.leg.isWalkLeg() || segmentVo.leg.isTransferLeg()) {
            mLineNameTextView.setText(getContext().getString(R.string.label_walking_route));
        }
        else if (segmentVo.leg.getLine() != null && segmentVo.leg.getLine().getLineName() != null) {
            mLineNameTextView.setText(segmentVo.leg.getLine().getLineName());
        }
        else {
            mLineNameTextView.setText("");
        }
    }

    private void setLineIcon() {
        if (getHasEnoughHeightToDisplayLineIcon()) {
            Glide.with(getContext())
                .load(BackendManager.getInstance(getContext()).getFacade().getBaseUrl()
                    + segmentVo.leg.getIcon())
                .fitCenter().into(mLineIconImageView);
        }
        else {
            mLineIconImageView.setVisibility(INVISIBLE);
        }
    }

    /**
     * For a delayed leg, an arrival delay takes precedence over a departure delay. The text is
     * DateUtil's difference between the predicted and the planned time, passed in that order.
     */
    private void setDelayedTime() {
        if(!segmentVo.leg.isDelayed()) {
            mDelayedDepartureTimeTextView.setVisibility(TextView.INVISIBLE);
        }
        else {
            String timeDifference = "";
            if(segmentVo.leg.isArrivalDelayed()) {
                timeDifference = DateUtil.getDiffInHoursAndMinutes(
                    segmentVo.leg.getArrival().getPredictedTime(),
                    segmentVo.leg.getArrival().getPlannedTime());
            }
            else {
                timeDifference = DateUtil.getDiffInHoursAndMinutes(
                    segmentVo.leg.getDeparture().getPredictedTime(),
                    segmentVo.leg.getDeparture().getPlannedTime());
            }

            mDelayedDepartureTimeTextView.setText(timeDifference);
            mDelayedDepartureTimeTextView.setVisibility(TextView.VISIBLE);
        }
    }

    /**
     * Both buttons stay hidden unless the leg is on-demand. An on-demand leg gets the full button
     * if it fits, otherwise the small one.
     */
    private void setOnDemandButton() {
        mOnDemandButton.setVisibility(INVISIBLE);
        mOnDemandSmallButton.setVisibility(INVISIBLE);
        if (segmentVo.leg.isOnDemandLeg()) {
            if (hasEnoughHeightToDisplayOnDemandButton()) {
                mOnDemandButton.setVisibility(VISIBLE);
                mOnDemandSmallButton.setVisibility(INVISIBLE);
            }
            else {
                mOnDemandButton.setVisibility(INVISIBLE);
                mOnDemandSmallButton.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * The space needed is the top padding counted twice plus the icon size. For example, with 8 +
     * 8 + 24 = 40 px, a displayHeight of 39 hides the icon and 40 loads it.
     */
    private boolean getHasEnoughHeightToDisplayLineIcon() {
        if (segmentCount == 1) {
            return true;
        }

        int paddingTop = getContext().getResources().
            getDimensionPixelOffset(R.dimen.trip_selected_leg_transportation_padding_top);
        int paddingBottom = getContext().getResources().
            getDimensionPixelOffset(R.dimen.trip_selected_leg_transportation_padding_top);
        int iconHeight = getContext().getResources().getDimensionPixelOffset(
            R.dimen.trip_selected_leg_transportation_icon_size);

        int spaceNeededToDisplayOnDemandButton = paddingTop + paddingBottom + iconHeight;
        if (segmentVo.displayHeight < spaceNeededToDisplayOnDemandButton) {
            return false;
        }

        return true;
    }

    private boolean hasEnoughHeightToDisplayOnDemandButton() {
        if (segmentCount == 1) {
            return true;
        }

        // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredHeight returns the button's
        // natural height without waiting for a layout pass.
        mOnDemandButton.measure(0, 0);
        int iconHeight = getContext().getResources().getDimensionPixelOffset(
            R.dimen.trip_selected_leg_transportation_icon_size);
        // The comparison is strict: displayHeight must exceed icon plus button height, and an
        // exact match falls back to the small button.
        if (segmentVo.displayHeight <= iconHeight + mOnDemandButton.getMeasuredHeight()) {
            return false;
        }

        return true;
    }

    /**
     * Compares half the segment height with half the icon size plus the measured banner height.
     * For example, an icon of 24 gives a padding of 12, and a banner of 20 needs displayHeight / 2
     * > 32. Integer division makes 65 give 32, which fails, while 66 passes. Legs that are not
     * cancelled return true.
     */
    private boolean hasEnoughHeightToDisplayCancelledInfo() {
        if (segmentCount == 1) {
            return true;
        }

        int iconHeight = getContext().getResources().getDimensionPixelOffset(
            R.dimen.trip_selected_leg_transportation_icon_size);
        int padding = iconHeight / 2;
        if (segmentVo.leg.isCancelled()) {
            viewLegCancelled.measure(0, 0);
            if ((segmentVo.displayHeight / 2) <= padding + viewLegCancelled.getMeasuredHeight()) {
                return false;
            }
        }
        else if (segmentVo.leg.isPartCancelled()) {
            viewLegPartCancelled.measure(0, 0);
            if ((segmentVo.displayHeight / 2) <= padding + viewLegPartCancelled.getMeasuredHeight()) {
                return false;
            }
        }

        return true;
    }
}
