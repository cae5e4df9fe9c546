/*
 * Binds one trip leg shown as an autonomous shuttle into a reusable list row, filling departure
 * and arrival times, platforms, line name, duration, live badge, hints and booking controls.
 * setData hands the trip and leg to the base class and then runs a fixed chain of private setters
 * that read the inherited mTrip, mLeg, mContext, mPrimaryColor and mDesign. Each setter writes
 * text, colour, visibility and click listeners on views found once in the constructor. Because the
 * row is reused for other legs, each setter resets what it may have changed before, and the
 * constructor keeps snapshots of default colours, visibilities and the sidebar background so the
 * cancelled styling can be undone. Order counts: later setters hide or recolour views set by
 * earlier ones, and the cancelled handling runs last so it overrides everything else.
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
 * Row holder for a leg; each view reference is looked up once and then reused for every leg bound
 * to this row.
 */
public class LegInformationAutonomousShuttleViewHolder extends BaseViewHolder {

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
    private final View mAutonomousShuttleButton;
    private final ImageView mShuttleIcon;
    /**
     * Local store of on-demand bookings keyed by leg id; setBooking reads it on every bind, and
     * the cancel button may delete from it.
     */
    private final DataManager dataStorageManager = DataStorageManager.getInstance(App.getInstance());
    private final View legCanceledLayout;
    private final View legPartialCanceledLayout;
    private final FrameLayout mInfoButtonHolder;
    private final Button mInfoButton;
    private final LinearLayout mSidebarLayout;
    private final View overlay;
    private final View lineHolder;
    /**
     * Snapshots taken at construction, before any leg is bound, so resetCancelledStyle can bring
     * back the layout's own colours, background and visibilities after a cancelled leg was shown
     * in this row.
     */
    private final ColorStateList mDefaultNameBigTextColors;
    private final ColorStateList mDefaultDirectionTextColors;
    private final ColorStateList mDefaultDirectionInfoTextColors;
    private final ColorStateList mDefaultDurationTextColors;
    private final Drawable.ConstantState mDefaultSidebarBackground;
    private final int mDefaultOverlayVisibility;
    private final int mDefaultLineHolderVisibility;

