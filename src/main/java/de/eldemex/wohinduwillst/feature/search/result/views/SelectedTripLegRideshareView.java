/*
 * Shows one rideshare leg of a selected trip inside a fixed-height slot. The constructors inflate
 * the layout and colour the name and icon with the current design's primary colour. setData then
 * stores the segment, fills the platform name, the "rideshare by" label, the icon and the
 * on-demand buttons, moves the view to displayPosY and sets its height to displayHeight. It
 * finishes by showing or hiding the badge. Each show-or-hide choice compares displayHeight either
 * with a sum of dimension resources or with a fixed pixel threshold.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.content.Context;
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

public class SelectedTripLegRideshareView extends RelativeLayout {

    /**
     * Minimum displayHeight for loading the line icon, compared directly with the raw pixel height
     * and not scaled by density. For example, 179 leaves the icon invisible and 180 loads it.
     */
    private static final int ON_DEMAND_BUTTON_HEIGHT_THRESHOLD = 180;

    /**
     * Segment from the last setData call. Every private setter dereferences it, so none of them
     * may run before setData assigns it.
     */
    private TripSegmentVo segmentVo;
    private TextView mLineNameTextView;
    private ImageView mLineIconImageView;
    private Button mOnDemandButton;
    private TextView mRideshareByTextView;
    private Design mDesign;
    private ImageButton mOnDemandSmallButton;
    private TextView mBadgeTextView;
    private View mBadge;

    public SelectedTripLegRideshareView(Context context) {
        super(context);
        init();
    }

    public SelectedTripLegRideshareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * segmentVo is assigned first because each helper below reads it. The height is written into
     * the existing layout params and passed back through setLayoutParams, so the new height takes
     * effect in the next layout pass.
     */
    public void setData(TripSegmentVo segmentVo) {
        this.segmentVo = segmentVo;
        setLineNameText();
        setLineIcon();
        setRideshareByTextView();
        setOnDemandButton();
        setY(segmentVo.displayPosY);
        getLayoutParams().height = segmentVo.displayHeight;
        setLayoutParams(getLayoutParams());

        // The badge decision comes last and does not depend on the size checks above.
        shouldShowTwogoBadge();
    }

    private void init() {
        // Inflates into this view as the root, so the findViewById calls below resolve to the
        // inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_leg_rideshare, this);

        // The design is read once at construction, so the name and icon colours keep whatever
        // design was current then.
        mDesign = VersionManager.getINSTANCE().currentDesign();

        mLineNameTextView = findViewById(R.id.lineNameTextView);
        mLineNameTextView.setTextColor(mDesign.primaryColor());

        mLineIconImageView = findViewById(R.id.lineIconImageView);
        mLineIconImageView.setColorFilter(mDesign.primaryColor());

        mRideshareByTextView = findViewById(R.id.rideshareBy);

        mOnDemandButton = findViewById(R.id.onDemandButton);
        mOnDemandSmallButton = findViewById(R.id.onDemandSmallButton);

        mBadgeTextView = findViewById(R.id.tv_badge);
        mBadge = findViewById(R.id.tv_badge_background);


        mBadgeTextView.setTextColor(mDesign.primaryColor());

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_background_50));
        // Default params make getLayoutParams non-null when setData later overwrites the height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Re-reads the current design's colour for the badge text on every call. The badge and its
     * background are shown together only when the leg's isTwogo() and VersionManager's isBSH() are
     * both true. Otherwise both are GONE and take no space.
     */
    private void shouldShowTwogoBadge(){

        mBadgeTextView.setTextColor(VersionManager.getINSTANCE().currentDesign().primaryColor());

        if(segmentVo.leg.isTwogo() && VersionManager.getINSTANCE().isBSH()){
            mBadgeTextView.setVisibility(VISIBLE);
            mBadge.setVisibility(VISIBLE);
        }else{
            mBadgeTextView.setVisibility(GONE);
            mBadge.setVisibility(GONE);

        }
    }

    /**
     * A null booking platform gives empty text, which replaces any name left from earlier data.
     */
    private void setLineNameText() {
        if (segmentVo.leg.getBookingPlatform() != null) {
            mLineNameTextView.setText(segmentVo.leg.getBookingPlatform());
        } else {
            mLineNameTextView.setText("");
        }
    }

    /**
     * The image URL is the backend base URL concatenated with the leg's icon path. When the
     * segment is too short the icon becomes INVISIBLE, which still reserves its space.
     */
    private void setLineIcon() {
        if (getHasEnoughHeightToDisplayLineIcon(segmentVo)) {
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
     * The booking platform fills the argument of the label_rideshare format string. A null
     * platform clears the text instead.
     */
    private void setRideshareByTextView() {
        if (segmentVo.leg.getBookingPlatform() != null) {
            mRideshareByTextView.setText(getContext()
                .getString(R.string.label_rideshare, segmentVo.leg.getBookingPlatform()));
        } else {
            mRideshareByTextView.setText("");
        }
    }

    /**
     * Either branch overwrites the two initial INVISIBLE calls, so exactly one of the two buttons
     * ends up visible.
     */
    private void setOnDemandButton() {
        mOnDemandButton.setVisibility(INVISIBLE);
        mOnDemandSmallButton.setVisibility(INVISIBLE);
        if (hasEnoughHeightToDisplayOnDemandButton()) {
            mOnDemandButton.setVisibility(VISIBLE);
            mOnDemandSmallButton.setVisibility(INVISIBLE);
        }
        else {
            mOnDemandButton.setVisibility(INVISIBLE);
            mOnDemandSmallButton.setVisibility(VISIBLE);
        }
    }

    /**
     * The space needed is two padding values, both read from the top-padding dimension, plus the
     * icon size and the small rounded button height. For example, with 8, 8, 24 and 32 px the sum
     * is 72, so a displayHeight of 72 shows the full button and 71 shows the small one.
     */
    private boolean hasEnoughHeightToDisplayOnDemandButton() {
        int paddingTop = getContext().getResources().
            getDimensionPixelOffset(R.dimen.trip_selected_leg_transportation_padding_top);
        int paddingBottom = getContext().getResources().
            getDimensionPixelOffset(R.dimen.trip_selected_leg_transportation_padding_top);
        int iconHeight = getContext().getResources().getDimensionPixelOffset(
            R.dimen.trip_selected_leg_transportation_icon_size);
        int buttonHeight = getContext().getResources()
            .getDimensionPixelOffset(R.dimen.small_rounded_button_default_height);

        int spaceNeededToDisplayOnDemandButton =
            paddingTop + paddingBottom + iconHeight + buttonHeight;
        if (segmentVo.displayHeight >= spaceNeededToDisplayOnDemandButton) {
            return true;
        }

        return false;
    }

    /**
     * Uses the segment passed in rather than the field.
     */
    private boolean getHasEnoughHeightToDisplayLineIcon(TripSegmentVo segmentVo) {
        if (segmentVo.displayHeight >= ON_DEMAND_BUTTON_HEIGHT_THRESHOLD) {
            return true;
        }

        return false;
    }
}
