/*
 * Binds one trip leg that is ordered on request to a row view: planned and live times, platforms,
 * line name and direction, footnote hints, a live badge, a phone-order hint, a booking button and
 * a cancel-booking button, the booking window, and cancelled styling. setData is the only entry
 * point and calls one setter per concern in a fixed order, where later setters may hide or
 * recolour views an earlier one set. The setters share the inherited mTrip, mLeg, mContext and
 * mPrimaryColor, and a stored booking is looked up by leg id. Because the same holder is rebound
 * to other legs, each setter writes both its shown and its hidden state, and the cancelled styling
 * is reset from defaults captured in the constructor.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.line.LineDetailActivity;
import de.eldemex.wohinduwillst.feature.line.LineDetailActivityKt;
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult;
import de.eldemex.wohinduwillst.feature.ondemand.booking.OnDemandBookingActivity;
import de.eldemex.wohinduwillst.feature.ondemand.booking.OnDemandBookingKt;
import de.eldemex.wohinduwillst.feature.ondemand.storno.OnDemandStornoKt;
import de.eldemex.wohinduwillst.feature.trip.TripsManager;
import de.eldemex.wohinduwillst.feature.trip.footnotes.FootnotesDialogFragment;
import de.eldemex.wohinduwillst.global.commands.ShowDialogFragmentCommand;
import de.eldemex.wohinduwillst.global.helpers.TextHelper;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.models.BookingInformation;
import de.eldemex.wohinduwillst.networking.models.Footnote;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Stop;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;
import de.eldemex.wohinduwillst.utils.DateUtil;
import de.eldemex.wohinduwillst.utils.DisplayUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Every view reference is resolved once in the constructor and reused for each bind, so setters
 * only change text, colour, flags and visibility.
 */
public class LegInformationOnDemandViewHolder extends BaseViewHolder {
    private final TextView mDepartureTimeTextView;
    private final TextView mDepartureTimeDelayedTextView;
    private final TextView mNameBigTextView;
    private final TextView mLegArrivalTimeTextView;
    private final TextView mLegArrivalTimeDelayedTextView;
    private final TextView mDuration;
    private final ImageView mIconImageView;
    private final TextView mFromTextView;
    private final ImageView mLiveBadgeImageView;
    private final TextView mNameTextView;
    private final TextView mToTextView;
    private final View mLiveIndicatorView;
    private final TextView mDeparturePlatformTextView;
    private final FrameLayout mInfoButtonHolder;
    private final Button mInfoButton;
    private final TextView mDirectionTextView;
    private final TextView mDirectionInfoTextView;
    private final FrameLayout mOrderNowFrameLayout;
    private final TextView mOrderNowHintTitleTextView;
    private final TextView mOrderNowHintMessageTextView;
    private final TextView mOnDemandHintTitleTextView;
    private final TextView mOnDemandHintMessageTextView;
    private final FrameLayout mOnDemandBookingFrameLayout;
    private final TextView mOnDemandBookingText;
    private final FrameLayout mOnDemandStornoFrameLayout;
    private final TextView mDetailsButton;
    private final TextView mArrivalPlatformTextView;
    private final View mSpaceViewHolder;
    private final View mContentViewHolder;
    private final TextView mHintLabel;
    private final TextView mHint;
    private final TextView mTooLate;
    private final TextView mTooEarly;
    private final FrameLayout mBookingButtonDisableOverlay;
    private final TextView mDeadlineInfo;
    private final View legCanceledLayout;
    private final View legPartialCanceledLayout;
    private final LinearLayout mSidebarLayout;
    private final View overlay;
    private final View lineHolder;
    /**
     * Text colours, sidebar background and visibilities as inflated from the layout, captured
     * before any bind so resetCancelledLegStyle can restore them after a cancelled leg recoloured
     * the views.
     */
    private final ColorStateList mDefaultNameBigColors;
    private final ColorStateList mDefaultDirectionColors;
    private final ColorStateList mDefaultDirectionInfoColors;
    private final ColorStateList mDefaultDurationColors;
    /**
     * Kept as ConstantState rather than a Drawable so each reset can build a fresh drawable
     * instead of reattaching one instance.
     */
    private final Drawable.ConstantState mDefaultSidebarBackground;
    private final int mDefaultOverlayVisibility;
    private final int mDefaultLineHolderVisibility;

    /**
     * Storage of bookings made for legs; setBooking reads it by leg id and the cancel click
     * deletes from it.
     */
    private final DataManager dataStorageManager = DataStorageManager.getInstance(App.getInstance());