    /**
     * Looks up every child view by id; mDirectionTextView, mDirectionInfoTextView and
     * mLegArrivalTimeDelayedTextView are null-checked in some methods, so the code allows for
     * layouts that may not contain them.
     */
    public LegInformationAutonomousShuttleViewHolder(View itemView) {
        super(itemView);
        mDepartureTimeTextView = itemView.findViewById(R.id.departureTime);
        mDepartureTimeDelayedTextView = itemView.findViewById(R.id.departureTimeDelayedTextView);
        mNameBigTextView = (TextView) itemView.findViewById(R.id.nameTextView);
        mLegArrivalTimeTextView = itemView.findViewById(R.id.arrivalTime);
        mLegArrivalTimeDelayedTextView = itemView.findViewById(R.id.arrivalTimeDelayedTextView);
        mDuration = itemView.findViewById(R.id.durationTextView);
        mIconImageView = itemView.findViewById(R.id.rideshareByIcon);
        mFromTextView = itemView.findViewById(R.id.fromLabel);
        mLiveBadgeImageView = itemView.findViewById(R.id.liveBadgeImageView);
        mNameTextView = itemView.findViewById(R.id.nameSmallTextView);
        mToTextView = itemView.findViewById(R.id.toLabel);
        mLiveIndicatorView = itemView.findViewById(R.id.liveIndicatorView);
        mDeparturePlatformTextView = itemView.findViewById(R.id.departurePlatformTextView);
        mInfoButtonHolder = itemView.findViewById(R.id.infoButtonHolder);
        mInfoButton = itemView.findViewById(R.id.infoButton);
        mDirectionTextView = itemView.findViewById(R.id.directionTextView);
        mDirectionInfoTextView = itemView.findViewById(R.id.directionInfoTextView);
        mOrderNowFrameLayout = itemView.findViewById(R.id.orderNowFrameLayout);
        mOrderNowHintTitleTextView = itemView.findViewById(R.id.orderNowHintTitleTextView);
        mOrderNowHintMessageTextView = itemView.findViewById(R.id.orderNowHintMessageTextView);
        mOnDemandHintTitleTextView = itemView.findViewById(R.id.onDemandHintTitleTextView);
        mOnDemandHintMessageTextView = itemView.findViewById(R.id.onDemandHintMessageTextView);
        mOnDemandBookingFrameLayout = itemView.findViewById(R.id.onDemandBookingFrameLayout);
        mOnDemandBookingText = itemView.findViewById(R.id.onDemandBookingText);
        mOnDemandStornoFrameLayout = itemView.findViewById(R.id.onDemandStornoFrameLayout);
        mDetailsButton = itemView.findViewById(R.id.detailsButton);
        mArrivalPlatformTextView = itemView.findViewById(R.id.arrivalPlatformTextView);
        mSpaceViewHolder = itemView.findViewById(R.id.spaceViewHolder);
        mContentViewHolder = itemView.findViewById(R.id.contentViewHolder);
        mHintLabel = itemView.findViewById(R.id.hintLabel);
        mHint = itemView.findViewById(R.id.hint);
        mAutonomousShuttleButton = itemView.findViewById(R.id.button_autonomous_shuttle);
        mShuttleIcon = itemView.findViewById(R.id.ivShuttle);
        legCanceledLayout = itemView.findViewById(R.id.view_leg_canceled);
        legPartialCanceledLayout = itemView.findViewById(R.id.view_leg_partial_canceled);
        mSidebarLayout = itemView.findViewById(R.id.sidebar_layout);
        overlay = itemView.findViewById(R.id.overlay);
        lineHolder = itemView.findViewById(R.id.lineHolder);
        // The defaults are read here while the views still hold their layout values; the two
        // direction snapshots stay null when their views are absent, and the sidebar snapshot
        // stays null when the layout gives it no background.
        mDefaultNameBigTextColors = mNameBigTextView.getTextColors();
        mDefaultDirectionTextColors = mDirectionTextView != null ? mDirectionTextView.getTextColors() : null;
        mDefaultDirectionInfoTextColors = mDirectionInfoTextView != null ? mDirectionInfoTextView.getTextColors() : null;
        mDefaultDurationTextColors = mDuration.getTextColors();
        // A ConstantState is kept rather than the Drawable itself so that each restore can build a
        // fresh drawable with newDrawable instead of reusing the instance that setBackgroundColor
        // replaced.
        mDefaultSidebarBackground = mSidebarLayout.getBackground() != null ? mSidebarLayout.getBackground().getConstantState() : null;
        mDefaultOverlayVisibility = overlay.getVisibility();
        mDefaultLineHolderVisibility = lineHolder.getVisibility();
    }

    /**
     * Entry point for each bind; the base class stores the trip and leg first, because every
     * setter below reads mTrip and mLeg.
     */
    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        // The order here matters: setOrderNow hides the footnote info button that
        // setLineDetailsButton may have shown, setDirectionInfo settles the direction views after
        // setDirectionLabel, and setCanceledUI runs last so its hiding and recolouring win over
        // every earlier setter.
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
        setAutonomousShuttle();
        setCanceledUI();

