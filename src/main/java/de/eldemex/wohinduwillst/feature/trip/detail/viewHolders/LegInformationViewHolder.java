/*
 * Fills one row of a trip detail list with a single leg: planned and predicted times, platforms,
 * line name and direction, live status, footnote hints, and on-demand booking or storno actions.
 * The constructor looks up every child view once and records the layout's original colors and
 * sidebar background. setData then runs a fixed chain of setters that read the shared mTrip and
 * mLeg and write to those views. Rows are recycled, so each setter sets both the shown and the
 * hidden state, and setCanceledUI runs last to undo the previous leg's cancelled styling before
 * applying this leg's. Taps open the dialer, the line detail screen, the booking or storno screen,
 * or a footnotes dialog.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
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

import timber.log.Timber;

/**
 * Holds the row's views for the lifetime of the holder. Several of them are null-checked before
 * use, so a layout may leave some of those ids out; views used without a check must be present.
 */
public class LegInformationViewHolder extends BaseViewHolder {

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
    private final Button mInfoButton;
    private final TextView mDirectionTextView;
    private final TextView mDirectionInfoTextView;
    private final FrameLayout mOrderNowFrameLayout;
    private final TextView mOnDemandHintTitleTextView;
    private final TextView mOnDemandHintMessageTextView;
    private final FrameLayout mOnDemandBookingFrameLayout;
    private final FrameLayout mOnDemandStornoFrameLayout;
    private final TextView mDetailsButton;
    private final TextView mArrivalPlatformTextView;
    private final View mSpaceViewHolder;
    private final View mContentViewHolder;
    private final TextView mHintLabel;
    private final TextView mHint;
    private final View legCanceledLayout;
    private final View legPartialCanceledLayout;
    private final LinearLayout mSidebarLayout;
    private final View overlay;
    /**
     * Shared constant state of the sidebar's original background. setCanceledUI builds a fresh
     * drawable from it on each bind to undo the grey-red fill that a cancelled leg applies. It is
     * null when the sidebar or its background is absent, and then the sidebar background is
     * cleared instead.
     */
    private final Drawable.ConstantState mSidebarBackgroundState;
    /**
     * The layout's text colors, captured before any bind changes them, so resetCancelledStyle can
     * bring them back after a cancelled leg's recoloring. The direction entries are null when
     * their view is absent.
     */
    private final ColorStateList mNameBigColors;
    private final ColorStateList mDirectionColors;
    private final ColorStateList mDirectionInfoColors;
    /**
     * Restored directly in setCanceledUI, because a cancelled leg paints the duration white.
     */
    private final ColorStateList mDurationColors;

