/*
 * Holds the trip results of a search for a pager screen, with the selected position and paging
 * links, and pushes changes to observers through two RxJava publish subjects. Trips arrive through
 * addInitialTrips, addNextTrips and addPrevTrips, and each call then emits the whole list.
 * addIokiTrip may also insert one synthetic on-demand trip. It builds that trip from the current
 * search in AddTripModel, but only when the search hour and locations pass two checks. Selection
 * changes record the previous index and emit the new one.
 */
package de.eldemex.wohinduwillst.feature.search.result;

import android.location.Location;
import android.net.Uri;

import de.eldemex.wohinduwillst.feature.search.AddTripModel;
import de.eldemex.wohinduwillst.feature.search.vos.TripSearchVo;
import de.eldemex.wohinduwillst.networking.models.Duration;
import de.eldemex.wohinduwillst.networking.models.Fare;
import de.eldemex.wohinduwillst.networking.models.Footnote;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Line;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.networking.models.Position;
import de.eldemex.wohinduwillst.networking.models.Stop;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Notification;
import rx.Observable;
import rx.subjects.PublishSubject;

public class TripsPagerModel implements TripsPager.Model {

    /**
     * A PublishSubject does not replay, so a subscriber only sees emissions made after it
     * subscribes; current state has to be read through getTripList or getSelectedIndex.
     */
    private final PublishSubject<Notification<ArrayList<Trip>>> mTripsChanged = PublishSubject.create();
    private final PublishSubject<Notification<Integer>> mSelectedIndexChanged = PublishSubject.create();

    private ArrayList<Trip> tripList;
    /**
     * Not checked against tripList bounds anywhere; getSelectedTrip is where an out-of-range value
     * is handled.
     */
    private Integer selectedIndex = 0;
    private Integer lastSelectedIndex = 0;

    private Link nextLink;
    private Link prevLink;

    private static TripsPagerModel ourInstance;

    /**
     * Lazily creates and then keeps one shared instance; the public constructor still allows
     * separate instances with their own lists and subjects.
     */
    public static TripsPagerModel getInstance() {
        if (ourInstance == null) {
            ourInstance = new TripsPagerModel();
        }
        return ourInstance;
    }

    public TripsPagerModel() {
        reset();
    }

    @Override
    public Observable<Notification<ArrayList<Trip>>> observeTrips() {
        return mTripsChanged.asObservable();
    }

    @Override
    public Observable<Notification<Integer>> observeSelectedIndex() {
        return mSelectedIndexChanged.asObservable();
    }

    @Override
    public void addInitialTrips(Trip[] trips) {
        ArrayList<Trip> newTrips = new ArrayList<Trip>(Arrays.asList(trips));
        // Clears in place rather than replacing, so a list reference emitted earlier or returned
        // by getTripList is emptied and refilled as well.
        tripList.clear();
        tripList.addAll(newTrips);
        notifyTripsChanged();
    }

    @Override
    public void addIokiTrip() {
        // Both checks and getIokiTrip read the search from AddTripModel, so a search with time,
        // origin and destination positions must be set there first.
        if (isInTimeRange() && isInRadiusRange()) {
            Trip iokiTrip = getIokiTrip();
            // Inserts right after the selected trip. If that position is past the end, for example
            // in an empty list, the trip is appended at the end instead.
            tripList.add(Math.min(selectedIndex + 1, tripList.size()), iokiTrip);
            notifyTripsChanged();
        }
    }

    @Override
    public void addNextTrips(Trip[] trips) {
        ArrayList<Trip> newTrips = new ArrayList<Trip>(Arrays.asList(trips));

        // Appends in array order; selectedIndex still points at the same trip because nothing
        // before it moves.
        tripList.addAll(newTrips);
        notifyTripsChanged();
    }