        // Row height grows with the leg's length: the larger of 1.8 times the font_base_80
        // dimension and 5 dp per minute; for example, if dpToPx(5) returns 10 px, a 30-minute leg
        // asks for 300 px.
        long inMinutes = mLeg.getLegDuration().getMinutes();
        int minHeight = (int) (itemView.getResources().getDimension(R.dimen.font_base_80) * 1.8);
        // The duration in minutes is cast to int before it is multiplied, so the per-minute height
        // is a whole number of pixels times whole minutes.
        int minHeightForDuration = DisplayUtil.dpToPx(mContext, 5) * (int) inMinutes;
        itemView.setMinimumHeight(Math.max(minHeight, minHeightForDuration));
    }

    /**
     * Paints both row backgrounds with the translucent white leg colour and sets the time
     * visibility and the from/to label colours, which resets any white left on those labels by a
     * cancelled leg shown in this row before.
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

        // setStyle runs before setDeparture and setArrival, so the text length checked here is
        // what the previous bind left in the delayed views; those two methods then set the delayed
        // views' visibility for the current leg themselves.
        mDepartureTimeTextView.setVisibility(View.VISIBLE);
        mDepartureTimeDelayedTextView.setVisibility(mDepartureTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        mLegArrivalTimeTextView.setVisibility(View.VISIBLE);
        mLegArrivalTimeDelayedTextView.setVisibility(mLegArrivalTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        if (mLegArrivalTimeTextView.getVisibility() == View.INVISIBLE && mDepartureTimeTextView.getVisibility() == View.INVISIBLE) {
            mDepartureTimeTextView.setVisibility(View.GONE);
            mLegArrivalTimeTextView.setVisibility(View.GONE);
        }

        // The from and to labels are recoloured on every bind, because setTextStyleForCancelledLeg
        // turns them white and resetCancelledStyle does not restore them.
        mFromTextView.setTextColor(mPrimaryColor);
        mToTextView.setTextColor(mPrimaryColor);
    }

    /**
     * DateUtil turns the leg's minute count into the duration text; its colour is set by
     * resetCancelledStyle or by the cancelled styling.
     */
    private void setDurationText() {
        mDuration.setText(DateUtil.getDuration(mLeg.getLegDuration().getMinutes()));
    }

    /**
     * The black colour filter is set on every bind, which also replaces the red SRC_IN filter that
     * a cancelled leg puts on this reused icon view.
     */
    private void setLegIcon() {
        mIconImageView.setColorFilter(Color.BLACK);
        // The icon path from the leg is relative, so it is appended to the backend facade's base
        // URL and loaded by Glide, scaled with fitCenter.
        Glide.with(mContext)
                .load(BackendManager.getInstance(mContext).getFacade().getBaseUrl() + mLeg.getIcon())
                .fitCenter()
                .into(mIconImageView);
    }

    /**
     * Writes the line name into the large name view at the font_base_50 size; when the leg has no
     * line or no line name the view keeps whatever it showed before.
     */
    private void setLegTransportationId() {
        if (mLeg.getLine() != null && mLeg.getLine().getLineName() != null) {
            mNameBigTextView.setText(mLeg.getLine().getLineName());

            mNameBigTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNameBigTextView.getContext()
                    .getResources()
                    .getDimension(R.dimen.font_base_50));
        }
    }

    /**
     * Shows the planned departure time in the primary colour; when the leg is delayed, the main
     * view switches to the predicted time in red and the second view shows the planned time struck
     * through.
     */
    private void setDeparture() {
        Stop departure = mLeg.getDeparture();
        if (mDepartureTimeTextView != null && departure != null && departure.getPlannedTime() != null) {
            mDepartureTimeTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPlannedTime()));
            mDepartureTimeTextView.setTextColor(mPrimaryColor);
        }
        // The delayed branch reads departure again, so it relies on the leg having a departure
        // stop whenever isDepartureDelayed is true.
        if (mLeg.isDepartureDelayed()) {
            mDepartureTimeTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPredictedTime()));
            mDepartureTimeTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_red));
            mDepartureTimeDelayedTextView.setVisibility(View.VISIBLE);
            mDepartureTimeDelayedTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPlannedTime()));
            mDepartureTimeDelayedTextView.setTextColor(mContext.getResources()
                    .getColor(R.color.trip_delay_outdated_time));
            mDepartureTimeDelayedTextView.setPaintFlags(mDepartureTimeDelayedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Only the strike-through bit is cleared and the other paint flags stay, so a reused
            // row loses the strike-through a delayed leg set before.
            mDepartureTimeDelayedTextView.setPaintFlags(mDepartureTimeDelayedTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            // A live leg without delay shows the no-delay text in green in the secondary view; a
            // leg without live data hides that view and empties it, so setStyle's text-length
            // check sees it as empty next time.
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
     * Mirrors setDeparture for the arrival; when there is no arrival stop or no planned time the
     * main view is emptied so text from a previous leg is not left behind.
     */
    private void setArrival() {
        Stop arrival = mLeg.getArrival();
        if (arrival != null && arrival.getPlannedTime() != null) {
            mLegArrivalTimeTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPlannedTime()));
            mLegArrivalTimeTextView.setTextColor(mPrimaryColor);
        } else {
            mLegArrivalTimeTextView.setText("");
        }
        if (mLeg.isArrivalDelayed()) {
            mLegArrivalTimeTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPredictedTime()));
            mLegArrivalTimeTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_red));
            mLegArrivalTimeDelayedTextView.setVisibility(View.VISIBLE);
            mLegArrivalTimeDelayedTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPlannedTime()));
            mLegArrivalTimeDelayedTextView.setTextColor(mContext.getResources()
                    .getColor(R.color.trip_delay_outdated_time));
            mLegArrivalTimeDelayedTextView.setPaintFlags(mLegArrivalTimeDelayedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mLegArrivalTimeDelayedTextView.setPaintFlags(mLegArrivalTimeDelayedTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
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
     * The info button appears only when the leg has at least one footnote; a null or empty
     * footnote array hides its holder, and a click opens the footnotes dialog.
     */
    private void setLineDetailsButton() {
        Footnote[] footnotes = mLeg.getFootnotes();
        if (footnotes != null && footnotes.length > 0) {
            mInfoButtonHolder.setVisibility(View.VISIBLE);
            mInfoButton.setOnClickListener(view -> showFootnotesDialog());
        } else {
            mInfoButtonHolder.setVisibility(View.GONE);
        }

    }

    /**
     * With no direction text only the info view is hidden here; setDirectionInfo, which runs
     * later, also hides the direction label and sets the final state of both views.
     */
    private void setDirectionLabel() {
        if (mLeg.getLine() == null || mLeg.getLine().getDirection() == null || mLeg.getLine().getDirection().isEmpty()) {
            if (mDirectionInfoTextView != null) {
                mDirectionInfoTextView.setVisibility(View.GONE);
            }
        } else {
            if (mDirectionTextView != null) {
                mDirectionTextView.setVisibility(View.VISIBLE);
            }
            if (mDirectionInfoTextView != null) {
                mDirectionInfoTextView.setVisibility(View.VISIBLE);
            }
            // The direction is put into the format_direction string resource before it is shown.
            mDirectionInfoTextView.setText(itemView.getResources().getString(R.string.format_direction, mLeg.getLine().getDirection()));
        }
    }

    /**
     * Shows the departure platform in upper case using the label_platform string, in red when the
     * stop reports a platform change and in the primary colour otherwise; without a stop or
     * platform the text is emptied.
     */
    private void setDepartureInformation() {
        Stop departure = mLeg.getDeparture();
        if (mDeparturePlatformTextView != null && departure != null && departure.getPlatform() != null) {
            mDeparturePlatformTextView.setText(mDeparturePlatformTextView.getContext()
                    .getString(R.string.label_platform, departure.getPlatform().getName())
                    .toUpperCase());

            int textColor;
            if (departure.hasPlattformChange()) {
                textColor = ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red);
            } else {
                textColor = mPrimaryColor;
            }
            mDeparturePlatformTextView.setTextColor(textColor);
        } else {
            if (mDeparturePlatformTextView != null) {
                mDeparturePlatformTextView.setText("");
            }
        }
    }

    /**
     * Same rule as setDepartureInformation for the arrival platform, and the whole method is
     * skipped when the layout has no arrival platform view.
     */
    private void setArrivalInformation() {
        Stop arrival = mLeg.getArrival();
        if (mArrivalPlatformTextView != null) {
            if (arrival != null && arrival.getPlatform() != null) {
                mArrivalPlatformTextView.setText(mArrivalPlatformTextView.getContext()
                        .getString(R.string.label_platform, arrival.getPlatform().getName())
                        .toUpperCase());

                int textColor;
                if (arrival.hasPlattformChange()) {
                    textColor = ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red);
                } else {
                    textColor = mPrimaryColor;
                }
                mArrivalPlatformTextView.setTextColor(textColor);
            } else {
                mArrivalPlatformTextView.setText("");
            }
        }
    }

    /**
     * Final word on direction visibility: both direction views are shown with the formatted
     * direction only when the info view exists and the line has a non-empty direction, and both
     * are hidden otherwise.
     */
    private void setDirectionInfo() {
        if (this.mDirectionInfoTextView == null || mLeg.getLine() == null || mLeg.getLine().getDirection() == null || mLeg.getLine().getDirection().isEmpty()) {
            if (mDirectionTextView != null) {
                mDirectionTextView.setVisibility(View.GONE);
            }
            if (mDirectionInfoTextView != null) {
                mDirectionInfoTextView.setVisibility(View.GONE);
            }
        } else {
            if (mDirectionTextView != null) {
                mDirectionTextView.setVisibility(View.VISIBLE);
            }

            if (mDirectionInfoTextView != null) {
                mDirectionInfoTextView.setVisibility(View.VISIBLE);
            }

            mDirectionInfoTextView.setText(itemView.getResources().getString(R.string.format_direction, mLeg.getLine().getDirection()));
        }
    }

    /**
     * The leg's footnotes go through TextHelper with the "alert" argument; the label and text are
     * shown only when the resulting bullet text is non-empty, which assumes the helper returns a
     * string rather than null.
     */
    private void setHint() {
        String bullets = TextHelper.getFootnotesAsBulletPoints(itemView.getContext(), "alert", mLeg.getFootnotes());
        if (!bullets.isEmpty()) {
            mHintLabel.setVisibility(View.VISIBLE);
            mHint.setText(bullets);
            mHint.setVisibility(View.VISIBLE);
        } else {
            mHintLabel.setVisibility(View.GONE);
            mHint.setVisibility(View.GONE);
        }
    }

    /**
     * Phone ordering is offered only for legs that cannot be booked online but carry a phone
     * number; it replaces the footnote info button, and the bullet-point footnotes become the
     * message.
     */
    private void setOrderNow() {
        if (!mLeg.isOnlineBookable() && mLeg.getPhoneNumber() != null) {
            mInfoButtonHolder.setVisibility(View.GONE);
            mOrderNowFrameLayout.setVisibility(View.VISIBLE);
            mOrderNowHintTitleTextView.setVisibility(View.VISIBLE);
            mOrderNowHintMessageTextView.setVisibility(View.VISIBLE);

            String message = mLeg.getFootnotesAsBulletPoints();

            // locate the phone number in the message by its first and last three characters
            String first3Phone = mLeg.getPhoneNumber().substring(0, 3);
            String last3Phone = mLeg.getPhoneNumber().substring(mLeg.getPhoneNumber().length() - 3);

            // indexOf finds the first occurrence of each end. For example, in "Call 0761 123456"
            // with number 0761123456, "076" is at index 5 and "456" at 13, so characters 5 up to
            // 16 are underlined, covering "0761 123456".
            int startIndex = message.indexOf(first3Phone);
            int endIndex = message.indexOf(last3Phone);

            // If either end is missing, or the last three digits occur before the first three, the
            // message is shown as plain text with no underline.
            if (startIndex != -1 && endIndex != -1 && startIndex <= endIndex && endIndex + 3 <= message.length()) {

                SpannableString spannableString = new SpannableString(message);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, startIndex, endIndex + 3, 0);
                mOrderNowHintMessageTextView.setText(spannableString);
            } else {
                mOrderNowHintMessageTextView.setText(message);
            }

            // The message and its frame both open the dialer, so a tap anywhere in the order box
            // works, not only on the underlined number.
            mOrderNowHintMessageTextView.setOnClickListener(view -> onPhoneNumberClick());

            mOrderNowFrameLayout.setOnClickListener(view -> onPhoneNumberClick());
        } else {
            mOrderNowFrameLayout.setVisibility(View.GONE);
            mOrderNowHintTitleTextView.setVisibility(View.GONE);
            mOrderNowHintMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The details button is shown only when the leg has a route link, but its listener is set
     * every time; the leg and trip are put into static fields on LineDetailActivity because only
     * the context is passed when the activity is launched.
     */
    private void setRoute() {
        mDetailsButton.setVisibility(mLeg.getRouteLink() == null ? View.GONE : View.VISIBLE);
        mDetailsButton.setOnClickListener(view -> {
            LineDetailActivity.leg = mLeg;
            LineDetailActivity.trip = mTrip;
            LineDetailActivityKt.launchLineDetailActivity(mContext);
        });
    }

    /**
     * Live legs get a badge and a coloured indicator strip: the strip is red if either departure
     * or arrival is delayed and green otherwise, and non-live legs keep the badge's space
     * (INVISIBLE) while the strip is removed (GONE).
     */
    private void setLiveBadge() {
        boolean isDelayed = mLeg.isDepartureDelayed() || mLeg.isArrivalDelayed();

        if (mLeg.isRealtime()) {
            mLiveBadgeImageView.setVisibility(View.VISIBLE);

            // The badge turns grey when the trip has never synced or last synced more than 8
            // minutes ago; for example, a sync 10 minutes ago is before now minus 8 minutes and
            // shows grey, while a sync 5 minutes ago shows green.
            Date lastSynced = mTrip.getLastSynced();
            Calendar defaultRefreshTimeAgo = Calendar.getInstance();
            defaultRefreshTimeAgo.add(Calendar.MINUTE, -8);

            int liveBadgeImageResource;
            if (lastSynced == null || lastSynced.before(defaultRefreshTimeAgo.getTime())) {
                liveBadgeImageResource = R.drawable.live_badge_grey;
            } else {
                liveBadgeImageResource = R.drawable.live_badge_green;
            }

            Drawable liveBadgeImageDrawable = ContextCompat.getDrawable(
                    mContext,
                    liveBadgeImageResource);

            mLiveBadgeImageView.setImageDrawable(liveBadgeImageDrawable);
            mLiveIndicatorView.setVisibility(View.VISIBLE);
            int color = mContext.getResources().getColor(isDelayed ? R.color.trip_delay_red : R.color.trip_delay_green);
            mLiveIndicatorView.setBackgroundColor(color);
        } else {
            mLiveBadgeImageView.setVisibility(View.INVISIBLE);
            mLiveIndicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * The small name view repeats the line name in the primary colour and is hidden when no line
     * name exists; this colour also replaces the white set on it by cancelled styling.
     */
    private void setTypeIdSmall() {
        if (mNameTextView != null) {
            if (mLeg.getLine() == null || mLeg.getLine().getLineName() == null) {
                mNameTextView.setVisibility(View.GONE);
            } else {
                mNameTextView.setVisibility(View.VISIBLE);
                mNameTextView.setTextColor(mPrimaryColor);
                mNameTextView.setText(mLeg.getLine().getLineName());
            }
        }
    }

    /**
     * Looks up a stored booking for this leg, then picks the booking button, the fallback booking
     * link, or neither, and separately shows the cancel controls when a booking exists.
     */
    private void setBooking() {
        String legId = mLeg.getId();
        BookingResult bookingResult = null;

        if (legId != null) {
            try {
                // toBlocking().value() waits for the stored booking before the bind goes on; any
                // failure is logged, reported through the crash recorder and handled as if no
                // booking existed.
                bookingResult = dataStorageManager.getBooking(legId).toBlocking().value();
            } catch (Exception e) {
                Timber.e(e, "could not get booking for leg " + legId);
                CrashlyticsRecorderKt.recordException(e);
            }
        }
        // The button text is reset to the default first, because the booking-link branch below
        // changes it and the row may be reused.
        this.mOnDemandBookingText.setText(R.string.button_on_demand_book_now);
        // Online-bookable legs without a booking open the booking activity, with the leg and trip
        // passed through static fields; legs that are not online-bookable but have a booking link
        // open that link instead; all other cases hide the button.
        if (mLeg.isOnlineBookable() && bookingResult == null) {
            mOnDemandBookingFrameLayout.setVisibility(View.VISIBLE);

            mOnDemandBookingFrameLayout.setOnClickListener(view -> {
                OnDemandBookingActivity.leg = mLeg;
                OnDemandBookingActivity.trip = mTrip;
                OnDemandBookingKt.launchOnDemandBookingActivity(mContext);
            });
        } else if (!mLeg.isOnlineBookable() && bookingResult == null && mLeg.getBookingLink() != null) {
            this.mOnDemandBookingText.setText(R.string.on_demand_padam_book_now);
            mOnDemandBookingFrameLayout.setVisibility(View.VISIBLE);
            mOnDemandBookingFrameLayout.setOnClickListener(view -> onBookingLinkClick());
        } else {
            mOnDemandBookingFrameLayout.setVisibility(View.GONE);
        }

        // With a booking, the cancel button and a hint showing when and where to come are shown;
        // the hint reads the departure stop and its location, so a booked leg must have both.
        if (bookingResult != null) {
            mOnDemandStornoFrameLayout.setVisibility(View.VISIBLE);
            mOnDemandHintTitleTextView.setVisibility(View.VISIBLE);
            mOnDemandHintMessageTextView.setVisibility(View.VISIBLE);
            // The predicted departure time is preferred, and the planned time is used when the
            // predicted one gives empty display text.
            String comeAtHint = DateUtil.getDateTimeDisplayText(mLeg.getDeparture().getPredictedTime());
            if (TextUtils.isEmpty(comeAtHint)) {
                comeAtHint = DateUtil.getDateTimeDisplayText(mLeg.getDeparture().getPlannedTime());
            }
            String departureLocation = mLeg.getDeparture().getLocation().getLocationName();
            mOnDemandHintMessageTextView.setText(String.format(mContext.getString(R.string.ondemand_booked_hint_come_at_x_to_y),
                    comeAtHint,
                    departureLocation));
            // A final copy is needed because bookingResult is assigned more than once and so
            // cannot be captured by the lambda.
            final BookingResult bookingForStorno = bookingResult;
            mOnDemandStornoFrameLayout.setOnClickListener(view -> {
                // When the booking carries a cancellation URL, cancelling goes through the cancel
                // activity; otherwise the booking is deleted only from local storage, the row is
                // bound again so the booking controls update at once, and the trip is refreshed
                // from its refresh URL.
                if (bookingForStorno.ucancellationsUrl() != null) {
                    OnDemandStornoKt.launchOnDemandStornoActivity(mContext, mLeg);
                } else {
                    dataStorageManager.deleteBooking(mLeg.getId());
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
     * Opens the dialer with the leg's phone number already filled in rather than calling it; if no
     * app can handle the dial intent, a short toast reports the error.
     */
    private void onPhoneNumberClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mLeg.getPhoneNumber(), null));

        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(mContext, R.string.booking_call_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When wdwNowIsInstalled finds a matching app, the leg's own booking link is opened; otherwise
     * a fixed start page is opened instead.
     */
    private void onBookingLinkClick() {
        Intent intent;
        if (wdwNowIsInstalled()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLeg.getBookingLink()));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://start.ondemand-booking.example/"));
        }
        itemView.getContext().startActivity(intent);
    }

    /**
     * Scans all installed applications and returns true as soon as one package name, lower-cased,
     * contains "wdwnow"; it returns false when none match or the list is empty.
     */
    private boolean wdwNowIsInstalled() {
        List<ApplicationInfo> apps = mContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo feature : apps) {
            if (feature.packageName.toLowerCase().contains("wdwnow")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The footnote dialog needs a FragmentActivity; the context is used directly if it is one, or
     * else unwrapped one ContextWrapper level, and a base context of another type makes the cast
     * throw.
     */
    private void showFootnotesDialog() {
        FragmentActivity activity = mContext instanceof FragmentActivity ? (FragmentActivity) mContext : (FragmentActivity) ((ContextWrapper) mContext).getBaseContext();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        FootnotesDialogFragment footnotesDialogFragment = FootnotesDialogFragment
                .newInstance(mLeg);

        // The dialog is shown through ShowDialogFragmentCommand with the activity's support
        // fragment manager.
        ShowDialogFragmentCommand showDialogFragmentCommand = new ShowDialogFragmentCommand(fragmentManager, footnotesDialogFragment);
        showDialogFragmentCommand.execute();
    }

    private void setAutonomousShuttle() {
        // The shuttle icon is tinted with the design's primary colour on every bind.
        mShuttleIcon.setColorFilter(mDesign.primaryColor());
        Context context = itemView.getContext();
        mAutonomousShuttleButton.setOnClickListener(view -> {
        });
    }

    /**
     * The cancelled styling is undone before the new state is applied, so a row that last showed a
     * cancelled leg returns to normal; a fully cancelled leg is restyled and stripped of extra
     * controls, while a partly cancelled leg only shows its banner.
     */
    private void setCanceledUI() {
        resetCancelledStyle();
        if (mLeg.isCancelled()) {
            legCanceledLayout.setVisibility(View.VISIBLE);
            legPartialCanceledLayout.setVisibility(View.GONE);
            setTextStyleForCancelledLeg();
            setVisabilityForCancelledTrip();
        } else if (mLeg.isPartCancelled()) {
            legCanceledLayout.setVisibility(View.GONE);
            legPartialCanceledLayout.setVisibility(View.VISIBLE);
        } else {
            legCanceledLayout.setVisibility(View.GONE);
            legPartialCanceledLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the constructor snapshots and removes strike-through from every view that the
     * cancelled styling strikes; the icon filter and the from/to/small name colours are restored
     * by setLegIcon, setStyle and setTypeIdSmall instead.
     */
    private void resetCancelledStyle() {
        clearStrikeThru(mDepartureTimeTextView);
        clearStrikeThru(mDeparturePlatformTextView);
        clearStrikeThru(mNameBigTextView);
        clearStrikeThru(mDirectionTextView);
        clearStrikeThru(mDirectionInfoTextView);
        clearStrikeThru(mArrivalPlatformTextView);
        clearStrikeThru(mLegArrivalTimeTextView);
        mNameBigTextView.setTextColor(mDefaultNameBigTextColors);
        if (mDirectionTextView != null) {
            mDirectionTextView.setTextColor(mDefaultDirectionTextColors);
        }
        if (mDirectionInfoTextView != null) {
            mDirectionInfoTextView.setTextColor(mDefaultDirectionInfoTextColors);
        }
        mDuration.setTextColor(mDefaultDurationTextColors);
        lineHolder.setVisibility(mDefaultLineHolderVisibility);
        overlay.setVisibility(mDefaultOverlayVisibility);
        // A new drawable is made from the saved constant state for each restore; with no saved
        // background the sidebar background is cleared.
        mSidebarLayout.setBackground(mDefaultSidebarBackground != null ? mDefaultSidebarBackground.newDrawable(itemView.getResources()) : null);
    }

    /**
     * Clears only the strike-through bit and ignores a null view, so it can be used on views the
     * layout may lack.
     */
    private static void clearStrikeThru(TextView view) {
        if (view != null) {
            view.setPaintFlags(view.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * Marks a fully cancelled leg: the icon and the main texts turn 60 percent red with
     * strike-through, the line holder is hidden but keeps its space, the sidebar turns red under
     * the overlay, and the labels in the sidebar turn white.
     */
    private void setTextStyleForCancelledLeg() {
        int canceledTripColor = ContextCompat.getColor(mContext, R.color.trip_delay_red_60);
        int whiteColor = ContextCompat.getColor(mContext, R.color.white);

        // SRC_IN keeps the icon's shape and fills it with the cancel colour, replacing the black
        // filter from setLegIcon.
        mIconImageView.setColorFilter(canceledTripColor, PorterDuff.Mode.SRC_IN);
        mDepartureTimeTextView.setTextColor(canceledTripColor);
        mDeparturePlatformTextView.setTextColor(canceledTripColor);
        mNameBigTextView.setTextColor(canceledTripColor);
        // Unlike resetCancelledStyle, the direction views are used here without null checks.
        mDirectionTextView.setTextColor(canceledTripColor);
        mDirectionInfoTextView.setTextColor(canceledTripColor);
        mArrivalPlatformTextView.setTextColor(canceledTripColor);
        mLegArrivalTimeTextView.setTextColor(canceledTripColor);

        mDepartureTimeTextView.setPaintFlags(mDepartureTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDeparturePlatformTextView.setPaintFlags(mDeparturePlatformTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mNameBigTextView.setPaintFlags(mNameBigTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDirectionTextView.setPaintFlags(mDirectionTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDirectionInfoTextView.setPaintFlags(mDirectionInfoTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mArrivalPlatformTextView.setPaintFlags(mArrivalPlatformTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mLegArrivalTimeTextView.setPaintFlags(mLegArrivalTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        lineHolder.setVisibility(View.INVISIBLE);

        mSidebarLayout.setBackgroundColor(canceledTripColor);
        overlay.setVisibility(View.VISIBLE);

        mFromTextView.setTextColor(whiteColor);
        mToTextView.setTextColor(whiteColor);
        mNameTextView.setTextColor(whiteColor);
        mDuration.setTextColor(whiteColor);
    }

    /**
     * Hides the delay texts, hints and every ordering, booking, cancel and details control shown
     * by earlier setters; this works only because setCanceledUI is the last step of setData.
     */
    private void setVisabilityForCancelledTrip() {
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
