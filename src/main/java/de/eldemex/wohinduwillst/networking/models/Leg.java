/*
 * Leg is one segment of a journey, filled from JSON by Gson and sent between Android components
 * through a Parcel. Type checks go through getType, which upper-cases the raw type before it is
 * compared with the TYPE_ constants. Delay and timing helpers read the departure and arrival Stop
 * times through DateUtil. Booking helpers use getBookingId as the key for a blocking lookup in
 * DataStorageManager. writeToParcel and the Parcel constructor must keep the same field order, and
 * equals, hashCode and toString cover only the fields from arrival through type.
 */
package de.eldemex.wohinduwillst.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.notifications.models.NotificationsModel;
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult;
import de.eldemex.wohinduwillst.feature.ondemand.BookingState;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class Leg implements Parcelable {

    /**
     * Each value is compared with getType(), which is upper-cased, so the JSON may send these in
     * any letter case; TYPE_TWOGO is the exception.
     */
    public static final String TYPE_ON_DEMAND = "ON_DEMAND";
    public static final String TYPE_RIDESHARE = "RIDE";
    public static final String TYPE_TRANSFER = "TRANSFER";
    public static final String TYPE_CHANGE = "CHANGE";
    public static final String TYPE_WALK = "WALK";
    public static final String TYPE_BUS = "BUS";
    public static final String TYPE_TRAM = "TRAM";
    public static final String TYPE_BICYCLE = "BICYCLE";
    public static final String TYPE_CAR = "CAR";
    public static final String TYPE_CABLECAR = "CABLECAR";
    public static final String TYPE_FERRY = "FERRY";
    public static final String TYPE_SUBWAY = "SUBWAY";
    public static final String TYPE_REGIONAL_TRAIN = "REGIONAL_TRAIN";
    public static final String TYPE_HIGH_SPEED_TRAIN = "HIGH_SPEED_TRAIN";
    public static final String TYPE_SUBURBAN_TRAIN = "SUBURBAN_TRAIN";
    /**
     * isAutonomousShuttle matches a type of "AUTONOMOUS" against this constant.
     */
    public static final String TYPE_SHUTTLE = "AUTONOMOUS";
    /**
     * This is compared case-sensitively with bookingPlatform in isTwogo, not with the upper-cased
     * type, so only the exact lowercase value matches.
     */
    public static final String TYPE_TWOGO = "twogo";
    public static final String TYPE_CHANGE_LONG = "CHANGE_LONG";
    public static final String TYPE_CHANGE_SHORT = "CHANGE_SHORT";
    public static final String TYPE_CHANGE_MEDIUM = "CHANGE_MEDIUM";

    /**
     * isIOKI compares this with bookingPlatform by exact case; getType's upper-casing does not
     * apply here.
     */
    public static final String BOOKING_PLATFORM_IOKI = "IOKI";

    private Stop arrival;
    private BookingInformation bookingInformation;
    private String bookingLink;
    /**
     * The JSON keys "from" and "to" fill changeFrom and changeTo.
     */
    @SerializedName("from")
    private ChangeItem changeFrom;
    @SerializedName("to")
    private ChangeItem changeTo;
    private Stop departure;
    private Distance distance;
    private Fare fare;
    private Footnote[] footnotes;
    private String icon;
    @SerializedName("id")
    private String id;
    private boolean isRealtime;
    private Duration legDuration;
    private Line line;
    @SerializedName("links")
    private List<Link> links = new ArrayList<>();
    private String phoneNumber;
    private Provider provider;
    private String type;
    private String bookingPackage;
    private String bookingPlatform;
    private boolean isCancelled;
    private boolean isPartCancelled;
    private boolean isReachable;
    private String bookingInfoVersion;
    private String bookingInfoObject;
    private ProductMetadata productMetadata;

    /**
     * Android rebuilds legs from a Parcel through this creator, which delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Leg> CREATOR = new Parcelable.Creator<Leg>() {
        @Override
        public Leg createFromParcel(Parcel source) {
            return new Leg(source);
        }

        @Override
        public Leg[] newArray(int size) {
            return new Leg[size];
        }
    };

    /**
     * Gson can create instances through this constructor, which lets field initialisers such as
     * links run before fields are filled.
     */
    public Leg() {
    }

    /**
     * Builds a minimal leg; every other reference field stays null and every boolean stays false,
     * so helpers that read departure or arrival need those set first.
     */
    public Leg(final String id, final String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only would shift every later read onto the wrong data.
     */
    protected Leg(Parcel in) {
        this.arrival = in.readParcelable(Stop.class.getClassLoader());
        this.bookingInformation = in.readParcelable(BookingInformation.class.getClassLoader());
        this.bookingLink = in.readString();
        this.changeFrom = in.readParcelable(ChangeItem.class.getClassLoader());
        this.changeTo = in.readParcelable(ChangeItem.class.getClassLoader());
        this.departure = in.readParcelable(Stop.class.getClassLoader());
        this.distance = in.readParcelable(Distance.class.getClassLoader());
        this.fare = in.readParcelable(Fare.class.getClassLoader());
        this.footnotes = in.createTypedArray(Footnote.CREATOR);
        this.icon = in.readString();
        this.id = in.readString();
        // isRealtime travels as a single byte: 1 for true, 0 for false.
        this.isRealtime = in.readByte() != 0;
        this.legDuration = in.readParcelable(Duration.class.getClassLoader());
        this.line = in.readParcelable(Line.class.getClassLoader());
        this.links = in.createTypedArrayList(Link.CREATOR);
        this.phoneNumber = in.readString();
        this.provider = in.readParcelable(Provider.class.getClassLoader());
        this.type = in.readString();
        this.bookingPlatform = in.readString();
        // These three flags were written with writeValue as boxed Booleans, so they are read back
        // with readValue, cast and auto-unboxed.
        this.isCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPartCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isReachable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bookingInfoVersion = in.readString();
        this.bookingInfoObject = in.readString();
        this.productMetadata = in.readParcelable(ProductMetadata.class.getClassLoader());
    }

    /**
     * The boolean parameters come in the order isReachable, isCancelled, isPartCancelled, which
     * differs from the field order, so positional callers must follow this signature.
     * bookingPlatform and bookingPackage are not parameters and stay null unless set later.
     */
    public Leg(final Stop arrival,
               final BookingInformation bookingInformation,
               final String bookingLink,
               final ChangeItem changeFrom,
               final ChangeItem changeTo,
               final Stop departure,
               final Distance distance,
               final Fare fare,
               final Footnote[] footnotes,
               final String icon,
               final String id,
               final boolean isRealtime,
               final Duration legDuration,
               final Line line,
               final List<Link> links,
               final String phoneNumber,
               final Provider provider,
               final String type,
               final boolean isReachable,
               final boolean isCancelled,
               final boolean isPartCancelled,
               final String bookingInfoVersion,
               final String bookingInfoObject,
               final ProductMetadata productMetadata) {
        this.arrival = arrival;
        this.bookingInformation = bookingInformation;
        this.bookingLink = bookingLink;
        this.changeFrom = changeFrom;
        this.changeTo = changeTo;
        this.departure = departure;
        this.distance = distance;
        this.fare = fare;
        this.footnotes = footnotes;
        this.icon = icon;
        this.id = id;
        this.isRealtime = isRealtime;
        this.legDuration = legDuration;
        this.line = line;
        this.links = links;
        this.phoneNumber = phoneNumber;
        this.provider = provider;
        this.type = type;
        this.isReachable = isReachable;
        this.isCancelled = isCancelled;
        this.isPartCancelled = isPartCancelled;
        this.bookingInfoVersion = bookingInfoVersion;
        this.bookingInfoObject = bookingInfoObject;
        this.productMetadata = productMetadata;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result with the usual multiply-by-31 step, with a null field
        // adding 0. It uses the same fields as equals, so equal legs get equal hashes.
        int result = arrival != null ? arrival.hashCode() : 0;
        result = 31 * result + (bookingInformation != null ? bookingInformation.hashCode() : 0);
        result = 31 * result + (bookingLink != null ? bookingLink.hashCode() : 0);
        result = 31 * result + (changeFrom != null ? changeFrom.hashCode() : 0);
        result = 31 * result + (changeTo != null ? changeTo.hashCode() : 0);
        result = 31 * result + (departure != null ? departure.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (fare != null ? fare.hashCode() : 0);
        // Arrays.hashCode hashes the footnote contents rather than the array's identity, matching
        // Arrays.equals in equals.
        result = 31 * result + Arrays.hashCode(footnotes);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (isRealtime ? 1 : 0);
        result = 31 * result + (legDuration != null ? legDuration.hashCode() : 0);
        result = 31 * result + (line != null ? line.hashCode() : 0);
        result = 31 * result + (links != null ? links.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the footnote entries instead of the array reference.
        return "Leg{" +
                "arrival=" + arrival +
                ", bookingInformation=" + bookingInformation +
                ", bookingLink='" + bookingLink + '\'' +
                ", changeFrom=" + changeFrom +
                ", changeTo=" + changeTo +
                ", departure=" + departure +
                ", distance=" + distance +
                ", fare=" + fare +
                ", footnotes=" + Arrays.toString(footnotes) +
                ", icon='" + icon + '\'' +
                ", id='" + id + '\'' +
                ", isRealtime=" + isRealtime +
                ", legDuration=" + legDuration +
                ", line=" + line +
                ", links=" + links +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", provider=" + provider +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The instanceof test also accepts subclasses of Leg.
        if (!(o instanceof Leg)) return false;

        Leg leg = (Leg) o;

        // The cheap primitive comparison runs first, before any object comparisons.
        if (isRealtime != leg.isRealtime) return false;
        if (!Objects.equals(arrival, leg.arrival)) return false;
        if (!Objects.equals(bookingInformation, leg.bookingInformation))
            return false;
        if (!Objects.equals(bookingLink, leg.bookingLink)) return false;
        if (!Objects.equals(changeFrom, leg.changeFrom)) return false;
        if (!Objects.equals(changeTo, leg.changeTo)) return false;
        if (!Objects.equals(departure, leg.departure)) return false;
        if (!Objects.equals(distance, leg.distance)) return false;
        if (!Objects.equals(fare, leg.fare)) return false;
        if (!Arrays.equals(footnotes, leg.footnotes)) return false;
        if (!Objects.equals(icon, leg.icon)) return false;
        if (!Objects.equals(id, leg.id)) return false;
        if (!Objects.equals(legDuration, leg.legDuration)) return false;
        if (!Objects.equals(line, leg.line)) return false;
        if (!Objects.equals(links, leg.links)) return false;
        if (!Objects.equals(phoneNumber, leg.phoneNumber)) return false;
        if (!Objects.equals(provider, leg.provider)) return false;
        return Objects.equals(type, leg.type);
    }

    public String getType() {
        // Requires type to be set. Upper-casing lets a raw "walk" match TYPE_WALK, and every
        // is*Leg and change check relies on this.
        return type.toUpperCase();
    }

    public boolean hasStarted() {
        // Parses the departure time with DateUtil.getDate and is true once that moment lies before
        // the current time; departure must not be null.
        return DateUtil.getDate(this.departure.getTime()).before(new Date());
    }

    /**
     * Prefers id and falls back to bookingLink, so a leg without an id is keyed by its booking
     * link; if both are null, the result is null.
     */
    public String getBookingId() {
        if (this.getId() != null) {
            return this.getId();
        } else {
            return this.getBookingLink();
        }
    }

    public String getFootnotesAsBulletPoints() {
        // A null footnote array yields an empty string. Only entries of type "message" are kept;
        // alerts are left out.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.getFootnotes() == null) {
            return stringBuilder.toString();
        }
        for (Footnote note : this.getFootnotes()) {
            if (note.getType() != null && note.getType().equals("message")) {
                // Each message becomes a bullet, a space, its content and a newline; for messages
                // "A" and "B" the result is a bullet line for A, then one for B, ending with a
                // trailing newline.
                stringBuilder.append("\u2022 " + note.getContent());
                stringBuilder.append("\n");
            }

        }

        return stringBuilder.toString();
    }

    public boolean skipNotification() {
        // Covers the same four change types as isChangeLeg.
        return this.getType().equals(TYPE_CHANGE) ||
                this.getType().equals(TYPE_CHANGE_LONG) ||
                this.getType().equals(TYPE_CHANGE_MEDIUM) ||
                this.getType().equals(TYPE_CHANGE_SHORT);
    }

    public String getRouteLink() {

        if (links == null) {
            return null;
        }

        for (Link link : links) {
            // Putting the literal first means a link with a null rel is simply skipped. The first
            // exact "route" match wins, and null comes back when none matches.
            if ("route".equals(link.getRel())) {
                return link.getHref();
            }
        }

        return null;
    }

    public boolean isArrivalDelayed() {
        // With no arrival stop there is nothing to compare, so the leg counts as on time.
        if (this.arrival == null) {
            return false;
        }

        final Calendar calendar = Calendar.getInstance();

        calendar.setTime(DateUtil.getDate(this.arrival.getPredictedTime()));
        final int predictedMinutes = calendar.get(Calendar.MINUTE);

        calendar.setTime(DateUtil.getDate(this.arrival.getPlannedTime()));
        final int plannedMinutes = calendar.get(Calendar.MINUTE);

        // A delay is reported only when a non-empty predicted time exists. Then the minute fields
        // read above are compared: planned 10:05 and predicted 10:07 give true, while equal
        // minutes give false.
        if (this.arrival != null && this.arrival.getPredictedTime() != null && !this.arrival.getPredictedTime().isEmpty()) {
            if (plannedMinutes == predictedMinutes) {
                return false;
            }

            return true;
        }

        return false;
    }

    public boolean isRideShareLeg() {
        return getType().equals(TYPE_RIDESHARE);
    }

    public boolean isOnDemandLeg() {
        return getType().equals(TYPE_ON_DEMAND);
    }

    public boolean isAutonomousShuttle() {
        return getType().equals(TYPE_SHUTTLE);
    }

    public boolean isWalkLeg() {
        return getType().equals(TYPE_WALK);
    }

    public boolean isTransferLeg() {
        return getType().equals(TYPE_TRANSFER);
    }

    public boolean isIOKI() {
        return this.getBookingPlatform() != null && this.getBookingPlatform().equals(BOOKING_PLATFORM_IOKI);
    }

    public boolean isInNearFuture() {
        // True when DateUtil.getTimeDiffInSeconds, measured from now to the predicted departure,
        // is below 5 * 60 = 300 seconds; departure must not be null.
        return DateUtil.getTimeDiffInSeconds(new Date(), this.departure.getPredictedTime()) < 5 * 60;
    }

    public boolean isTwogo() {
        return this.getBookingPlatform() != null && this.getBookingPlatform().equals(TYPE_TWOGO);
    }

    public boolean isChangeLeg() {
        return getType().equals(Leg.TYPE_CHANGE) ||
                getType().equals(Leg.TYPE_CHANGE_LONG) ||
                getType().equals(Leg.TYPE_CHANGE_MEDIUM) ||
                getType().equals(Leg.TYPE_CHANGE_SHORT);
    }

    public boolean isRouteLeg() {
        // Every type that is not walk, change or transfer counts as a route leg, including
        // ON_DEMAND, RIDE and any type string not listed above.
        return !this.isWalkLeg() && !this.isChangeLeg() && !this.isTransferLeg();
    }

    public boolean isArrivalDelayedAndAboveThreshold() {

        // The seconds between planned and predicted arrival must be strictly greater than the
        // threshold from the NotificationsModel singleton, so the threshold is read in the same
        // unit. arrival must not be null.
        return DateUtil.getTimeDiffInSeconds(getArrival().getPlannedTime(), getArrival().getPredictedTime()) > NotificationsModel.Companion.getInstance().getLegMaxDelayThreshhold();
    }

    public long getArrivalDelay() {
        // Returns the same difference the threshold check uses, without comparing it to anything.
        return DateUtil.getTimeDiffInSeconds(getArrival().getPlannedTime(), getArrival().getPredictedTime());
    }

    public boolean isDelayed() {
        // Short-circuits: the departure is checked only when the arrival is not delayed.
        return isArrivalDelayed() || isDepartureDelayed();
    }

    public boolean isDepartureDelayed() {
        // Mirrors isArrivalDelayed, applied to the departure stop.
        if (this.departure == null) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(DateUtil.getDate(this.departure.getPredictedTime()));
        int predictedMinutes = calendar.get(Calendar.MINUTE);

        calendar.setTime(DateUtil.getDate(this.departure.getPlannedTime()));
        int plannedMinutes = calendar.get(Calendar.MINUTE);

        // As with arrival, a missing or empty predicted time means no delay; otherwise differing
        // minute fields mean delayed.
        if (this.departure != null && this.departure.getPredictedTime() != null && !this.departure.getPredictedTime().isEmpty()) {

            if (plannedMinutes == predictedMinutes) {
                return false;
            }

            return true;
        }

        return false;
    }

    public boolean isDepartureDelayedAndAboveThresshold() {

        // Same strict greater-than test as for arrival, against the shared NotificationsModel
        // threshold; departure must not be null.
        return DateUtil.getTimeDiffInSeconds(getDeparture().getPlannedTime(), getDeparture().getPredictedTime()) > NotificationsModel.Companion.getInstance().getLegMaxDelayThreshhold();
    }

    public long getDepartureDelay() {
        return DateUtil.getTimeDiffInSeconds(getDeparture().getPlannedTime(), getDeparture().getPredictedTime());
    }

    public boolean isOnlineBookable() {
        // Without booking information the leg is treated as not bookable online.
        if (this.getBookingInformation() == null) {
            return false;
        }

        return this.getBookingInformation().isBookableOnline();
    }

    public boolean isPhoneBookable() {
        // Only null is checked, so an empty phone number still counts as phone-bookable.
        return this.getPhoneNumber() != null;
    }

    public boolean hasBooking() {
        // Legs on the BOOKING_PLATFORM_IOKI platform count as booked without any storage lookup.
        if (this.isIOKI()) {
            return true;
        }

        // A null or empty key skips the lookup and yields false.
        if (this.getBookingId() != null && !this.getBookingId().isEmpty()) {
            DataManager dm = DataStorageManager.getInstance(App.getInstance());
            try {
                // toBlocking().value() waits on the calling thread for the stored booking; a
                // non-null result means a booking exists.
                return dm.getBooking(this.getBookingId()).toBlocking().value() != null;
            } catch (Throwable t) {
                // Any Throwable is recorded through CrashlyticsRecorderKt and logged with Timber,
                // and the method then falls through to false.
                CrashlyticsRecorderKt.recordException(t);
                Timber.e(t);
            }
        }

        return false;
    }

    public boolean hasBookingPromise() {
        // Unlike hasBooking, there is no shortcut for the BOOKING_PLATFORM_IOKI platform; a null
        // or empty key returns false before any lookup.
        if (this.getBookingId() == null) {
            return false;
        }

        if (this.getBookingId().isEmpty()) {
            return false;
        }

        BookingResult bookingResult = null;
        DataManager dm = DataStorageManager.getInstance(App.getInstance());

        try {
            // The stored value is cast to BookingResult, so a stored object of another type throws
            // a ClassCastException, which the catch below handles.
            bookingResult = (BookingResult) dm.getBooking(this.getBookingId()).toBlocking().value();
        } catch (Exception e) {
            CrashlyticsRecorderKt.recordException(e);
            Timber.e(e);
        }

        if (bookingResult == null) {
            return false;
        }

        // True only for a booking whose status is BookingState.BOOKED_BY_PHONE.
        return bookingResult.getStatus().equals(BookingState.BOOKED_BY_PHONE);
    }

    public List<Footnote> getFootnoteAlerts() {
        // A fresh list is returned on every call, and it is empty rather than null when there are
        // no footnotes.
        List<Footnote> alerts = new ArrayList<>();

        if (this.footnotes == null) {
            return alerts;
        }

        for (Footnote note : this.footnotes) {
            // Only the exact lowercase type "alert" matches; footnotes with a null type are
            // skipped.
            if (note.getType() != null && note.getType().equals("alert")) {
                alerts.add(note);
            }
        }

        return alerts;
    }

    /**
     * Same as getFootnoteAlerts for type "message"; like getFootnotesAsBulletPoints this copes
     * with a null footnote array.
     */
    public List<Footnote> getFootnoteMessages() {
        List<Footnote> messages = new ArrayList<>();

        if (this.footnotes == null) {
            return messages;
        }

        for (Footnote note : this.footnotes) {
            if (note.getType() != null && note.getType().equals("message")) {
                messages.add(note);
            }
        }

        return messages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor reads them. Null parcelables and
        // strings are written as null and come back as null.
        dest.writeParcelable(this.arrival, flags);
        dest.writeParcelable(this.bookingInformation, flags);
        dest.writeString(this.bookingLink);
        dest.writeParcelable(this.changeFrom, flags);
        dest.writeParcelable(this.changeTo, flags);
        dest.writeParcelable(this.departure, flags);
        dest.writeParcelable(this.distance, flags);
        dest.writeParcelable(this.fare, flags);
        dest.writeTypedArray(this.footnotes, flags);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeByte(this.isRealtime ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.legDuration, flags);
        dest.writeParcelable(this.line, flags);
        // A null list is written as null, so createTypedArrayList in the constructor returns null.
        dest.writeTypedList(this.links);
        dest.writeString(this.phoneNumber);
        dest.writeParcelable(this.provider, flags);
        dest.writeString(this.type);
        dest.writeString(this.bookingPlatform);
        // writeValue stores these three booleans boxed, with a type tag, matching the readValue
        // calls in the constructor.
        dest.writeValue(this.isCancelled);
        dest.writeValue(this.isPartCancelled);
        dest.writeValue(this.isReachable);
        dest.writeString(this.bookingInfoVersion);
        dest.writeString(this.bookingInfoObject);
        dest.writeParcelable(this.productMetadata, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public Stop getArrival() {
        return this.arrival;
    }

    public BookingInformation getBookingInformation() {
        return this.bookingInformation;
    }

    public String getBookingLink() {
        return this.bookingLink;
    }

    public String getBookingPackage() {
        return this.bookingPackage;
    }

    public String getBookingPlatform() {
        return this.bookingPlatform;
    }

    public ChangeItem getChangeFrom() {
        return this.changeFrom;
    }

    public ChangeItem getChangeTo() {
        return this.changeTo;
    }

    public Stop getDeparture() {
        return this.departure;
    }

    public Distance getDistance() {
        return this.distance;
    }

    public Fare getFare() {
        return this.fare;
    }

    public Footnote[] getFootnotes() {
        return this.footnotes;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public Duration getLegDuration() {
        return this.legDuration;
    }

    public Line getLine() {
        return this.line;
    }

    public List<Link> getLinks() {
        return this.links;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public ProductMetadata getProductMetadata() {
        return this.productMetadata;
    }

    public Provider getProvider() {
        return this.provider;
    }

    public boolean isCancelled() {
        return this.isCancelled;
    }

    public boolean isPartCancelled() {
        return this.isPartCancelled;
    }

    public boolean isReachable() {
        return this.isReachable;
    }

    public boolean isRealtime() {
        return this.isRealtime;
    }

    public void setArrival(final Stop arrival) {
        this.arrival = arrival;
    }

    public void setBookingInformation(final BookingInformation bookingInformation) {
        this.bookingInformation = bookingInformation;
    }

    public void setBookingLink(final String bookingLink) {
        this.bookingLink = bookingLink;
    }

    public void setBookingPackage(final String bookingPackage) {
        this.bookingPackage = bookingPackage;
    }

    public void setBookingPlatform(final String bookingPlatform) {
        this.bookingPlatform = bookingPlatform;
    }

    public void setChangeFrom(final ChangeItem changeFrom) {
        this.changeFrom = changeFrom;
    }

    public void setChangeTo(final ChangeItem changeTo) {
        this.changeTo = changeTo;
    }

    public void setDeparture(final Stop departure) {
        this.departure = departure;
    }

    public void setDistance(final Distance distance) {
        this.distance = distance;
    }

    public void setFare(final Fare fare) {
        this.fare = fare;
    }

    /**
     * null is allowed; getFootnotesAsBulletPoints, getFootnoteAlerts and getFootnoteMessages all
     * treat it as no footnotes.
     */
    public void setFootnotes(final Footnote[] footnotes) {
        this.footnotes = footnotes;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /**
     * isCancelled, isPartCancelled and isReachable play no part in equals or hashCode, so changing
     * them leaves equality unchanged.
     */
    public void setIsCancelled(final boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public void setIsPartCancelled(final boolean isPartCancelled) {
        this.isPartCancelled = isPartCancelled;
    }

    public void setIsReachable(final boolean isReachable) {
        this.isReachable = isReachable;
    }

    public void setIsRealtime(final boolean realtime) {
        this.isRealtime = realtime;
    }

    public void setLegDuration(final Duration legDuration) {
        this.legDuration = legDuration;
    }

    public void setLine(final Line line) {
        this.line = line;
    }

    /**
     * null is allowed; getRouteLink returns null for it.
     */
    public void setLinks(final List<Link> links) {
        this.links = links;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvider(final Provider provider) {
        this.provider = provider;
    }

    /**
     * Stores the raw value; case is normalised only when it is read through getType, and null
     * makes the type checks throw.
     */
    public void setType(final String type) {
        this.type = type;
    }
}