    @Override
    public void addPrevTrips(Trip[] trips) {
        ArrayList<Trip> newTrips = new ArrayList<Trip>(Arrays.asList(trips));

        // Prepends in array order; selectedIndex is not shifted, so after three trips are added an
        // index of 0 refers to the first new trip.
        tripList.addAll(0, newTrips);
        notifyTripsChanged();
    }

    @Override
    public void setSelectedIndex(Integer index) {
        // The old value is kept so getLastSelectedIndex can report where the selection came from.
        lastSelectedIndex = selectedIndex;
        selectedIndex = index;
        notifySelectedIndexChanged();
    }

    @Override
    public Trip getSelectedTrip() {
        // Returns null at or past the end, for example index 0 on an empty list after reset.
        if (selectedIndex >= tripList.size()) {
            return null;
        } else {
            return tripList.get(selectedIndex);
        }
    }

    @Override
    public void reset() {
        // Uses a new list instead of clear(), so lists emitted earlier keep their contents;
        // lastSelectedIndex, nextLink and prevLink are left unchanged.
        tripList = new ArrayList<>();
        selectedIndex = 0;
    }

    private void notifyTripsChanged() {
        // Emits the live list reference, not a copy, so later additions also appear in what
        // subscribers already hold.
        mTripsChanged.onNext(Notification.createOnNext(tripList));
    }

    private void notifySelectedIndexChanged() {
        mSelectedIndexChanged.onNext(Notification.createOnNext(selectedIndex));
    }

    private Trip getIokiTrip() {
        Trip trip = null;

        int min = 20;
        // 20 minutes become 1200 seconds, which are added to the search time to get the planned
        // arrival.
        int sec = (int) TimeUnit.MINUTES.toSeconds(min);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());

        TripSearchVo searchVo = AddTripModel.getInstance().getSearchVo();

        Stop t1Stop = new Stop();
        t1Stop.setLocation(searchVo.getFrom());
        t1Stop.setPlannedTime(DateUtil.getDateFormat(AddTripModel.getInstance().getSearchVo().getTime()));

        // Example: a search time of 09:15 gives an arrival of 09:35 in the pattern above. The
        // search time is always the departure, whatever isDepartureTime says; that flag only picks
        // the query parameter name in the booking link.
        String newTime = format.format(DateUtil.addSecondsToDate(sec, searchVo.getTime()));

        Stop t2Stop = new Stop();
        t2Stop.setLocation(searchVo.getTo());
        t2Stop.setPlannedTime(newTime);

        Line line = new Line("KEXI", "ON_DEMAND");

        Footnote[] footnotes = new Footnote[1];
        footnotes[0] = new Footnote("Die angegebene Start- und Zielzeit kann von der tatsächlichen Start- und Zielzeit abweichen. Ebenfalls kann die tatsächliche Verfügbarkeit nicht gewährleistet werden. Bitte überprüfen Sie Ihre Verbindung mit Klick auf “Bei KEXI buchen”.", "message");


        boolean isDepartureTime = AddTripModel.getInstance().getSearchVo().isDepartureTime();
        Position from = AddTripModel.getInstance().getSearchVo().getFrom().getPosition();
        Position to = AddTripModel.getInstance().getSearchVo().getTo().getPosition();

        Uri uri = new Uri.Builder().scheme("client").authority("ioki.com").appendPath("createRide")
                .appendQueryParameter("origin_lat", Double.toString(from.getLatitude()))
                .appendQueryParameter("origin_lng", Double.toString(from.getLongitude()))
                .appendQueryParameter("destination_lat", Double.toString(to.getLatitude()))
                .appendQueryParameter("destination_lng", Double.toString(to.getLongitude()))
                .appendQueryParameter(isDepartureTime ? "departure_time" : "arrival_time",
                        DateUtil.toISO8601UTC(AddTripModel.getInstance().getSearchVo().getTime())).build();

        Fare fare = new Fare();
        fare.setCurrency("EUR");
        fare.setAmount(200);