    /**
     * Looks up every child view by id and records the layout defaults; this must run before any
     * setData because the defaults are read from the views' untouched state.
     */
    public LegInformationOnDemandViewHolder(final View itemView) {
        super(itemView);

        mDepartureTimeTextView = (TextView) itemView.findViewById(R.id.departureTime);
        mDepartureTimeDelayedTextView = (TextView) itemView.findViewById(R.id.departureTimeDelayedTextView);
        mNameBigTextView = (TextView) itemView.findViewById(R.id.nameTextView);
        mLegArrivalTimeTextView = (TextView) itemView.findViewById(R.id.arrivalTime);
        mLegArrivalTimeDelayedTextView = (TextView) itemView.findViewById(R.id.arrivalTimeDelayedTextView);
        mDuration = (TextView) itemView.findViewById(R.id.durationTextView);
        mIconImageView = (ImageView) itemView.findViewById(R.id.rideshareByIcon);
        mFromTextView = (TextView) itemView.findViewById(R.id.fromLabel);
        mLiveBadgeImageView = (ImageView) itemView.findViewById(R.id.liveBadgeImageView);
        mNameTextView = (TextView) itemView.findViewById(R.id.nameSmallTextView);
        mToTextView = (TextView) itemView.findViewById(R.id.toLabel);
        mLiveIndicatorView = (View) itemView.findViewById(R.id.liveIndicatorView);
        mDeparturePlatformTextView = (TextView) itemView.findViewById(R.id.departurePlatformTextView);
        mInfoButtonHolder = (FrameLayout) itemView.findViewById(R.id.infoButtonHolder);
        mInfoButton = (Button) itemView.findViewById(R.id.infoButton);
        mDirectionTextView = (TextView) itemView.findViewById(R.id.directionTextView);
        mDirectionInfoTextView = (TextView) itemView.findViewById(R.id.directionInfoTextView);
        mOrderNowFrameLayout = (FrameLayout) itemView.findViewById(R.id.orderNowFrameLayout);
        mOrderNowHintTitleTextView = (TextView) itemView.findViewById(R.id.orderNowHintTitleTextView);
        mOrderNowHintMessageTextView = (TextView) itemView.findViewById(R.id.orderNowHintMessageTextView);
        mOnDemandHintTitleTextView = (TextView) itemView.findViewById(R.id.onDemandHintTitleTextView);
        mOnDemandHintMessageTextView = (TextView) itemView.findViewById(R.id.onDemandHintMessageTextView);
        mOnDemandBookingFrameLayout = (FrameLayout) itemView.findViewById(R.id.onDemandBookingFrameLayout);
        mOnDemandBookingText = itemView.findViewById(R.id.onDemandBookingText);
        mOnDemandStornoFrameLayout = (FrameLayout) itemView.findViewById(R.id.onDemandStornoFrameLayout);
        mDetailsButton = (TextView) itemView.findViewById(R.id.detailsButton);
        mArrivalPlatformTextView = (TextView) itemView.findViewById(R.id.arrivalPlatformTextView);
        mSpaceViewHolder = (View) itemView.findViewById(R.id.spaceViewHolder);
        mContentViewHolder = (View) itemView.findViewById(R.id.contentViewHolder);
        mHintLabel = itemView.findViewById(R.id.hintLabel);
        mHint = itemView.findViewById(R.id.hint);
        mTooLate = itemView.findViewById(R.id.tv_too_late);
        mTooEarly = itemView.findViewById(R.id.tv_too_early);
        mBookingButtonDisableOverlay = itemView.findViewById(R.id.booking_button_disable_overlay);
        mDeadlineInfo = itemView.findViewById(R.id.tv_early_late_info);
        legCanceledLayout = (View) itemView.findViewById(R.id.view_leg_canceled);
        legPartialCanceledLayout = (View) itemView.findViewById(R.id.view_leg_partial_canceled);
        mSidebarLayout = (LinearLayout) itemView.findViewById(R.id.sidebar_layout);
        overlay = (View) itemView.findViewById(R.id.overlay);
        lineHolder = itemView.findViewById(R.id.lineHolder);
        // Read here, not later, because setTextStyleForCancelledLeg overwrites these colours and a
        // later read would capture red or white.
        mDefaultNameBigColors = mNameBigTextView.getTextColors();
        mDefaultDirectionColors = mDirectionTextView.getTextColors();
        mDefaultDirectionInfoColors = mDirectionInfoTextView.getTextColors();
        mDefaultDurationColors = mDuration.getTextColors();
        Drawable sidebarBackground = mSidebarLayout.getBackground();
        // A layout without a sidebar background yields a null state, and the reset then sets a
        // null background.
        mDefaultSidebarBackground = sidebarBackground != null ? sidebarBackground.getConstantState() : null;
        mDefaultOverlayVisibility = overlay.getVisibility();
        mDefaultLineHolderVisibility = lineHolder.getVisibility();
    }

    /**
     * Refreshes every part of the row for the given trip and leg, then sets the row's minimum
     * height from the leg's duration.
     */
    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        // Order matters: setOrderNow runs after setLineDetailsButton and can hide the info button
        // it just showed, setDirectionInfo runs after setDirectionLabel and settles the direction
        // label too, setBookingDeadline runs after setBooking and then enables or disables the
        // booking frame, and setCanceledUI runs last so its hiding and red styling override
        // everything before it.
        setStyle();
        setDeparture();
        setArrival();
        setLegIcon();
        setLegTransportationId();
        setDurationText();
        setLineDetailsButton();
        setDirectionLabel();
        setDepartureInformation();
        setArrivalInformation();
        setDirectionInfo();
        setHint();
        setOrderNow();
        setRoute();
        setLiveBadge();
        setTypeIdSmall();
        setBooking();
        setBookingDeadline();
        setStornoDeadline();
        setCanceledUI();