    public LegInformationViewHolder(final View view) {
        super(view);

        mDepartureTimeTextView = view.findViewById(R.id.departureTime);
        mDepartureTimeDelayedTextView = view.findViewById(R.id.departureTimeDelayedTextView);
        mNameBigTextView = view.findViewById(R.id.nameTextView);
        mLegArrivalTimeTextView = view.findViewById(R.id.arrivalTime);
        mLegArrivalTimeDelayedTextView = view.findViewById(R.id.arrivalTimeDelayedTextView);
        mDuration = view.findViewById(R.id.durationTextView);
        mIconImageView = view.findViewById(R.id.rideshareByIcon);
        mFromTextView = view.findViewById(R.id.fromLabel);
        mLiveBadgeImageView = view.findViewById(R.id.liveBadgeImageView);
        mNameTextView = view.findViewById(R.id.nameSmallTextView);
        mToTextView = view.findViewById(R.id.toLabel);
        mLiveIndicatorView = view.findViewById(R.id.liveIndicatorView);
        mDeparturePlatformTextView = view.findViewById(R.id.departurePlatformTextView);
        mInfoButton = view.findViewById(R.id.infoButton);
        mDirectionTextView = view.findViewById(R.id.directionTextView);
        mDirectionInfoTextView = view.findViewById(R.id.directionInfoTextView);
        mOrderNowFrameLayout = view.findViewById(R.id.orderNowFrameLayout);
        mOnDemandHintTitleTextView = view.findViewById(R.id.onDemandHintTitleTextView);
        mOnDemandHintMessageTextView = view.findViewById(R.id.onDemandHintMessageTextView);
        mOnDemandBookingFrameLayout = view.findViewById(R.id.onDemandBookingFrameLayout);
        mOnDemandStornoFrameLayout = view.findViewById(R.id.onDemandStornoFrameLayout);
        mDetailsButton = view.findViewById(R.id.detailsButton);
        mArrivalPlatformTextView = view.findViewById(R.id.arrivalPlatformTextView);
        mSpaceViewHolder = view.findViewById(R.id.spaceViewHolder);
        mContentViewHolder = view.findViewById(R.id.contentViewHolder);
        mHintLabel = view.findViewById(R.id.hintLabel);
        mHint = view.findViewById(R.id.hint);
        legCanceledLayout = view.findViewById(R.id.view_leg_canceled);
        legPartialCanceledLayout = view.findViewById(R.id.view_leg_partial_canceled);
        mSidebarLayout = view.findViewById(R.id.sidebar_layout);
        overlay = view.findViewById(R.id.overlay);

        // Taken in the constructor, so the snapshot is the inflated layout's state and not a
        // leftover from a previous bind.
        Drawable sidebarBackground = mSidebarLayout != null ? mSidebarLayout.getBackground() : null;
        mSidebarBackgroundState = sidebarBackground != null ? sidebarBackground.getConstantState() : null;
        mNameBigColors = mNameBigTextView.getTextColors();
        mDirectionColors = mDirectionTextView != null ? mDirectionTextView.getTextColors() : null;
        mDirectionInfoColors = mDirectionInfoTextView != null ? mDirectionInfoTextView.getTextColors() : null;
        mDurationColors = mDuration.getTextColors();
    }

    @Override
    public void setData(Trip trip, Leg leg) {
        // Called first; every setter below reads mLeg and mTrip.
        super.setData(trip, leg);

        // The order matters. setDirectionInfo runs after setDirectionLabel and decides the final
        // direction visibility. setLiveBadge uses the same delay flags as the time setters.
        // setCanceledUI comes last, so its reset and cancelled styling win over colors and
        // visibilities set earlier.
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
        setCanceledUI();

        // The item grows with the leg duration (5dp per minute), but never below a fixed base height.
        int halfStopHeight = (int) (itemView.getResources().getDimension(R.dimen.font_base_80) * 1.8);
        // Example: if 5dp comes out as 10 px, a 30-minute leg asks for 10 × 30 = 300 px. If the
        // base dimension is 40 px, halfStopHeight is (int) 72.0 = 72, and the result is max(72,
        // 300) = 300; a 0-minute leg gets 72.
        int minHeight = DisplayUtil.dpToPx(mContext, 5);
        int duration = leg.getLegDuration().getMinutes();
        itemView.setMinimumHeight(Math.max(halfStopHeight, minHeight * duration));
    }