        // Leg and trip ids come only from the formatted search time, so two synthetic trips for
        // the same search time share ids.
        String id = "KEXI_LEG" + DateUtil.getDateFormat(AddTripModel.getInstance().getSearchVo().getTime());
        Leg leg = new Leg(id, "RIDE");
        leg.setType("RIDE");
        leg.setBookingPlatform("KEXI");
        leg.setBookingLink(uri.toString());
        leg.setBookingPackage("com.ioki.kexi");
        leg.setLine(line);
        leg.setIsReachable(true);

        leg.setFootnotes(footnotes);

        leg.setIcon("/product/RIDE@3x.png");
        leg.setDeparture(new Stop());
        leg.getDeparture().setLocation(searchVo.getFrom());
        leg.getDeparture().setPlannedTime(t1Stop.getPlannedTime());
        leg.setArrival(new Stop());
        leg.getArrival().setLocation(searchVo.getTo());
        leg.getArrival().setPlannedTime(t2Stop.getPlannedTime());
        leg.setLegDuration(new Duration(min));
        leg.setFare(fare);

        Leg[] legs = new Leg[1];
        legs[0] = leg;

        // The trip id also serves as the id of its single self link.
        id = "KEXI_" + DateUtil.getDateFormat(AddTripModel.getInstance().getSearchVo().getTime());

        List<Link> links = new ArrayList<>();
        Link link = new Link(id, "self");
        links.add(link);
        trip = new Trip(id, null);
        trip.isKexi = true;
        trip.setLinks(links);
        trip.setLastSynced(new Date());

        trip.setFrom(t1Stop);
        trip.setTo(t2Stop);
        trip.setLegs(legs);
        trip.setTripDuration(new Duration(min));

        return trip;
    }

    private boolean isInTimeRange() {
        Calendar c = Calendar.getInstance();
        c.setTime(AddTripModel.getInstance().getSearchVo().getTime());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // The range is inclusive on whole hours: 19:59 passes, 20:00 and 07:59 fail.
        // Calendar.getInstance applies the device's default time zone.
        if (hour >= 8 && hour <= 19) {
            return true;
        } else {
            return false;
        }
    }

    // True if start or destination lies within 10 km of the Kelheim center
    private boolean isInRadiusRange() {
        Location kehlCenterlocation = new Location("KelheimCenter");
        kehlCenterlocation.setLatitude(48.914791107177734);
        kehlCenterlocation.setLongitude(11.877126693725586);

        boolean isFromOrToInRange = false;
        Position from = AddTripModel.getInstance().getSearchVo().getFrom().getPosition();
        Location locationFrom = new Location("from");
        locationFrom.setLatitude(from.getLatitude());
        locationFrom.setLongitude(from.getLongitude());

        Position to = AddTripModel.getInstance().getSearchVo().getTo().getPosition();
        Location locationTo = new Location("to");
        locationTo.setLatitude(to.getLatitude());
        locationTo.setLongitude(to.getLongitude());

        // distanceTo returns meters, so 10000 means 10 km. Example: a start 12 km away with a
        // destination 3 km away still returns true.
        float distFrom = kehlCenterlocation.distanceTo(locationFrom);
        float distTo = kehlCenterlocation.distanceTo(locationTo);

        if (distFrom < 10000 || distTo < 10000) {
            isFromOrToInRange = true;
        }

        return isFromOrToInRange;
    }

    @Override
    public ArrayList<Trip> getTripList() {
        // Returns the internal list itself, so changes made by callers bypass notifyTripsChanged.
        return tripList;
    }

    @Override
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Integer getLastSelectedIndex() {
        return lastSelectedIndex;
    }

    @Override
    public Link getNextLink() {
        // The paging links are only stored and returned in this class; nothing shown here reads
        // them.
        return nextLink;
    }

    @Override
    public Link getPrevLink() {
        return prevLink;
    }

    @Override
    public void setNextLink(Link link) {
        this.nextLink = link;
    }

    @Override
    public void setPrevLink(Link link) {
        this.prevLink = link;
    }

}
