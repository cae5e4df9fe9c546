/*
 * Models a journey between two Stops as an array of Legs, together with links, footnotes, ticket
 * variants and sync metadata, and passes between Android components as a Parcelable. Most query
 * methods scan the legs array in order and return at the first leg that matches a Leg predicate. A
 * second list, legsForNotifications, is built from legs by dropping the legs whose
 * skipNotification() is true. setLegs keeps that list in step, and getLegById and isLastLeg(int)
 * read it. Equality depends only on the id, while compareTo orders trips through
 * TripsCompareHelper.
 */
package de.eldemex.wohinduwillst.networking.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import de.eldemex.wohinduwillst.feature.trip.helpers.TripsCompareHelper;
import de.eldemex.wohinduwillst.feature.trip.vos.Price;
import de.eldemex.wohinduwillst.networking.models.tickets.TicketOffer;
import de.eldemex.wohinduwillst.networking.models.tickets.TicketPrice;
import de.eldemex.wohinduwillst.networking.models.tickets.TicketVariant;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import org.joda.time.DateTime;

/**
 * Model for a trip
 */
public class Trip implements Parcelable, Comparable<Trip> {

    private Stop from;
    private String id;
    /**
     * Starts at -1 and is carried through the parcel unchanged.
     */
    private int alarmId = -1;
    /**
     * Parcelled as epoch milliseconds, with -1 written in place of null.
     */
    private Date lastSynced;
    /**
     * Most queries iterate legs without a null check, so they need it to be set. Only getLegById,
     * isFirstLeg and isLastLeg(Leg) tolerate a null array.
     */
    private Leg[] legs;
    private ArrayList<Leg> legsForNotifications;
    /**
     * Trip-level flag. It is independent of the per-leg state that hasCancelledLeg inspects.
     */
    private boolean isCancelled;
    @SerializedName("links")
    private List<Link> links;
    private Stop to;
    private Duration tripDuration;
    private ArrayList<TicketVariant> ticketOffers;
    private List<Footnote> footnotes;

    /**
     * Public mutable flag, parcelled as the final byte.
     */
    public boolean isKexi = false;

    /**
     * Does not fill legsForNotifications; only setLegs, unparcelling or getLegById does, and
     * isLastLeg(int) depends on it.
     */
    public Trip(final Stop from, final Date lastSynced, final Leg[] legs, final List<Link> links, final Stop to, final Duration tripDuration, final String tripId) {
        this.from = from;
        this.lastSynced = lastSynced;
        this.legs = legs;
        this.links = links;
        this.to = to;
        this.tripDuration = tripDuration;
        this.id = tripId;
    }

    public Trip() {
    }

    public Trip(final String id, List<Link> links) {
        this.id = id;
        this.links = links;
    }

    public Trip(final Duration tripDuration, final Stop from, final Leg[] legs, final Stop to, final List<Link> links) {
        this.tripDuration = tripDuration;
        this.from = from;
        this.legs = legs;
        this.to = to;
        this.links = links;
    }

    @Override public int compareTo(final Trip another) {
        return TripsCompareHelper.Companion.compareByPlannedTime(this, another);
    }

    /**
     * trips are the same if they have the same id
     */
    @Override public boolean equals(final Object another) {

        // The other trip's id must be non-null and equal to this id. So two distinct trips with
        // null ids never compare equal, and every other field is ignored.
        if (another == this) {
            return true;
        }
        if (!(another instanceof Trip)) {
            return false;
        }

        final String id = ((Trip) another).id;
        if (id == null) {
            return false;
        }
        return id.equals(this.id);
    }

