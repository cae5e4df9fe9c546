/*
 * Process-wide access point for saved trips that coordinates three collaborators: local trip
 * storage, notification alarms and on-demand booking state. Storing a trip adds its alarm and
 * removing a trip clears it, so the alarms follow the stored trips. The refresh methods read
 * stored trips, fetch fresh versions through the backend API in updateTrip, and replace each
 * stored trip with its fresh version. Several methods block on storage reads, and the
 * fire-and-forget refreshes log their outcome instead of returning it.
 */
package de.eldemex.wohinduwillst.feature.trip;

import android.annotation.SuppressLint;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.notifications.managers.NotificationsAlarmManager;
import de.eldemex.wohinduwillst.feature.ondemand.BookingManager;
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.WdwApi;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TripsManager {

    private static TripsManager INSTANCE;
    private final DataManager dataStorageManager = DataStorageManager.getInstance(App.getInstance());
    private final BookingManager mBookingManager = WdwBookingManager.Companion
        .get(App.getInstance().getApplicationContext());
    private final NotificationsAlarmManager mAlarmManager = NotificationsAlarmManager.Companion
        .getInstance();

    /**
     * Lazy singleton. synchronized ensures that concurrent first calls create only one instance,
     * which also fixes the collaborators read from App at construction.
     */
    public synchronized static TripsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TripsManager();
        }
        return INSTANCE;
    }

    private TripsManager() {
        super();
    }

    /**
     * <b>Only displays locally stored trip information</b>
     * Use {@link #updateTrip(Trip)} to refresh
     *
     * @return trips stored via {@link #storeTrip(Trip)}
     */
    public Observable<List<Trip>> getTrips() {
        return dataStorageManager.getTripsObservable();
    }

    /**
     * re-retrieves trip data, so it can be displayed offline
     *
     * @param refreshId id of the stored trip that should be refreshed
     */
    @SuppressLint("CheckResult")
    public void refreshTrip(String refreshId) {
        // The blocking storage read happens inside fromCallable, so it runs on the computation
        // scheduler rather than on the caller's thread.
        Observable.fromCallable(() ->
            dataStorageManager.getTrip(refreshId).toBlocking().value()
        ).flatMap(this::updateTrip)
         .subscribeOn(Schedulers.computation())
         .subscribe(s -> Timber.v("refreshed trip " + refreshId),
             e -> Timber.e(e, "could not refresh " + refreshId));
    }

    public Observable<Trip> refreshTripObservable(String refreshId) {
        Trip toRefresh = null;
        // This blocking read runs on the caller's thread. If it fails, toRefresh stays null and
        // the returned Observable signals the IllegalStateException from updateTrip.
        try {
            toRefresh = dataStorageManager.getTrip(refreshId).toBlocking().value();
        } catch (Exception e) {
            Timber.e(e, "could not refresh " + refreshId);
            CrashlyticsRecorderKt.recordException(e);
        }
        return updateTrip(toRefresh);
    }

    public boolean containsTrip(Trip trip) {
        try {
            // Membership depends on Trip.equals. Any failure while reading storage is recorded and
            // reported as "not contained".
            return dataStorageManager.getTrips().toBlocking().value().contains(trip);
        } catch (Throwable throwable) {
            CrashlyticsRecorderKt.recordException(throwable);
            Timber.e(throwable, "could not check if trip is contained");
            return false;
        }
    }

    /**
     * retrieves up-to-date data for all saved trips arriving later than this time yesterday
     */
    @SuppressLint("CheckResult")
    public void refreshTrips() {
        Observable.from(dataStorageManager.getTrips().toBlocking().value())
                  .filter(trip -> {
                      // The cutoff is now minus one day, recomputed for each trip. For example, if
                      // it is run Tuesday at 10:00, trips arriving after Monday at 10:00 are kept.
                      Calendar cal = Calendar.getInstance();
                      cal.add(Calendar.DAY_OF_YEAR, -1);
                      Date yesterday = cal.getTime();
                      Date tripDate = DateUtil.getDate(trip.getTo().getPlannedTime());
                      return yesterday.before(tripDate);
                  })
                  .flatMap(this::updateTrip)
                  .subscribe(trip -> {
                      Timber.v("refreshed " + trip);
                  }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void refreshTrips(Date day) {
        Observable.from(dataStorageManager.getTrips().toBlocking().value())
                  .filter(trip -> DateUtil.isSameDay(DateUtil.getDate(trip.getTo().getPlannedTime()), day))
                  .flatMap(this::updateTrip)
                  .subscribe(trip -> {
                      Timber.v("refreshed " + trip);
                  }, Throwable::printStackTrace);
    }

    /**
     * Remove a trip from all persistent storage
     *
     * @param trip the trip to remove
     */
    public void removeTrip(Trip trip) {
        // The alarm is cleared before the trip leaves storage.
        mAlarmManager.clearAlarm(trip);
        dataStorageManager.removeTrip(trip);
    }

    public void removeTripAndOnDemandBookings(Trip trip) {
        // Booking state is changed before the trip itself is removed.
        mBookingManager.markAllOnDemandLegsAsUnbooked(trip);
        removeTrip(trip);
    }

    /**
     * Store a trip to persistent storage
     *
     * @param trip the trip to store
     * @return true if storing succeeded, false otherwise
     */
    public boolean storeTrip(Trip trip) {
        // Returns false only for null. Otherwise it returns true once both the alarm and storage
        // calls have returned.
        if (trip == null) {
            return false;
        }

        mAlarmManager.addAlarm(trip);
        dataStorageManager.storeTrip(trip);

        return true;
    }

    public boolean storeTripAndOnDemandBookings(Trip trip) {
        mBookingManager.markAllOnDemandLegsAsBooked(trip);
        return storeTrip(trip);
    }

    /**
     * load latest data for this trip
     *
     * @return updated trip
     */
    public Observable<Trip> updateTrip(final Trip toUpdate) {
        // Null becomes an error Observable rather than an exception, so callers see the failure
        // through onError.
        if (toUpdate == null) {
            return Observable.error(new IllegalStateException("trip is null, cannot update"));
        }
        WdwApi api = BackendManager.getInstance(App.getInstance()).getApi();

        String refreshUrl = toUpdate.getRefreshUrl();
        // A trip without a refresh URL completes without emitting, so it is left untouched.
        if (refreshUrl == null) {
            Timber.v("trip has no refresh url " + toUpdate);
            return Observable.empty();
        }
        return api.refreshTrip(refreshUrl)
                  .subscribeOn(Schedulers.io())
                  .retry(3)
                  .onErrorResumeNext(throwable -> {
                      Timber.v("could not update trip " + toUpdate);
                      Timber.e(throwable);
                      return Observable.empty();
                  })
                  .observeOn(Schedulers.computation())
                  .doOnNext(trip -> {
                      // The sync time is stamped before storing, so the stored copy records when
                      // it was fetched.
                      trip.setLastSynced(new Date());
                      // The old trip and its alarm are removed, then the new one is stored with
                      // a fresh alarm.
                      removeTrip(toUpdate);
                      storeTrip(trip);
                  });
    }
}
