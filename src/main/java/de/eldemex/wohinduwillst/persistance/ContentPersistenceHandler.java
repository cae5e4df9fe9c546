/*
 * Declares the storage operations for the app's cached content: points of interest, trips,
 * searched locations, the version, settings, user data, favorites and on-demand bookings. Writes
 * go through store and set methods and reads go through get methods. Trips can also be observed as
 * an RxJava Observable.
 */
package de.eldemex.wohinduwillst.persistance;

import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO;
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.user.vos.UserVo;
import de.eldemex.wohinduwillst.feature.version.persistence.Version;
import de.eldemex.wohinduwillst.networking.models.Location;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.networking.models.Trips;
import de.eldemex.wohinduwillst.todo.LocationHistoryItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface ContentPersistenceHandler {
    // trips
    void clearPoiLocations();

    List<Location> getPois();

    Trips getTrips();

    Trip getTrip(final String tripUid);

    void storePoiInPoiLocations(Location poiLocation);

    void storeTrips(final Trips trips);

    /**
     * Exposes trips as an RxJava Observable of lists rather than as a one-time read.
     */
    Observable<List<Trip>> trips();

    //userLocations

    void storeLocationInSearchHistory(Location location);

    void deleteLocationFromSearchHistory(Location location);

    /**
     * Each history entry wraps a location together with its creation time in milliseconds.
     */
    List<LocationHistoryItem> getSearchHistoryLocations();

    //version

    void storeVersion(final Version version);

    Version getVersion();

    //settings
    void setSettings(final ArrayList<BaseSectionVo> settings);

    ArrayList<BaseSectionVo> getSettings();

    void setUser(final UserVo user);

    UserVo getUser();

    //favorites

    void storeLocationInFavorites(Location location, String name, String icon);

    void deleteLocationFromFavorites(Location location);

    List<FavoriteVO> getFavorites();

    //on-demand
    void storeBooking(String bookingId, BookingResult bookingResult);

    /**
     * Bookings are keyed by the same bookingId that is passed to storeBooking and deleteBooking.
     */
    BookingResult getBooking(String bookingId);

    void deleteBooking(String bookingId);
}
