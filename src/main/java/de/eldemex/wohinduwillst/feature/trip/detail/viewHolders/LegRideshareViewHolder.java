/*
 * Binds one rideshare leg of a trip into a detail-list row, covering its times, duration,
 * provider, fare, footnote hints and booking state. setData stores the trip and leg through the
 * base class and then runs each setter in turn. Finally it sizes the row by the leg's length.
 * Booking state comes from the stored booking for the leg id, read synchronously twice while
 * binding and once more when the show-booking button is tapped. Tapping the book button opens the
 * leg's booking link in another app. For IOKI legs it first asks the hosting activity to save the
 * trip.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandBookingTicketActivity;
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult;
import de.eldemex.wohinduwillst.feature.search.AddTripActivity;
import de.eldemex.wohinduwillst.global.helpers.PlayStoreHelper;
import de.eldemex.wohinduwillst.global.helpers.TextHelper;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Stop;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;
import de.eldemex.wohinduwillst.utils.DateUtil;
import de.eldemex.wohinduwillst.utils.DisplayUtil;

import timber.log.Timber;

public class LegRideshareViewHolder extends BaseViewHolder {

    private final TextView mDuration;

    private final TextView mFromLabel;

    private final TextView mToLabel;

    private final TextView mDepatureTime;

    private final TextView mArrivalTime;

    private final ImageView mRideshareByIcon;

    private final TextView mRideshareBy;

    private final TextView mRideshareProviderLabel;

    private final TextView mRideshareProviderName;

    private final ImageView mRideshareProviderIcon;

    private final TextView mRideshareDetailsLocation;

    private final TextView mRideshareDetailsFare;

    private final ImageView mRideshareDetailsFareIcon;

    private final TextView mRideshareDetailsHint;

    private final Button mRideshareBook;

    private final TextView mRideshareBookingCode;

    private final Button mShowBookingButton;

    /**
     * One storage handle per holder, taken from the app-wide instance; every booking lookup below
     * goes through it.
     */
    private final DataManager dataStorageManager = DataStorageManager.getInstance(App.getInstance());

    /**
     * Both click listeners read mLeg and mTrip when tapped, not when created, so they act on
     * whichever leg was bound last; only the book listener keeps the activity.
     */
    public LegRideshareViewHolder(View itemView, Activity activity) {
        super(itemView);

        mDuration = itemView.findViewById(R.id.duration);
        mFromLabel = itemView.findViewById(R.id.fromLabel);
        mToLabel = itemView.findViewById(R.id.toLabel);
        mDepatureTime = itemView.findViewById(R.id.departureTime);
        mArrivalTime = itemView.findViewById(R.id.arrivalTime);
        mRideshareByIcon = itemView.findViewById(R.id.rideshareByIcon);
        mRideshareBy = itemView.findViewById(R.id.rideshareBy);
        mRideshareProviderLabel = itemView.findViewById(R.id.rideshareProviderLabel);
        mRideshareProviderName = itemView.findViewById(R.id.rideshareProviderName);
        mRideshareProviderIcon = itemView.findViewById(R.id.rideshareProviderIcon);
        mRideshareDetailsLocation = itemView.findViewById(R.id.rideshareDetailsLocation);
        mRideshareDetailsFare = itemView.findViewById(R.id.rideshareDetailsFare);
        mRideshareDetailsFareIcon = itemView.findViewById(R.id.rideshareDetailsFareIcon);
        mRideshareDetailsHint = itemView.findViewById(R.id.mRideshareDetailsHint);
        mRideshareBook = itemView.findViewById(R.id.rideshareBook);
        mRideshareBookingCode = itemView.findViewById(R.id.rideshareBookingCode);
        mShowBookingButton = itemView.findViewById(R.id.showBookingButton);

        mRideshareBook.setOnClickListener((v) -> {
            onBookRideshareButtonClick(activity);
        });

        mShowBookingButton.setOnClickListener((v) -> {
            onBookCancellationButtonClick();
        });
    }

    /**
     * Every setter reads mTrip and mLeg, so super.setData must run first. For the minimum height,
     * take a density where 5dp is 10px: a 30-minute leg asks for 300px, which is used only if it
     * is larger than 1.8 times the font_base_80 dimension.
     */
    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        setStyle();

        setDuration();

        setDeparture();

        setArrival();

        setRideshareIcon();

        setRideshareBy();

        setRideshareProviderName();

        setRideshareProviderIcon();

        setRideshareDetailsLocation();

        setRideshareDetailsFare();

        setRideshareBookingCode();

        setRideshareBook();

        setHint();

        // Height: 5dp per minute of the leg, but at least the height of the card front
        itemView.setMinimumHeight(Math.max(
                (int) (itemView.getResources().getDimension(R.dimen.font_base_80) * 1.8),
                DisplayUtil.dpToPx(mContext, 5) * leg.getLegDuration().getMinutes()));
    }

    private void setStyle() {
        mFromLabel.setTextColor(mPrimaryColor);
        mToLabel.setTextColor(mPrimaryColor);

        mDepatureTime.setTextColor(mPrimaryColor);
        mArrivalTime.setTextColor(mPrimaryColor);

        mRideshareByIcon.setColorFilter(Color.BLACK);
    }

    /**
     * With no departure stop or no planned time, the text is left as it was; when the trip's
     * isKexi flag is set, the time gets a "ca. " prefix.
     */
    private void setDeparture() {
        Stop departure = mLeg.getDeparture();

        if (departure != null && departure.getPlannedTime() != null) {
            String departureTimeLabel = DateUtil.getDateTimeDisplayText(departure.getPlannedTime());
            if (mTrip.isKexi) {
                departureTimeLabel = "ca. " + DateUtil.getDateTimeDisplayText(departure.getPlannedTime());
            }
            mDepatureTime.setText(departureTimeLabel);
        }
    }

    private void setDuration() {
        // getLegDuration is dereferenced without a check, so every leg bound here needs a
        // duration; setData relies on it too for the row height.
        mDuration.setText(DateUtil.getDuration(mLeg.getLegDuration().getMinutes()));
    }

    /**
     * Same rule as setDeparture, applied to the arrival stop and label.
     */
    private void setArrival() {
        Stop arrival = mLeg.getArrival();

        if (arrival != null && arrival.getPlannedTime() != null) {
            String arrivalTimeLabel = DateUtil.getDateTimeDisplayText(arrival.getPlannedTime());
            if (mTrip.isKexi) {
                arrivalTimeLabel = "ca. " + DateUtil.getDateTimeDisplayText(arrival.getPlannedTime());
            }
            mArrivalTime.setText(arrivalTimeLabel);
        }
    }

    private void setRideshareIcon() {
        // The leg's icon value is appended directly to the backend base URL, and Glide loads the
        // result into the ride icon scaled to fit.
        Glide.with(mContext)
                .load(BackendManager.getInstance(mContext).getFacade().getBaseUrl() + mLeg.getIcon())
                .fitCenter()
                .into(mRideshareByIcon);
    }

    private void setRideshareBy() {
        // IOKI legs show the provider's name in the rideshare label, and other legs show the
        // booking platform; with no booking platform at all, the label keeps its previous text.
        if (mLeg.getBookingPlatform() != null) {
            if (mLeg.isIOKI()) {
                mRideshareBy.setText(itemView.getContext().getString(R.string.label_rideshare, mLeg.getProvider().getName()));
            } else {
                mRideshareBy.setText(itemView.getContext().getString(R.string.label_rideshare, mLeg.getBookingPlatform()));
            }
        }
    }

    private void setRideshareProviderName() {
        // Both views are hidden first and shown only for a named provider, so rows reused from an
        // earlier leg are reset.
        mRideshareProviderLabel.setVisibility(View.GONE);
        mRideshareProviderName.setVisibility(View.GONE);
        if (mLeg.getProvider() != null && mLeg.getProvider().getName() != null) {
            mRideshareProviderName.setText(mLeg.getProvider().getName());

            mRideshareProviderLabel.setVisibility(View.VISIBLE);
            mRideshareProviderName.setVisibility(View.VISIBLE);
        }
    }

    private void setRideshareProviderIcon() {
        mRideshareProviderIcon.setVisibility(View.GONE);
        // The avatar loads under the same test as the name row, so icon and name appear together.
        if (mLeg.getProvider() != null && mLeg.getProvider().getName() != null) {
            Glide.with(itemView.getContext()).load(mLeg.getProvider().getAvatars().getSmall()).into(mRideshareProviderIcon);
            mRideshareProviderIcon.setVisibility(View.VISIBLE);
        }
    }

    private void setRideshareDetailsLocation() {
        // The location shown is the trip's origin, not this leg's departure stop.
        if (mTrip.getFrom().getLocation() != null
                && mTrip.getFrom().getLocation().getLocationName() != null) {
            mRideshareDetailsLocation.setText(mTrip.getFrom().getLocation().getLocationName());
        }
    }

    private void setRideshareDetailsFare() {
        // The fare icon follows whether the leg has a fare; the fare text is set only when it
        // does.
        if (mLeg.getFare() != null) {
            mRideshareDetailsFare.setText(mLeg.getFare().getLocalizedFare());
            mRideshareDetailsFareIcon.setVisibility(View.VISIBLE);
        } else {
            mRideshareDetailsFareIcon.setVisibility(View.GONE);
        }
    }

    private void setRideshareBookingCode() {
        BookingResult result;

        // The lookup blocks the calling thread until storage answers; any failure is logged,
        // recorded and treated as no booking.
        try {
            result = dataStorageManager.getBooking(mLeg.getId()).toBlocking().value();
        } catch (Exception e) {
            Timber.e(e, "could not get booking for leg " + mLeg.getId());
            CrashlyticsRecorderKt.recordException(e);
            result = null;
        }

        // The code and the show-booking button appear only for IOKI legs that have a stored
        // booking; the code is the verification code from that booking's provider data.
        if (mLeg.isIOKI() && result != null) {
            mShowBookingButton.setVisibility(View.VISIBLE);
            mRideshareBookingCode.setVisibility(View.VISIBLE);
            mRideshareBookingCode.setText(mContext.getString(R.string.buchungscode, result.getProviderData().getVerificationCode()));
        } else {
            mRideshareBookingCode.setVisibility(View.GONE);
            mShowBookingButton.setVisibility(View.GONE);
        }
    }

    private void setRideshareBook() {
        BookingResult result;
        // Same blocking lookup and failure handling as in setRideshareBookingCode, done again
        // here.
        try {
            result = dataStorageManager.getBooking(mLeg.getId()).toBlocking().value();
        } catch (Exception e) {
            Timber.e(e, "could not get booking for leg " + mLeg.getId());
            CrashlyticsRecorderKt.recordException(e);
            result = null;
        }

        // The button is hidden for a leg with a booking and shown otherwise, so a recycled view
        // never keeps the previous leg's state.
        if (result != null && result.getProviderData() != null) {
            mRideshareBook.setVisibility(View.GONE);
        } else {
            mRideshareBook.setVisibility(View.VISIBLE);
        }

        // The label names the booking platform. The button is disabled first and enabled only when
        // a booking link exists, since tapping it parses that link.
        mRideshareBook.setText(itemView.getContext().getString(R.string.button_book_rideshare, mLeg.getBookingPlatform()));
        mRideshareBook.setEnabled(false);
        if (mLeg.getBookingLink() != null) {
            mRideshareBook.setEnabled(true);
        }
    }

    private void setHint() {
        // Footnotes are turned into bullet text under the "message" key; an empty result hides the
        // hint view.
        String hintText = TextHelper.getFootnotesAsBulletPoints(itemView.getContext(), "message", mLeg.getFootnotes());

        if (!hintText.isEmpty()) {
            mRideshareDetailsHint.setVisibility(View.VISIBLE);
            mRideshareDetailsHint.setText(hintText);
        } else {
            mRideshareDetailsHint.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the ticket screen for the leg's stored booking, marked as saved; a failed lookup
     * passes a null booking extra.
     */
    private void onBookCancellationButtonClick() {
        BookingResult result;
        try {
            result = dataStorageManager.getBooking(mLeg.getId()).toBlocking().value();
        } catch (Exception e) {
            Timber.e(e, "could not get booking for leg " + mLeg.getId());
            CrashlyticsRecorderKt.recordException(e);
            result = null;
        }

        final Intent ticketIntent = new Intent(mContext, OnDemandBookingTicketActivity.class);
        ticketIntent.putExtra("BOOKING_RESULT", result);
        ticketIntent.putExtra("IS_SAVED", true);
        mContext.startActivity(ticketIntent);
    }

    private void onBookRideshareButtonClick(Activity activity) {
        // For IOKI legs, the hosting activity is cast to AddTripActivity and asked to save the
        // trip; after that the link opens for every leg either way.
        if (activity != null && mLeg.isIOKI()) {
            AddTripActivity addTripActivity = (AddTripActivity) activity;
            addTripActivity.saveTripCheckOnDemandBooking();
        }

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mLeg.getBookingLink()));
        try {
            // A booking package restricts the intent to that app. When no app can handle it, trips
            // with the isKexi flag go to the Play Store page for that package, and others get a
            // short toast.
            if (mLeg.getBookingPackage() != null) {
                i.setPackage(mLeg.getBookingPackage());
            }
            mContext.startActivity(i);
        } catch (ActivityNotFoundException e) {
            if (mTrip.isKexi) {
                PlayStoreHelper.INSTANCE.openPlayStore(mContext, mLeg.getBookingPackage());
            } else {
                Toast.makeText(mContext, R.string.error_getting_gps_location, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