    @Override public int hashCode() {
        int result = (from != null ? from.hashCode() : 0);
        result = (31 * result) + (id != null ? id.hashCode() : 0);
        result = (31 * result) + (lastSynced != null ? lastSynced.hashCode() : 0);
        // Arrays.hashCode hashes legs element by element and gives 0 for a null array.
        result = (31 * result) + Arrays.hashCode(legs);
        result = (31 * result) + (links != null ? links.hashCode() : 0);
        result = (31 * result) + (to != null ? to.hashCode() : 0);
        result = (31 * result) + (tripDuration != null ? tripDuration.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "Trip{"
                + "from=" + from
                + ", id='" + id + '\''
                + ", alarmId='" + alarmId
                + ", lastSynced=" + lastSynced
                + ", legs=" + Arrays.toString(legs)
                + ", isCancelled=" + isCancelled
                + ", links=" + links
                + ", to=" + to
                + ", tripDuration=" + tripDuration
                + '}';
    }

    /**
     * Reads the price of the first offer of the first ticket variant. It assumes that variant has
     * at least one offer, casts it to TicketOffer and converts the amount with intValue(). Returns
     * null when there are no variants or when the price or its amount is missing.
     */
    public Price getMinPrice() {
        if (ticketOffers != null && !ticketOffers.isEmpty()) {
            TicketPrice ticketPrice = ((TicketOffer) ticketOffers.get(0).getOffers().get(0)).getPrice();
            if (ticketPrice != null && ticketPrice.getAmount() != null) {
                Price price = new Price();
                price.setAmount(ticketPrice.getAmount().intValue());
                price.setCurrency(ticketPrice.getCurrency());
                return price;
            }
        }
        return null;
    }

    /**
     * Expects ticketOffers to be non-null; callers can check hasTickets() first. Returns true at
     * the first variant that reports a buyable ticket.
     */
    public boolean hasBuyableTicket() {
        for (TicketVariant ticketVariant : ticketOffers) {
            if (ticketVariant.hasBuyableTicket()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is assigned before legsForNotifications is rebuilt, because the rebuild reads
     * this.legs. Swapping the two lines would filter the old array.
     */
    public void setLegs(final Leg[] legs) {
        this.legs = legs;
        setLegsForNotifications(legs);
    }

    /**
     * Loops over the argument's length but reads the elements from the legs field. So it must be
     * called with that same array, as setLegs and getLegById do. The list is replaced, not
     * appended to, on each call.
     */
    public void setLegsForNotifications(final Leg[] legs) {
        legsForNotifications = new ArrayList<>();

        for (int i = 0; i < legs.length; i++) {
            final Leg leg = this.legs[i];

            if (!leg.skipNotification()) {
                legsForNotifications.add(leg);
            }
        }
    }

    /**
     * True as soon as any leg's arrival or departure stop reports a platform change. A null
     * arrival or departure is skipped and only the other side is checked.
     */
    public boolean hasPlattformChange() {
        for (final Leg leg : legs) {
            if ((leg.getArrival() != null && leg.getArrival().hasPlattformChange()) || (leg.getDeparture() != null && leg.getDeparture().hasPlattformChange())) {
                return true;
            }
        }
        return false;
    }

    /**
     * check if one leg could not be reached by a follow up leg
     */
    public boolean hasCriticalConnections() {
        for (final Leg leg : legs) {
            if (!leg.isReachable()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasTickets() {
        return ticketOffers != null && ticketOffers.size() > 0;
    }

    /**
     * Parses the planned time of from with Joda's ISO parser, ignoring any predicted time, and
     * compares it with the current clock.
     */
    public boolean isInFuture() {
        final org.joda.time.DateTime startDt = DateTime.parse(this.from.getPlannedTime());
        return startDt.toDate().after(new Date());
    }

    /**
     * Uses the planned time of to. isExpired instead uses the predicted arrival when one is
     * present.
     */
    public boolean isInPast() {
        final org.joda.time.DateTime startDt = DateTime.parse(this.to.getPlannedTime());
        return startDt.toDate().before(new Date());
    }

    public Leg getLegById(String legId) {
        if (legId == null) {
            return null;
        }
        if (legs != null) {
            // Searches legsForNotifications, so legs skipped for notifications are never found;
            // the list is filled from legs here if it was not set yet.
            if (legsForNotifications == null) {
                setLegsForNotifications(legs);
            }
            for (final Leg leg : legsForNotifications) {
                // Every leg in the list needs a non-null id, since equals is called on
                // leg.getId().
                if (leg.getId().equals(legId)) {
                    return leg;
                }
            }
        }
        return null;
    }

    /**
     * Returns the href of the first link whose rel is "self" and whose href is non-empty. A self
     * link with an empty href is skipped and the search continues. Returns null when no link
     * qualifies or links is null.
     */
    public String getRefreshUrl() {
        if (links != null) {
            for (final Link link : links) {
                if ("self".equals(link.getRel())) {
                    final String url = link.getHref();
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only if at least one leg has a booking and every leg with a booking also has a booking
     * promise; legs without a booking are ignored. Once a booked leg lacks a promise, the flag
     * stays false. E.g. [booked+promise, unbooked, booked+promise] gives true, [booked,
     * booked+promise] gives false, and a trip with no bookings gives false.
     */
    public boolean hasOnlyBookingPromises() {
        boolean hasBooking = false;
        boolean allBookingsAreWithPromise = false;
        for (Leg leg : legs) {
            if (leg.hasBooking()) {
                if (!hasBooking) {
                    allBookingsAreWithPromise = true;
                    hasBooking = true;
                }
                if (leg.hasBookingPromise()) {
                    if (allBookingsAreWithPromise) {
                        allBookingsAreWithPromise = true;
                    }
                } else {
                    allBookingsAreWithPromise = false;
                }
            }
        }
        return allBookingsAreWithPromise;
    }

    /**
     * Collects, in leg order, each leg that is online-bookable, phone-bookable, a ride-share leg
     * or an on-demand leg. Returns an empty list when none match.
     */
    public List<Leg> getOnDemandLegs() {
        final List<Leg> onDemandLegs = new ArrayList<>();
        for (final Leg leg : legs) {
            if (leg.isOnlineBookable() ||
                    leg.isPhoneBookable() ||
                    leg.isRideShareLeg() ||
                    leg.isOnDemandLeg()) {
                onDemandLegs.add(leg);
            }
        }

        return onDemandLegs;
    }

    /**
     * Unlike getOnDemandLegs, this also accepts IOKI legs, so it can be true while that list is
     * empty.
     */
    public boolean hasOnDemandLeg() {
        for (final Leg leg : legs) {
            if (leg.isOnlineBookable() ||
                    leg.isPhoneBookable() ||
                    leg.isRideShareLeg() ||
                    leg.isOnDemandLeg() ||
                    leg.isIOKI()
            ) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPartCancelledLeg() {
        for (final Leg leg : legs) {
            if (leg.isPartCancelled()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasBooking() {
        for (final Leg leg : legs) {
            if (leg.hasBooking()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasIoki() {
        for (final Leg leg : legs) {
            if (leg.isIOKI()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first IOKI leg in leg order, or null if there is none.
     */
    public Leg getIokiLeg() {
        for (final Leg leg : legs) {
            if (leg.isIOKI()) {
                return leg;
            }
        }
        return null;
    }

    public boolean hasTwogo() {
        for (final Leg leg : legs) {
            if (leg.isTwogo()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some leg that meets the getOnDemandLegs criteria has no booking. Legs that are
     * only IOKI are not considered.
     */
    public boolean hasUnbookedBooking() {
        for (final Leg leg : legs) {
            if (leg.isOnlineBookable() ||
                    leg.isPhoneBookable() ||
                    leg.isRideShareLeg() ||
                    leg.isOnDemandLeg()) {
                if (!leg.hasBooking()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasDelayedLeg() {
        for (final Leg leg : legs) {
            if (leg.isDelayed()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasCancelledLeg() {
        for (final Leg leg : legs) {
            if (leg.isCancelled()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLegAlerts() {
        for (final Leg leg : legs) {
            if (leg.getFootnoteAlerts().size() > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLiveDataLeg() {
        for (final Leg leg : legs) {
            if (leg.isRealtime()) {
                return true;
            }
        }
        return false;
    }

    public boolean isRunning() {
        // Running once the predicted start time, or the planned time if it is missing or empty,
        // has passed.
        return DateUtil.isDateExpired(DateUtil.getDate(getFrom().getTime()));
    }

    /**
     * Checks the arrival time from getTime(), which is predicted if present and different, else
     * planned, against the current clock.
     */
    public boolean isExpired() {
        return DateUtil.isDateExpired(DateUtil.getDate(getTo().getTime()));
    }

    /**
     * Compares by reference, so the argument must be the very instance held in legs. An equal
     * copy, such as one read back from a parcel, is not recognised; the same holds for
     * isLastLeg(Leg).
     */
    public boolean isFirstLeg(final Leg leg) {
        return getLegs() != null && getLegs().length != 0 && leg == getLegs()[0];
    }

    public boolean isLastLeg(final Leg leg) {
        return getLegs() != null && getLegs().length != 0 && leg == getLegs()[getLegs().length - 1];
    }

    /**
     * legId is a position in legsForNotifications, not a Leg id. With three notification legs, 2
     * returns true and 0 or 1 return false.
     */
    public boolean isLastLeg(int legId) {
        return legId == (getLegsForNotifications().size() - 1);
    }

    /**
     * Matches online, phone, ride-share and IOKI legs, but not plain on-demand legs. So its result
     * can differ from the first element of getOnDemandLegs().
     */
    public Leg getFirstOnDemandLeg() {
        for (final Leg leg : legs) {
            if (leg.isOnlineBookable() || leg.isPhoneBookable() || leg.isRideShareLeg() || leg.isIOKI()) {
                return leg;
            }
        }
        return null;
    }

    /**
     * Compares by reference. For legs [A, B, C], B gives A and A gives null. A leg not in the trip
     * gives C, because the loop ends with lastLeg holding the final element.
     */
    public Leg getPreviousLeg(final Leg leg) {
        Leg lastLeg = null;
        for (final Leg nextLeg : getLegs()) {
            if (nextLeg == leg) {
                return lastLeg;
            }
            lastLeg = nextLeg;
        }
        return lastLeg;
    }

    /**
     * The list iterator advances in step with the for-each loop, so at a match it has already
     * returned the matched leg and next() yields the following one. For [A, B, C], B gives C, C
     * gives null, and a leg not in the trip gives null. Matching is by reference.
     */
    public Leg getNextLeg(final Leg leg) {
        final ListIterator<Leg> iterator = Arrays.asList(getLegs()).listIterator();
        for (final Leg iteratorLeg : getLegs()) {
            iterator.next();
            if (iteratorLeg == leg) {
                return iterator.hasNext() ? iterator.next() : null;
            }
        }
        return null;
    }

    /**
     * Counts legs whose type is one of the CHANGE variants, plus WALK legs that are neither first
     * nor last. E.g. [WALK, BUS, WALK, TRAIN, WALK] gives 1, only the middle walk. Each leg needs
     * a non-null type, since equals is called on getType().
     */
    public int getChanges() {
        int changes = 0;
        for (Leg leg : getLegs()) {
            if (leg.getType().equals("CHANGE") || leg.getType().equals("CHANGE_LONG") || leg.getType().equals("CHANGE_MEDIUM") || leg.getType().equals("CHANGE_SHORT") || (!isFirstLeg(leg) && !isLastLeg(leg) && leg.getType().equals("WALK"))) {
                changes++;
            }
        }
        return changes;
    }

    /**
     * Builds a new list on each call holding the footnotes whose type is exactly "alert".
     * Footnotes with a null type are skipped, and a null footnotes list gives an empty result.
     */
    public List<Footnote> getFootnoteAlerts() {
        List<Footnote> footnoteAlerts = new ArrayList<>();
        if (footnotes == null) {
            return footnoteAlerts;
        }
        for (Footnote footnote : footnotes) {
            if (footnote.getType() != null && footnote.getType().equals("alert")) {
                footnoteAlerts.add(footnote);
            }
        }
        return footnoteAlerts;
    }

    /**
     * Uses the same filter as getFootnoteAlerts with the type "message", so a footnote appears in
     * at most one of the two lists.
     */
    public List<Footnote> getFootnoteMessages() {
        List<Footnote> footnoteMessage = new ArrayList<>();
        if (footnotes == null) {
            return footnoteMessage;
        }
        for (Footnote footnote : footnotes) {
            if (footnote.getType() != null && footnote.getType().equals("message")) {
                footnoteMessage.add(footnote);
            }
        }
        return footnoteMessage;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The field order must match Trip(Parcel).
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.from, flags);
        dest.writeString(this.id);
        dest.writeInt(this.alarmId);
        // A null lastSynced is written as -1 and read back as null, so a Date of exactly -1 ms
        // also comes back as null.
        dest.writeLong(this.lastSynced != null ? this.lastSynced.getTime() : -1);
        dest.writeTypedArray(this.legs, flags);
        // legsForNotifications is parcelled as is rather than rebuilt from legs, so the copy keeps
        // whatever state it had.
        dest.writeTypedList(this.legsForNotifications);
        dest.writeByte(this.isCancelled ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.links);
        dest.writeParcelable(this.to, flags);
        dest.writeParcelable(this.tripDuration, flags);
        dest.writeTypedList(this.footnotes);
        dest.writeTypedList(this.ticketOffers);
        dest.writeByte(this.isKexi ? (byte) 1 : (byte) 0);
    }

    protected Trip(Parcel in) {
        this.from = in.readParcelable(Stop.class.getClassLoader());
        this.id = in.readString();
        this.alarmId = in.readInt();
        long tmpLastSynced = in.readLong();
        this.lastSynced = tmpLastSynced == -1 ? null : new Date(tmpLastSynced);
        this.legs = in.createTypedArray(Leg.CREATOR);
        this.legsForNotifications = in.createTypedArrayList(Leg.CREATOR);
        this.isCancelled = in.readByte() != 0;
        this.links = in.createTypedArrayList(Link.CREATOR);
        this.to = in.readParcelable(Stop.class.getClassLoader());
        this.tripDuration = in.readParcelable(Duration.class.getClassLoader());
        this.footnotes = in.createTypedArrayList(Footnote.CREATOR);
        this.ticketOffers = in.createTypedArrayList(TicketVariant.CREATOR);
        this.isKexi = in.readByte() != 0;
    }

    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public int getAlarmId() {
        return alarmId;
    }

    public List<Footnote> getFootnotes() {
        return footnotes;
    }

    public Stop getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public Date getLastSynced() {
        return lastSynced;
    }

    public Leg[] getLegs() {
        return legs;
    }

    public ArrayList<Leg> getLegsForNotifications() {
        return legsForNotifications;
    }

    public List<Link> getLinks() {
        return links;
    }

    public ArrayList<TicketVariant> getTicketOffers() {
        return ticketOffers;
    }

    public Stop getTo() {
        return to;
    }

    public Duration getTripDuration() {
        return tripDuration;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setAlarmId(final int alarmId) {
        this.alarmId = alarmId;
    }

    public void setFootnotes(final List<Footnote> footnotes) {
        this.footnotes = footnotes;
    }

    public void setFrom(final Stop from) {
        this.from = from;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIsCancelled(final boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public void setLastSynced(final Date lastSynced) {
        this.lastSynced = lastSynced;
    }

    public void setLinks(final List<Link> links) {
        this.links = links;
    }

    public void setTicketOffers(final ArrayList<TicketVariant> ticketOffers) {
        this.ticketOffers = ticketOffers;
    }

    public void setTo(final Stop to) {
        this.to = to;
    }

    public void setTripDuration(final Duration tripDuration) {
        this.tripDuration = tripDuration;
    }

}