    private void setStyle() {
        // Both halves get the same translucent background on every bind.
        mSpaceViewHolder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));
        mContentViewHolder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.leg_background_white_75));

        // Only the trip's first leg is meant to show a departure time and only the last leg an
        // arrival time. A delayed view is kept only when it already holds text.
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

        // These lines leave both time views visible. Each delayed view stays shown only if it
        // holds text, and setDeparture and setArrival then set that text and visibility again for
        // this leg.
        mDepartureTimeTextView.setVisibility(View.VISIBLE);
        mDepartureTimeDelayedTextView.setVisibility(mDepartureTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        mLegArrivalTimeTextView.setVisibility(View.VISIBLE);
        mLegArrivalTimeDelayedTextView.setVisibility(mLegArrivalTimeDelayedTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (mLegArrivalTimeTextView.getVisibility() == View.INVISIBLE && mDepartureTimeTextView.getVisibility() == View.INVISIBLE) {
            mDepartureTimeTextView.setVisibility(View.GONE);
            mLegArrivalTimeTextView.setVisibility(View.GONE);
        }

        // Set on every bind, which undoes the white that setTextStyleForCancelledLeg gives these
        // labels.
        mFromTextView.setTextColor(mPrimaryColor);
        mToTextView.setTextColor(mPrimaryColor);
    }

    private void setDurationText() {
        // Formats the leg's length in minutes through DateUtil.getDuration.
        mDuration.setText(DateUtil.getDuration(mLeg.getLegDuration().getMinutes()));
    }

    private void setLegIcon() {
        // A black tint on every bind clears the grey-red SRC_IN tint a cancelled leg leaves on a
        // recycled row. The URL is the backend base URL with the leg's icon path appended, and
        // Glide loads and fits it into the view.
        mIconImageView.setColorFilter(Color.BLACK);
        Glide.with(mContext).load(BackendManager.getInstance(mContext).getFacade().getBaseUrl() + mLeg.getIcon()).fitCenter().into(mIconImageView);
    }

    private void setLegTransportationId() {
        if (mLeg.getLine() != null && mLeg.getLine().getLineName() != null) {
            mNameBigTextView.setText(mLeg.getLine().getLineName());
            Context context = this.mNameBigTextView.getContext();
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            this.mNameBigTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_base_50));
        }
    }

    private void setDeparture() {
        Stop departure = mLeg.getDeparture();

        // Shows the planned time in the primary color; the delay branch below may replace it.
        if (mDepartureTimeTextView != null && departure != null && departure.getPlannedTime() != null) {
            mDepartureTimeTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPlannedTime()));
            mDepartureTimeTextView.setTextColor(mPrimaryColor);
        }

        // A delayed departure shows the predicted time in red, and the planned time goes into the
        // delayed view, muted and struck through. For example, a departure predicted five minutes
        // late shows the later time in red above the original time crossed out.
        if (mLeg.isDepartureDelayed()) {
            mDepartureTimeTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPredictedTime()));
            mDepartureTimeTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_red));
            mDepartureTimeDelayedTextView.setVisibility(View.VISIBLE);
            mDepartureTimeDelayedTextView.setText(DateUtil.getDateTimeDisplayText(departure.getPlannedTime()));
            mDepartureTimeDelayedTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_outdated_time));
            mDepartureTimeDelayedTextView.setPaintFlags(mDepartureTimeDelayedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // AND with the inverted flag clears only the strike-through bit, which a recycled view
            // may still carry from a delayed leg. Other paint flags are left alone.
            mDepartureTimeDelayedTextView.setPaintFlags(mDepartureTimeDelayedTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            // Live data without a delay shows the green no-delay string in place of an old time.
            if (mLeg.isRealtime()) {
                mDepartureTimeDelayedTextView.setVisibility(View.VISIBLE);
                mDepartureTimeDelayedTextView.setText(R.string.trip_live_data_no_delay);
                mDepartureTimeDelayedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.trip_delay_green));
            } else {
                mDepartureTimeDelayedTextView.setVisibility(View.GONE);
                // The text is cleared as well, because setStyle on a later bind decides this
                // view's visibility from its text length.
                mDepartureTimeDelayedTextView.setText("");
            }
        }
    }

    private void setArrival() {
        Stop arrival = mLeg.getArrival();

        if (arrival != null && arrival.getPlannedTime() != null) {
            mLegArrivalTimeTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPlannedTime()));
            mLegArrivalTimeTextView.setTextColor(mPrimaryColor);
        } else {
            // Cleared so a recycled row never shows the previous leg's arrival time.
            mLegArrivalTimeTextView.setText("");
        }

        // Mirrors the departure handling: predicted time in red, planned time muted and struck
        // through below it.
        if (mLeg.isArrivalDelayed()) {
            mLegArrivalTimeTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPredictedTime()));
            mLegArrivalTimeTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_red));
            mLegArrivalTimeDelayedTextView.setVisibility(View.VISIBLE);
            mLegArrivalTimeDelayedTextView.setText(DateUtil.getDateTimeDisplayText(arrival.getPlannedTime()));
            mLegArrivalTimeDelayedTextView.setTextColor(mContext.getResources().getColor(R.color.trip_delay_outdated_time));
            mLegArrivalTimeDelayedTextView.setPaintFlags(mLegArrivalTimeDelayedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clears any strike-through left from a delayed arrival on this recycled view.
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

    private void setLineDetailsButton() {
        Footnote[] footnotes = mLeg.getFootnotes();

        // A null array and an empty array both hide the button; any footnote at all shows it.
        if (footnotes != null && footnotes.length > 0) {
            mInfoButton.setVisibility(View.VISIBLE);
            mInfoButton.setOnClickListener(v -> showFootnotesDialog());
        } else {
            mInfoButton.setVisibility(View.GONE);
        }
    }

    private void setDirectionLabel() {
        // A missing line, a null direction and an empty direction all count as no direction.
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

            // The direction is inserted into the format_direction resource string.
            mDirectionInfoTextView.setText(itemView.getResources().getString(R.string.format_direction, mLeg.getLine().getDirection()));
        }
    }

    private void setDepartureInformation() {
        Stop departure = mLeg.getDeparture();

        // With no platform view, stop or platform, the text is cleared and the method returns
        // early, so the color is left as it was.
        if (this.mDeparturePlatformTextView == null || departure == null || departure.getPlatform() == null) {
            if (mDeparturePlatformTextView != null) {
                mDeparturePlatformTextView.setText("");
            }

            return;
        }

        // The platform name goes into label_platform, and the whole label is uppercased.
        String text = mDeparturePlatformTextView.getContext().getString(R.string.label_platform, departure.getPlatform().getName());
        this.mDeparturePlatformTextView.setText(text.toUpperCase());

        // Red marks a platform change; otherwise the primary color is used, which also replaces
        // any red from an earlier bind.
        int color = departure.hasPlattformChange() ? ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red) : mPrimaryColor;
        this.mDeparturePlatformTextView.setTextColor(color);
    }

    private void setArrivalInformation() {
        Stop arrival = mLeg.getArrival();

        // Layouts without an arrival platform view skip this step.
        if (this.mArrivalPlatformTextView == null) return;

        if (arrival == null || arrival.getPlatform() == null) {
            this.mArrivalPlatformTextView.setText("");
        } else {
            String text = mArrivalPlatformTextView.getContext().getString(R.string.label_platform, arrival.getPlatform().getName());
            this.mArrivalPlatformTextView.setText(text.toUpperCase());

            int color = arrival.hasPlattformChange() ? ContextCompat.getColor(itemView.getContext(), R.color.trip_delay_red) : mPrimaryColor;
            this.mArrivalPlatformTextView.setTextColor(color);
        }
    }

    private void setDirectionInfo() {
        // A missing info view is also treated as no direction. Because this runs after
        // setDirectionLabel, its visibility choice is the one that stays.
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

    private void setHint() {
        // Passes the "alert" key and the leg's footnotes to TextHelper; an empty result hides both
        // the label and the hint.
        String hint = TextHelper.getFootnotesAsBulletPoints(itemView.getContext(), "alert", mLeg.getFootnotes());

        if (!hint.isEmpty()) {
            mHintLabel.setVisibility(View.VISIBLE);
            mHint.setText(hint);
            mHint.setVisibility(View.VISIBLE);
        } else {
            mHintLabel.setVisibility(View.GONE);
            mHint.setVisibility(View.GONE);
        }
    }

    private void setOrderNow() {
        // A phone number alone is not enough: online-bookable legs use the booking button instead.
        // The two actions therefore never show together, since the booking button needs
        // isOnlineBookable.
        if (mLeg.getPhoneNumber() == null || mLeg.isOnlineBookable()) {
            mOrderNowFrameLayout.setVisibility(View.GONE);
        } else {
            mOrderNowFrameLayout.setVisibility(View.VISIBLE);
            mOrderNowFrameLayout.setOnClickListener(v -> {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. Uri.fromParts encodes the number under the tel scheme.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mLeg.getPhoneNumber(), null));
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, R.string.booking_call_error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void setRoute() {
        // Visible only with a route link. The listener is attached either way, but a GONE view
        // gets no taps.
        mDetailsButton.setVisibility(mLeg.getRouteLink() == null ? View.GONE : View.VISIBLE);
        mDetailsButton.setOnClickListener(v -> {
            // The leg and trip are handed over through static fields and must be set before the
            // launch, which the screen reads them after.
            LineDetailActivity.leg = mLeg;
            LineDetailActivity.trip = mTrip;
            LineDetailActivityKt.launchLineDetailActivity(mContext);
        });
    }

    private void setLiveBadge() {
        // Either end being delayed turns the live indicator red.
        boolean hasDelay = mLeg.isDepartureDelayed() || mLeg.isArrivalDelayed();

        if (mLeg.isRealtime()) {
            mLiveBadgeImageView.setVisibility(View.VISIBLE);

            Date lastSynced = mTrip.getLastSynced();
            // The cutoff is the current time minus 8 minutes. A trip last synced 10 minutes ago is
            // before it and gets the grey badge; one synced 5 minutes ago gets the green badge.
            Calendar before = Calendar.getInstance();
            before.add(Calendar.MINUTE, -8);

            // A trip that was never synced counts as outdated.
            boolean hasOutdatedData = lastSynced == null || lastSynced.before(before.getTime());
            int drawable = hasOutdatedData ? R.drawable.live_badge_grey : R.drawable.live_badge_green;
            Drawable viewDrawable = ContextCompat.getDrawable(mContext, drawable);
            mLiveBadgeImageView.setImageDrawable(viewDrawable);

            mLiveIndicatorView.setVisibility(View.VISIBLE);
            int color = mContext.getResources().getColor(hasDelay ? R.color.trip_delay_red : R.color.trip_delay_green);
            mLiveIndicatorView.setBackgroundColor(color);
        } else {
            // INVISIBLE keeps the badge's space in the layout, while the indicator strip is
            // removed with GONE.
            mLiveBadgeImageView.setVisibility(View.INVISIBLE);
            mLiveIndicatorView.setVisibility(View.GONE);
        }
    }

    private void setTypeIdSmall() {
        // Layouts without the small name view skip this step.
        if (mNameTextView == null) return;

        if (mLeg.getLine() == null || mLeg.getLine().getLineName() == null) {
            mNameTextView.setVisibility(View.GONE);
        } else {
            mNameTextView.setVisibility(View.VISIBLE);
            mNameTextView.setTextColor(mPrimaryColor);
            mNameTextView.setText(mLeg.getLine().getLineName());
        }
    }

    private void setBooking() {
        // Looks up a stored booking for this leg by id. A leg without an id is never treated as
        // booked.
        DataManager dataManager = DataStorageManager.getInstance(App.getInstance());

        BookingResult bookingResult = null;
        String legId = mLeg.getId();
        if (legId != null) {
            try {
                // Waits on the calling thread for the stored booking. Any exception is logged and
                // recorded, and bookingResult stays null, so the row is drawn as unbooked.
                bookingResult = dataManager.getBooking(legId).toBlocking().value();
            } catch (Exception e) {
                Timber.e(e);
                CrashlyticsRecorderKt.recordException(e);
            }
        }

        // The booking button appears only for a bookable leg that has no stored booking yet.
        if (mLeg.isOnlineBookable() && bookingResult == null) {
            mOnDemandBookingFrameLayout.setVisibility(View.VISIBLE);
            mOnDemandBookingFrameLayout.setOnClickListener(v -> {
                // As with the line details, the static fields are filled before the booking screen
                // starts.
                OnDemandBookingActivity.leg = mLeg;
                OnDemandBookingActivity.trip = mTrip;
                OnDemandBookingKt.launchOnDemandBookingActivity(mContext);
            });
        } else {
            mOnDemandBookingFrameLayout.setVisibility(View.GONE);
        }

        // A stored booking shows the storno action and the booked hint, whether or not the leg is
        // still marked bookable.
        if (bookingResult != null) {
            mOnDemandStornoFrameLayout.setVisibility(View.VISIBLE);
            mOnDemandHintTitleTextView.setVisibility(View.VISIBLE);
            mOnDemandHintMessageTextView.setVisibility(View.VISIBLE);

            // The predicted departure time is used first. When it formats to an empty string, the
            // planned time is used instead.
            String actualDepartureTime = DateUtil.getDateTimeDisplayText(mLeg.getDeparture().getPredictedTime());
            if (TextUtils.isEmpty(actualDepartureTime)) {
                actualDepartureTime = DateUtil.getDateTimeDisplayText(mLeg.getDeparture().getPlannedTime());
            }
            String toTextViewText = mLeg.getDeparture().getLocation().getLocationName();
            // Fills the booked-hint template with the departure time and the departure stop's
            // location name, in that order.
            mOnDemandHintMessageTextView.setText(String.format(mContext.getString(R.string.ondemand_booked_hint_come_at_x_to_y), actualDepartureTime, toTextViewText));

            // The storno screen receives the leg directly as an argument.
            mOnDemandStornoFrameLayout.setOnClickListener(v -> OnDemandStornoKt.launchOnDemandStornoActivity(mContext, mLeg));
        } else {
            mOnDemandStornoFrameLayout.setVisibility(View.GONE);
            mOnDemandHintTitleTextView.setVisibility(View.GONE);
            mOnDemandHintMessageTextView.setVisibility(View.GONE);
        }
    }

    private void showFootnotesDialog() {
        FragmentManager manager;

        // The dialog needs a FragmentManager. If the context is not itself a FragmentActivity, one
        // ContextWrapper layer is unwrapped and its base is cast.
        if (mContext instanceof FragmentActivity) {
            manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        } else {
            Context baseContext = ((ContextWrapper) mContext).getBaseContext();
            manager = ((FragmentActivity) baseContext).getSupportFragmentManager();
        }

        FootnotesDialogFragment dialog = FootnotesDialogFragment.newInstance(mLeg);
        // The dialog is shown through ShowDialogFragmentCommand, not directly on the manager.
        new ShowDialogFragmentCommand(manager, dialog).execute();
    }

    /**
     * Every call first clears the cancelled styling, because this row may be recycled. A fully
     * cancelled leg then greys out and strikes through the whole row and hides all secondary
     * views. A partly cancelled leg shows only the partial banner, plus a strike-through on the
     * cancelled end. Otherwise both banners are hidden.
     */
    private void setCanceledUI() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        if (mSidebarLayout != null) {
            // newDrawable creates a new instance from the shared state, so rows don't share one
            // mutable background drawable.
            mSidebarLayout.setBackground(mSidebarBackgroundState != null ? mSidebarBackgroundState.newDrawable() : null);
        }
        mDuration.setTextColor(mDurationColors);
        resetCancelledStyle(mNameBigTextView, mNameBigColors);
        resetCancelledStyle(mDirectionTextView, mDirectionColors);
        resetCancelledStyle(mDirectionInfoTextView, mDirectionInfoColors);
        // Platform and time views pass null colors because earlier setters in this bind have
        // already chosen their color; only the strike-through is cleared here.
        resetCancelledStyle(mDeparturePlatformTextView, null);
        resetCancelledStyle(mArrivalPlatformTextView, null);
        resetCancelledStyle(mDepartureTimeTextView, null);
        resetCancelledStyle(mLegArrivalTimeTextView, null);
        if (mLeg.isCancelled()) {
            legCanceledLayout.setVisibility(View.VISIBLE);
            legPartialCanceledLayout.setVisibility(View.GONE);
            // The cancelled text styling runs before the secondary views are hidden.
            setTextStyleForCancelledLeg();
            setVisabilityForCancelledTrip();
        } else if (mLeg.isPartCancelled()) {
            legCanceledLayout.setVisibility(View.GONE);
            legPartialCanceledLayout.setVisibility(View.VISIBLE);

            // Departure is checked first, so if both ends are cancelled only the departure branch
            // applies.
            if (mLeg.getDeparture() != null && mLeg.getDeparture().isCancelled()) {
                mDepartureTimeTextView.setPaintFlags(mLegArrivalTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (mLeg.getArrival() != null && mLeg.getArrival().isCancelled()) {
                mArrivalPlatformTextView.setPaintFlags(mLegArrivalTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            legCanceledLayout.setVisibility(View.GONE);
            legPartialCanceledLayout.setVisibility(View.GONE);
        }

    }

    /**
     * One grey-red color is used for the icon tint, the main texts and the sidebar. The labels
     * over the overlay turn white.
     */
    private void setTextStyleForCancelledLeg() {
        int greyRed = ContextCompat.getColor(mContext, R.color.trip_delay_red_60);
        int white = ContextCompat.getColor(mContext, R.color.white);

        // SRC_IN replaces the icon's colors with grey-red and keeps its alpha, so the icon shape
        // stays intact.
        mIconImageView.setColorFilter(greyRed, PorterDuff.Mode.SRC_IN);

        mDepartureTimeTextView.setTextColor(greyRed);
        mDeparturePlatformTextView.setTextColor(greyRed);
        mNameBigTextView.setTextColor(greyRed);
        mDirectionTextView.setTextColor(greyRed);
        mDirectionInfoTextView.setTextColor(greyRed);
        mArrivalPlatformTextView.setTextColor(greyRed);
        mLegArrivalTimeTextView.setTextColor(greyRed);

        mDepartureTimeTextView.setPaintFlags(mDepartureTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDeparturePlatformTextView.setPaintFlags(mDeparturePlatformTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mNameBigTextView.setPaintFlags(mNameBigTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDirectionTextView.setPaintFlags(mDirectionTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDirectionInfoTextView.setPaintFlags(mDirectionInfoTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mArrivalPlatformTextView.setPaintFlags(mArrivalPlatformTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mLegArrivalTimeTextView.setPaintFlags(mLegArrivalTimeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A flat color replaces the sidebar drawable; the next bind restores the drawable from
        // mSidebarBackgroundState.
        mSidebarLayout.setBackgroundColor(greyRed);
        // The overlay is shown here and hidden again at the start of setCanceledUI on every bind.
        overlay.setVisibility(View.VISIBLE);

        mFromTextView.setTextColor(white);
        mToTextView.setTextColor(white);
        mNameTextView.setTextColor(white);
        mDuration.setTextColor(white);
    }

    /**
     * Runs after every other setter in setData, so these GONE states override whatever the live,
     * hint, order, booking and route setters chose for this bind.
     */
    private void setVisabilityForCancelledTrip() {
        mLiveBadgeImageView.setVisibility(View.GONE);
        mLiveIndicatorView.setVisibility(View.GONE);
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

    /**
     * A null view is skipped. Null colors keep the view's current color, and only the
     * strike-through bit is removed.
     */
    private void resetCancelledStyle(TextView view, ColorStateList colors) {
        if (view == null) return;
        if (colors != null) {
            view.setTextColor(colors);
        }
        view.setPaintFlags(view.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    }

}