        // The minimum height of an item is 1.8x the base font dimension ...
        int minItemHeight = (int) (itemView.getResources().getDimension(R.dimen.font_base_80) * 1.8);

        // ... or 5dp for each minute of the leg, whichever is larger
        int durationHeight = DisplayUtil.dpToPx(mContext, 5) * leg.getLegDuration().getMinutes();

        // Example: if dpToPx(5) gives 15 px and 1.8 × the font dimension is 90 px, a 20-minute leg
        // gets 300 px and a 3-minute leg gets max(90, 45) = 90 px.
        itemView.setMinimumHeight(Math.max(minItemHeight, durationHeight));
    }

    private void setStornoDeadline() {
    }

    /**
     * Sets the translucent white backgrounds, the time-view visibility and the primary colour of
     * the from and to labels.
     */
    private void setStyle() {
        mSpaceViewHolder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
        mContentViewHolder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));

        if (mTrip.isFirstLeg(mLeg)) {
            mDepartureTimeTextView.setVisibility(View.VISIBLE);
            mDepartureTimeDelayedTextView.setVisibility(mDepartureTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            mDepartureTimeTextView.setVisibility(View.GONE);
            mDepartureTimeDelayedTextView.setVisibility(View.GONE);
        }

        if (mTrip.isLastLeg(mLeg)) {
            mLegArrivalTimeTextView.setVisibility(View.VISIBLE);
            if (mLegArrivalTimeDelayedTextView != null) {
                mLegArrivalTimeDelayedTextView.setVisibility(mLegArrivalTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            mLegArrivalTimeTextView.setVisibility(View.GONE);
            if (mLegArrivalTimeDelayedTextView != null) {
                mLegArrivalTimeDelayedTextView.setVisibility(View.GONE);
            }
        }

        if (mLegArrivalTimeTextView.getVisibility() == View.INVISIBLE && mDepartureTimeTextView.getVisibility() == View.INVISIBLE) {
            mDepartureTimeTextView.setVisibility(View.GONE);
            mLegArrivalTimeTextView.setVisibility(View.GONE);
        }

        // The time views end up visible for every leg here, and each delayed-time view is shown
        // only when it already holds text.
        mDepartureTimeTextView.setVisibility(View.VISIBLE);
        mDepartureTimeDelayedTextView.setVisibility(mDepartureTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        mLegArrivalTimeTextView.setVisibility(View.VISIBLE);
        mLegArrivalTimeDelayedTextView.setVisibility(mLegArrivalTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (mLegArrivalTimeTextView.getVisibility() == View.INVISIBLE && mDepartureTimeTextView.getVisibility() == View.INVISIBLE) {
            mDepartureTimeTextView.setVisibility(View.GONE);
            mLegArrivalTimeTextView.setVisibility(View.GONE);
        }

        // These labels turn white again in setTextStyleForCancelledLeg when the leg is cancelled.
        mFromTextView.setTextColor(mPrimaryColor);
        mToTextView.setTextColor(mPrimaryColor);
    }

    private void setDurationText() {
        // Formats the leg's whole minutes through DateUtil, the same minute count that drives the
        // row height in setData.
        mDuration.setText(DateUtil.getDuration(mLeg.getLegDuration().getMinutes()));
    }

    /**
     * The black filter is set on every bind, which also replaces the red SRC_IN tint a cancelled
     * leg left on this reused view.
     */
    private void setLegIcon() {
        mIconImageView.setColorFilter(Color.BLACK);
        // The icon field holds a path relative to the backend, so it is prefixed with the facade's
        // base URL; fitCenter scales the image to fit the view.
        Glide.with(mContext)
                .load(BackendManager.getInstance(mContext).getFacade().getBaseUrl() + mLeg.getIcon())
                .fitCenter()
                .into(mIconImageView);
    }

    private void setLegTransportationId() {
        if (mLeg.getLine() != null && mLeg.getLine().getLineName() != null) {
            mNameBigTextView.setText(mLeg.getLine().getLineName());
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX;
            // using SP here would scale the value a second time.
            mNameBigTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mNameBigTextView.getContext().getResources().getDimension(R.dimen.font_base_50));
        }
    }

    /**
     * Shows the planned departure in the primary colour; when delayed, the main view switches to
     * the predicted time in red and the secondary view shows the planned time struck through.
     */
    private void setDeparture() {
        Stop departure = mLeg.getDeparture();

        // When the departure or its planned time is missing, the main view keeps whatever text and
        // colour it had before.
        if (mDepartureTimeTextView != null && departure != null && departure.getPlannedTime() != null) {
            mDepartureTimeTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPlannedTime()));

            mDepartureTimeTextView.setTextColor(mPrimaryColor);
        }

        if (mLeg.isDepartureDelayed()) {
            mDepartureTimeTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPredictedTime()));

            mDepartureTimeTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_red));

            mDepartureTimeDelayedTextView.setVisibility(View.VISIBLE);

            mDepartureTimeDelayedTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPlannedTime()));
            mDepartureTimeDelayedTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_outdated_time));
            // OR-ing the flag adds the strike-through without touching the other paint flags.
            mDepartureTimeDelayedTextView.setPaintFlags(mDepartureTimeDelayedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // AND with the complement clears only the strike-through bit, needed because a reused
            // view may still carry it from a delayed leg.
            mDepartureTimeDelayedTextView.setPaintFlags(mDepartureTimeDelayedTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            // A live leg without delay shows the "no delay" text in green; otherwise the text is
            // emptied so the length checks in setStyle see it as absent.
            if (mLeg.isRealtime()) {
                mDepartureTimeDelayedTextView.setVisibility(View.VISIBLE);
                mDepartureTimeDelayedTextView.setText(R.string.trip_live_data_no_delay);
                mDepartureTimeDelayedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.trip_delay_green));
            } else {
                mDepartureTimeDelayedTextView.setVisibility(View.GONE);
                mDepartureTimeDelayedTextView.setText("");
            }
        }
    }

    /**
     * Mirrors setDeparture for the arrival stop, except that a missing arrival or planned time
     * empties the main view.
     */
    private void setArrival() {
        Stop arrival = mLeg.getArrival();

        if (arrival != null && arrival.getPlannedTime() != null) {
            mLegArrivalTimeTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPlannedTime()));

            mLegArrivalTimeTextView.setTextColor(mPrimaryColor);
        } else {
            mLegArrivalTimeTextView.setText("");
        }

        // Example: planned 10:15 and predicted 10:22 shows 10:22 in red with a struck-through
        // 10:15 beneath it.
        if (mLeg.isArrivalDelayed()) {
            mLegArrivalTimeTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPredictedTime()));

            mLegArrivalTimeTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_red));

            mLegArrivalTimeDelayedTextView.setVisibility(View.VISIBLE);

            mLegArrivalTimeDelayedTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPlannedTime()));
            mLegArrivalTimeDelayedTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_outdated_time));
            mLegArrivalTimeDelayedTextView.setPaintFlags(mLegArrivalTimeDelayedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mLegArrivalTimeDelayedTextView.setPaintFlags(mLegArrivalTimeDelayedTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            if (mLeg.isRealtime()) {
                mLegArrivalTimeDelayedTextView.setVisibility(View.VISIBLE);
                mLegArrivalTimeDelayedTextView.setText(R.string.trip_live_data_no_delay);
                mLegArrivalTimeDelayedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.trip_delay_green));
            } else {
                mLegArrivalTimeDelayedTextView.setVisibility(View.GONE);
                mLegArrivalTimeDelayedTextView.setText("");
            }
        }
    }

    /**
     * The info button appears only when the leg has at least one footnote; a null or empty array
     * hides its holder.
     */
    private void setLineDetailsButton() {
        Footnote[] footnotes = mLeg.getFootnotes();

        if (footnotes != null && footnotes.length > 0) {
            mInfoButtonHolder.setVisibility(View.VISIBLE);

            mInfoButton.setOnClickListener(view -> {
                showFootnotesDialog();
            });
        } else {
            mInfoButtonHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the direction text formatted through format_direction, or hides the direction info
     * when the line, its direction or the direction text is missing.
     */
    private void setDirectionLabel() {
        // We don't want to display the information if it's null or empty
        if (mLeg.getLine() == null || mLeg.getLine().getDirection() == null || mLeg.getLine().getDirection().isEmpty()) {
            if (mDirectionInfoTextView != null) {
                mDirectionInfoTextView.setVisibility(View.GONE);
            }

            return;
        }

        if (mDirectionTextView != null) {
            mDirectionTextView.setVisibility(View.VISIBLE);
        }

        if (mDirectionInfoTextView != null) {
            mDirectionInfoTextView.setVisibility(View.VISIBLE);
        }

        // If it's not empty, just display the information
        mDirectionInfoTextView.setText(itemView.getResources().getString(R.string.format_direction, mLeg.getLine().getDirection()));
    }

    /**
     * Writes "platform" plus the platform name in upper case, red when the stop reports a platform
     * change, otherwise in the primary colour; any missing piece empties the text.
     */
    private void setDepartureInformation() {
        Stop departure = mLeg.getDeparture();

        if (mDeparturePlatformTextView == null || departure == null || departure.getPlatform() == null) {
            if (mDeparturePlatformTextView != null) {
                mDeparturePlatformTextView.setText("");
            }

            return;
        }

        mDeparturePlatformTextView.setText(mDeparturePlatformTextView.getContext().getString(R.string.label_platform, departure.getPlatform().getName()).toUpperCase());

        int departurePlatformColor;

        if (departure.hasPlattformChange()) {
            // We have a plattform change
            departurePlatformColor = ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red);
        } else {
            departurePlatformColor = mPrimaryColor;
        }

        mDeparturePlatformTextView.setTextColor(departurePlatformColor);
    }

    /**
     * Same as setDepartureInformation for the arrival stop; a null platform view skips all work.
     */
    private void setArrivalInformation() {
        Stop arrival = mLeg.getArrival();

        if (mArrivalPlatformTextView == null) {
            return;
        }

        if (arrival == null || arrival.getPlatform() == null) {
            mArrivalPlatformTextView.setText("");

            return;
        }

        mArrivalPlatformTextView.setText(mArrivalPlatformTextView.getContext().getString(R.string.label_platform, arrival.getPlatform().getName()).toUpperCase());

        int arrivalPlatformColor;

        if (arrival.hasPlattformChange()) {
            // We have a plattform change
            arrivalPlatformColor = ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red);
        } else {
            arrivalPlatformColor = mPrimaryColor;
        }

        mArrivalPlatformTextView.setTextColor(arrivalPlatformColor);
    }

    /**
     * Runs after setDirectionLabel and also hides the direction label itself when there is no
     * direction, so both direction views follow the same condition.
     */
    private void setDirectionInfo() {
        if (mDirectionInfoTextView == null || mLeg.getLine() == null || mLeg.getLine().getDirection() == null || mLeg.getLine().getDirection().isEmpty()) {
            if (mDirectionTextView != null) {
                mDirectionTextView.setVisibility(View.GONE);
            }

            if (mDirectionInfoTextView != null) {
                mDirectionInfoTextView.setVisibility(View.GONE);
            }

            return;
        }

        if (mDirectionTextView != null) {
            mDirectionTextView.setVisibility(View.VISIBLE);
        }

        if (mDirectionInfoTextView != null) {
            mDirectionInfoTextView.setVisibility(View.VISIBLE);
        }

        // If it's not empty, just display the information
        mDirectionInfoTextView.setText(itemView.getResources().getString(R.string.format_direction, mLeg.getLine().getDirection()));
    }

    /**
     * Collects the leg's footnotes of type "alert" as bullet text; the hint and its label are
     * shown together, and only when that text is not empty.
     */
    private void setHint() {
        Context context = itemView.getContext();
        String formattedText = TextHelper.getFootnotesAsBulletPoints(context, "alert", mLeg.getFootnotes());

        if (!formattedText.isEmpty()) {
            mHintLabel.setVisibility(View.VISIBLE);
            mHint.setText(formattedText);
            mHint.setVisibility(View.VISIBLE);
        } else {
            mHintLabel.setVisibility(View.GONE);
            mHint.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the phone-order hint only for legs that cannot be booked online but have a phone
     * number; all other legs hide the frame, title and message.
     */
    private void setOrderNow() {
        if (mLeg.getId() != null) {
        }

        if (mLeg.isOnlineBookable() || mLeg.getPhoneNumber() == null) {
            mOrderNowFrameLayout.setVisibility(View.GONE);
            mOrderNowHintTitleTextView.setVisibility(View.GONE);
            mOrderNowHintMessageTextView.setVisibility(View.GONE);

            return;
        }

        // The phone hint already carries the footnote text, so the footnote info button is hidden
        // here even if setLineDetailsButton showed it.
        mInfoButtonHolder.setVisibility(View.GONE);

        mOrderNowFrameLayout.setVisibility(View.VISIBLE);
        mOrderNowHintTitleTextView.setVisibility(View.VISIBLE);
        mOrderNowHintMessageTextView.setVisibility(View.VISIBLE);

        String source = mLeg.getFootnotesAsBulletPoints();
        // The number is located in the text by its first three and last three characters, which
        // also matches numbers written with spaces or dashes inside.
        String phoneStart = mLeg.getPhoneNumber().substring(0, 3);
        String phoneEnd = mLeg.getPhoneNumber().substring(mLeg.getPhoneNumber().length() - 3);

        int startIndex = source.indexOf(phoneStart);
        // Searching from startIndex makes the end match come after the start; if startIndex is -1
        // the search runs from 0, which the check below rejects anyway.
        int endIndex = source.indexOf(phoneEnd, startIndex);

        // Underline the phone number inside the footnote text if it can be found
        if (startIndex == -1 || endIndex == -1 || endIndex + phoneEnd.length() > source.length()) {
            mOrderNowHintMessageTextView.setText(source);
        } else {
            SpannableString spannablePhone = new SpannableString(source);
            // Example: source "Tel. 123-456-789 now" and phone "123456789" give startIndex 5 and
            // endIndex 13, so characters 5 to 16 ("123-456-789") are underlined.
            spannablePhone.setSpan(new UnderlineSpan(), startIndex, endIndex + phoneEnd.length(), 0);
            mOrderNowHintMessageTextView.setText(spannablePhone);
        }

        // Both the message and the whole frame open the dialer, so a tap anywhere in the hint
        // works.
        mOrderNowHintMessageTextView.setOnClickListener(view -> {
            onPhoneNumberClick();
        });

        mOrderNowFrameLayout.setOnClickListener(view -> {
            onPhoneNumberClick();
        });
    }

    /**
     * The details button shows only when the leg has a route link.
     */
    private void setRoute() {
        mDetailsButton.setVisibility(mLeg.getRouteLink() == null ? View.GONE : View.VISIBLE);

        mDetailsButton.setOnClickListener(view -> {
            // Leg and trip are passed through static fields, so they must be assigned before the
            // activity is launched.
            LineDetailActivity.leg = mLeg;
            LineDetailActivity.trip = mTrip;

            LineDetailActivityKt.launchLineDetailActivity(mContext);
        });
    }

    /**
     * Live legs get a badge whose colour reflects how recently the trip synced and an indicator
     * strip whose colour reflects delay; other legs hide both.
     */
    private void setLiveBadge() {
        boolean isDelayed = mLeg.isDepartureDelayed() || mLeg.isArrivalDelayed();

        if (mLeg.isRealtime()) {
            mLiveBadgeImageView.setVisibility(View.VISIBLE);

            Date lastUpdate = mTrip.getLastSynced();

            Calendar calendar = Calendar.getInstance();
            // Example: at 10:00 the cutoff is 9:52, so a last sync at 9:55 gives the green badge,
            // one at 9:50 or no sync at all gives the grey one.
            calendar.add(Calendar.MINUTE, -8);

            int drawableId = (lastUpdate != null && !lastUpdate.before(calendar.getTime())) ? R.drawable.live_badge_green : R.drawable.live_badge_grey;
            Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);

            mLiveBadgeImageView.setImageDrawable(drawable);

            mLiveIndicatorView.setVisibility(View.VISIBLE);

            // The strip is red if either the departure or the arrival is delayed, green only when
            // neither is.
            int colorId = isDelayed ? R.color.trip_delay_red : R.color.trip_delay_green;
            mLiveIndicatorView.setBackgroundColor(mContext.getResources().getColor(colorId));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space so the layout does not shift
            // between live and other legs.
            mLiveBadgeImageView.setVisibility(View.INVISIBLE);
            mLiveIndicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the line name in the small view in the primary colour, or hides that view when the
     * line or its name is missing.
     */
    private void setTypeIdSmall() {
        if (mNameTextView == null) {
            return;
        }

        if (mLeg.getLine() == null || mLeg.getLine().getLineName() == null) {
            mNameTextView.setVisibility(View.GONE);

            return;
        }

        mNameTextView.setVisibility(View.VISIBLE);
        mNameTextView.setTextColor(mPrimaryColor);
        mNameTextView.setText(mLeg.getLine().getLineName());
    }

    /**
     * Compares the current time with the booking window from the leg's booking information and,
     * for unbooked legs outside it, shows a too-early or too-late notice and disables the booking
     * button.
     */
    private void setBookingDeadline() {
        BookingInformation information = mLeg.getBookingInformation();

        Date date = new Date();
        Date from = null;
        Date until = null;
        if (information != null) {
            if (information.getBookableUntil() != null) {
                until = DateUtil.getDate(information.getBookableUntil());
            }

            if (information.getBookableFrom() != null) {
                from = DateUtil.getDate(information.getBookableFrom());
            }
        }

        // The too-early case is checked first, so a leg whose window has not opened yet never
        // shows the too-late text.
        if (from != null && date.before(from) && !mLeg.hasBooking()) {
            mTooEarly.setVisibility(View.VISIBLE);
            mTooLate.setVisibility(View.GONE);
            mDeadlineInfo.setVisibility(View.VISIBLE);
            // Example: bookable from tomorrow 8:00 and no booking yields the bookable-from text
            // with that date, the covering overlay and a disabled frame.
            mDeadlineInfo.setText(mContext.getString(R.string.trip_bookable_from,
                    DateUtil.getDeadlineDateAndTimeFormat(information.getBookableFrom())));
            mBookingButtonDisableOverlay.setVisibility(View.VISIBLE);
            mOnDemandBookingFrameLayout.setEnabled(false);
        } else if (until != null && until.before(date) && !mLeg.hasBooking()) {
            mTooEarly.setVisibility(View.GONE);
            mTooLate.setVisibility(View.VISIBLE);
            mDeadlineInfo.setVisibility(View.VISIBLE);
            mDeadlineInfo.setText(mContext.getString(R.string.trip_was_bookable_until,
                    DateUtil.getDeadlineDateAndTimeFormat(information.getBookableUntil()))
            );
            mBookingButtonDisableOverlay.setVisibility(View.VISIBLE);
            mOnDemandBookingFrameLayout.setEnabled(false);
        } else {
            mBookingButtonDisableOverlay.setVisibility(View.GONE);
            // Inside the window, or with no dates at all, the button is enabled again, which
            // undoes a disable from an earlier bind of this reused view.
            mOnDemandBookingFrameLayout.setEnabled(true);
            mTooEarly.setVisibility(View.GONE);
            mTooLate.setVisibility(View.GONE);
            mDeadlineInfo.setVisibility(View.GONE);
        }

        // A booked leg always gets the overlay, but its frame stays enabled from the branch above.
        if (mLeg.hasBooking()) {
            mBookingButtonDisableOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up a stored booking for the leg and chooses between the in-app booking button, the
     * external booking link button, or neither, then shows the booked hint and cancel button when
     * a booking exists.
     */
    private void setBooking() {
        BookingResult result;
        if (mLeg.getId() != null) {
            try {
                // toBlocking().value() waits for the stored booking before the bind goes on, so
                // the row is laid out with the booking state already known.
                result = dataStorageManager.getBooking(mLeg.getId())
                        .toBlocking().value();
            } catch (Exception e) {
                // A failed lookup is logged and recorded, then handled as if no booking exists.
                Timber.e(e);
                CrashlyticsRecorderKt.recordException(e);
                result = null;
            }
        } else {
            result = null;
        }

        // Reset on every bind because the link branch below swaps in a different label.
        mOnDemandBookingText.setText(R.string.button_on_demand_book_now);

        // Online-bookable and not booked opens the in-app booking screen, with the leg and trip
        // passed through static fields set right before launch.
        if (mLeg.isOnlineBookable() && result == null) {
            mOnDemandBookingFrameLayout.setVisibility(View.VISIBLE);

            mOnDemandBookingFrameLayout.setOnClickListener(view -> {
                OnDemandBookingActivity.leg = mLeg;
                OnDemandBookingActivity.trip = mTrip;
                OnDemandBookingKt.launchOnDemandBookingActivity(mContext);
            });
        } else if (!mLeg.isOnlineBookable() && result == null && mLeg.getBookingLink() != null) {
            mOnDemandBookingText.setText(R.string.on_demand_padam_book_now);
            mOnDemandBookingFrameLayout.setVisibility(View.VISIBLE);
            mOnDemandBookingFrameLayout.setOnClickListener(view -> {
                onBookingLinkClick();
            });
        } else {
            mOnDemandBookingFrameLayout.setVisibility(View.GONE);
        }

        if (result != null) {
            mOnDemandStornoFrameLayout.setVisibility(View.VISIBLE);
            mOnDemandHintTitleTextView.setVisibility(View.VISIBLE);
            mOnDemandHintMessageTextView.setVisibility(View.VISIBLE);

            // Tell the user when and where to be for the booked ride
            String predictedTime = DateUtil.getDateTimeDisplayText(mLeg.getDeparture().getPredictedTime());
            // When the formatted predicted time is empty, the planned departure time is used
            // instead.
            String departureTime = TextUtils.isEmpty(predictedTime) ? DateUtil.getDateTimeDisplayText(mLeg.getDeparture().getPlannedTime()) : predictedTime;
            String fromName = mLeg.getDeparture().getLocation().getLocationName();

            mOnDemandHintMessageTextView.setText(String.format(mContext.getString(R.string.ondemand_booked_hint_come_at_x_to_y), departureTime, fromName));
            // result is assigned in several branches and so is not effectively final; this copy
            // lets the lambda capture it.
            BookingResult bookingResult = result;
            mOnDemandStornoFrameLayout.setOnClickListener(view -> {
                // With a cancellation URL the cancel screen handles the booking for this leg.
                if (bookingResult.ucancellationsUrl() != null) {
                    OnDemandStornoKt.launchOnDemandStornoActivity(mContext, mLeg);
                } else {
                    // Without a cancellation URL, delete the stored booking and refresh the trip
                    dataStorageManager.deleteBooking(mLeg.getId());
                    // Rebinding reruns setBooking, which looks up storage again and can show the
                    // booking button once more; the trip refresh then asks for current server
                    // data.
                    setData(mTrip, mLeg);
                    TripsManager.getInstance().refreshTrip(mTrip.getRefreshUrl());
                }
            });
        } else {
            mOnDemandStornoFrameLayout.setVisibility(View.GONE);
            mOnDemandHintTitleTextView.setVisibility(View.GONE);
            mOnDemandHintMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission; a
     * device without a dialer gets a short error toast.
     */
    private void onPhoneNumberClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mLeg.getPhoneNumber(), null));

        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(mContext, R.string.booking_call_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the leg's booking link when a package with "wdwnow" in its name is installed,
     * otherwise a fixed portal address, both as ACTION_VIEW.
     */
    private void onBookingLinkClick() {
        Intent intent;

        if (wdwNowIsInstalled()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLeg.getBookingLink()));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.ridebook.example/"));
        }

        itemView.getContext().startActivity(intent);
    }

    /**
     * Scans every installed application's package name, lower-cased, for "wdwnow" and returns on
     * the first match; this runs on each click.
     */
    private boolean wdwNowIsInstalled() {
        PackageManager packageManager = mContext.getPackageManager();
        List<ApplicationInfo> packages =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.toLowerCase().contains("wdwnow")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Expects mContext to be a FragmentActivity or a ContextWrapper whose base context is one; any
     * other context makes a cast here throw.
     */
    private void showFootnotesDialog() {
        Context context = (mContext instanceof FragmentActivity ? mContext : ((ContextWrapper) mContext).getBaseContext());
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

        FootnotesDialogFragment dialogFragment = FootnotesDialogFragment.newInstance(mLeg);
        ShowDialogFragmentCommand dialogFragmentCommand = new ShowDialogFragmentCommand(fragmentManager, dialogFragment);

        // The command is given the fragment manager and the dialog for this leg, and execute()
        // carries out the showing.
        dialogFragmentCommand.execute();
    }

    /**
     * Restores the default look first so a reused view never keeps cancelled styling, then applies
     * the full cancelled style, only the partial-cancel banner, or neither.
     */
    private void setCanceledUI() {
        resetCancelledLegStyle();
        if (mLeg.isCancelled()) {
            legCanceledLayout.setVisibility(View.VISIBLE);
            legPartialCanceledLayout.setVisibility(View.GONE);
            setTextStyleForCancelledLeg();
            // Hiding runs after every other setter in setData, so these views stay hidden whatever
            // those setters decided.
            setVisibilityForCancelledTrip();
        } else if (mLeg.isPartCancelled()) {
            legCanceledLayout.setVisibility(View.GONE);
            legPartialCanceledLayout.setVisibility(View.VISIBLE);
        } else {
            legCanceledLayout.setVisibility(View.GONE);
            legPartialCanceledLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes setTextStyleForCancelledLeg: clears strike-through on the seven views it struck, and
     * restores colours, sidebar background, overlay and line holder from the constructor's
     * defaults.
     */
    private void resetCancelledLegStyle() {
        for (TextView textView : new TextView[]{mDepartureTimeTextView, mDeparturePlatformTextView, mNameBigTextView,
                mDirectionTextView, mDirectionInfoTextView, mArrivalPlatformTextView, mLegArrivalTimeTextView}) {
            textView.setPaintFlags(textView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }
        mNameBigTextView.setTextColor(mDefaultNameBigColors);
        mDirectionTextView.setTextColor(mDefaultDirectionColors);
        mDirectionInfoTextView.setTextColor(mDefaultDirectionInfoColors);
        mDuration.setTextColor(mDefaultDurationColors);
        // The cancelled path replaced the background with a plain colour, so a new drawable is
        // built from the captured state.
        mSidebarLayout.setBackground(mDefaultSidebarBackground != null ? mDefaultSidebarBackground.newDrawable(itemView.getResources()) : null);
        overlay.setVisibility(mDefaultOverlayVisibility);
        lineHolder.setVisibility(mDefaultLineHolderVisibility);
    }

    /**
     * The red tint and strike-through are added here; resetCancelledLegStyle removes them again
     * at the start of every setCanceledUI call.
     */
    private void setTextStyleForCancelledLeg() {
        // The same 60 % red is used for the icon, the texts and the sidebar, so the whole leg
        // reads as one struck-out block.
        int redColor = ContextCompat.getColor(mContext, R.color.trip_delay_red_60);

        mIconImageView.setColorFilter(redColor);
        // This second call replaces the first filter; SRC_IN keeps only the icon's shape and fills
        // it with red.
        mIconImageView.setColorFilter(redColor, PorterDuff.Mode.SRC_IN);
        mDepartureTimeTextView.setTextColor(redColor);
        mDeparturePlatformTextView.setTextColor(redColor);
        mNameBigTextView.setTextColor(redColor);
        mDirectionTextView.setTextColor(redColor);
        mDirectionInfoTextView.setTextColor(redColor);
        mArrivalPlatformTextView.setTextColor(redColor);
        mLegArrivalTimeTextView.setTextColor(redColor);

        mDepartureTimeTextView.setPaintFlags(mDepartureTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDeparturePlatformTextView.setPaintFlags(mDeparturePlatformTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mNameBigTextView.setPaintFlags(mNameBigTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDirectionTextView.setPaintFlags(mDirectionTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDirectionInfoTextView.setPaintFlags(mDirectionInfoTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mArrivalPlatformTextView.setPaintFlags(mArrivalPlatformTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mLegArrivalTimeTextView.setPaintFlags(mLegArrivalTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // INVISIBLE hides the line holder but keeps its space, so the row's layout does not
        // collapse.
        lineHolder.setVisibility(View.INVISIBLE);

        int textColor = ContextCompat.getColor(mContext, R.color.white);

        // On the red sidebar the labels below are switched to white so they stay readable.
        mSidebarLayout.setBackgroundColor(redColor);
        overlay.setVisibility(View.VISIBLE);

        mFromTextView.setTextColor(textColor);
        mToTextView.setTextColor(textColor);
        mNameTextView.setTextColor(textColor);
        mDuration.setTextColor(textColor);
    }

    /**
     * Hides every hint, live-status text, booking control and the details button, so a cancelled
     * leg offers no actions.
     */
    private void setVisibilityForCancelledTrip() {
        mOrderNowHintMessageTextView.setVisibility(View.GONE);
        mOrderNowHintTitleTextView.setVisibility(View.GONE);
        mDepartureTimeDelayedTextView.setVisibility(View.GONE);
        mLegArrivalTimeDelayedTextView.setVisibility(View.GONE);
        mHintLabel.setVisibility(View.GONE);
        mHint.setVisibility(View.GONE);
        mOrderNowFrameLayout.setVisibility(View.GONE);
        mOnDemandHintTitleTextView.setVisibility(View.GONE);
        mOnDemandHintMessageTextView.setVisibility(View.GONE);
        mOnDemandBookingFrameLayout.setVisibility(View.GONE);
        mOnDemandStornoFrameLayout.setVisibility(View.GONE);
        mDetailsButton.setVisibility(View.GONE);
    }
}
