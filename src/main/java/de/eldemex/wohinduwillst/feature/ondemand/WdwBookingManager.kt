/*
 * Handles on-demand ride bookings: it gets a backend user, sends booking requests, polls booking
 * state, cancels and refreshes bookings, and stores the results locally. withUser supplies a user,
 * either the stored one or a newly registered one, and each backend call is chained after it with
 * flatMap. Side effects in doOnNext write bookings and trips to DataManager and TripsManager, so
 * local storage only changes when the backend emits. Callers get one shared instance through the
 * companion get.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import android.content.Context

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.error.ErrorResponse
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.FacadeUser
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

import java.util.Date
import java.util.HashMap

import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Built only through the companion get; the context from the first call is captured by the lazy
 * BackendManager lookup and reused.
 */
class WdwBookingManager private constructor(context: Context) : BookingManager {
    private val mBackendManager: BackendManager by lazy { BackendManager.getInstance(context) }

    /**
     * Resolved from the App instance, not from the constructor context.
     */
    private val dataStorageManager: DataManager by lazy { DataStorageManager.getInstance(App.getInstance()) }

    /**
     * Deletes the stored booking for each on-demand leg by its bookingId. A trip without on-demand
     * legs changes nothing.
     */
    override fun markAllOnDemandLegsAsUnbooked(trip: Trip) {
        for (leg in trip.onDemandLegs) {
            dataStorageManager.deleteBooking(leg.bookingId)
        }
    }

    /**
     * Stores a BOOKED_BY_PHONE record for each on-demand leg that has no stored booking yet, so
     * repeated calls add no duplicates. If the lookup throws, the error is recorded and logged,
     * and the leg is then treated as unbooked.
     */
    override fun markAllOnDemandLegsAsBooked(trip: Trip) {
        for (leg in trip.onDemandLegs) {
            try {
                // toBlocking waits on the calling thread until the stored booking is read.
                if (dataStorageManager.getBooking(leg.bookingId).toBlocking().value() != null) {
                    continue  // only add if not already booked
                }
            } catch (e: Exception) {
                recordException(e)
                Timber.e(e)
            }

            // A null bookingId is stored under the id "". The timestamp is Date().toString().
            val result = if (leg.bookingId != null) BookingResult(Date().toString(), leg.bookingId, BookingState.BOOKED_BY_PHONE,
                    null, null, null, null, null, null, null, HashMap()) else BookingResult(Date().toString(), "", BookingState.BOOKED_BY_PHONE,
                    null, null, null, null, null, null, null, HashMap())
            dataStorageManager.storeBooking(result)
        }
    }

    /**
     * Persisting the registered user in doOnNext lets later calls, and the storage read in
     * triggerBooking, find it.
     */
    private fun withUser(): Observable<FacadeUser> {
        val dataStorageManager = DataStorageManager.getInstance(App.getInstance())
        val facadeUser = dataStorageManager.getFacadeUser()
        if (facadeUser != null) {
            return Observable.just(facadeUser)
        } else {
            return mBackendManager.api.registerUser().doOnNext { user -> dataStorageManager.setFacadeUser(user) }
        }
    }

    override fun triggerBooking(trip: Trip, requestBody: BookingRequestBody): Single<BookingResult> {
        return Single.create { subscriber ->
            withUser().map { user ->
                var url = DataStorageManager.getInstance(App.getInstance()).getFacadeUser()?.userUrl() ?: ""
                // The user id is taken from the last path segment of the stored user URL, so
                // "…/users/42" gives 42. An empty or non-numeric segment makes parseLong throw,
                // and that error reaches subscriber.onError.
                url = url.substring(url.lastIndexOf("/") + 1)
                java.lang.Long.parseLong(url)
            }.flatMap { userId -> mBackendManager.api.triggerBooking(userId, requestBody) }.subscribe({ bookingResult -> subscriber.onSuccess(bookingResult) }, { throwable -> subscriber.onError(throwable) })
        }
    }

    /**
     * Meant for polling. CONFIRMED, NEEDS_USER_CONFIRMATION and COMPLETED succeed, and FAILED and
     * DECLINED fail. Any other state except CREATED, REQUESTED and CONFIRMED_BY_USER also
     * succeeds. For those three pending states the Single neither succeeds nor fails, so the
     * caller must poll again.
     */
    override fun checkBookingState(url: String): Single<BookingResult> {
        return Single.create { subscriber ->
            mBackendManager.api.checkBookingState(url)
                    .subscribe({ bookingResult ->
                        if (bookingResult.status == BookingState.CONFIRMED
                                || bookingResult.status == BookingState.NEEDS_USER_CONFIRMATION
                                || bookingResult.status == BookingState.COMPLETED) {
                            subscriber.onSuccess(bookingResult)
                        } else if (bookingResult.status == BookingState.FAILED
                                || bookingResult.status == BookingState.DECLINED)  {
                            if (bookingResult.providerData?.iokiLocalizedErrorMessage != null) {
                                // The provider's localized message becomes the Throwable message.
                                // Without it, the message is null.
                                subscriber.onError(Throwable(bookingResult.providerData?.iokiLocalizedErrorMessage))
                            } else {
                                subscriber.onError(Throwable())
                            }
                        } else if (bookingResult.status != BookingState.CREATED
                                && bookingResult.status != BookingState.REQUESTED
                                && bookingResult.status != BookingState.CONFIRMED_BY_USER) {
                            // Any other final state (e.g. CANCELLED, BOOKED_BY_PHONE) ends the poll,
                            // so it is delivered; pending states wait for the next poll.
                            subscriber.onSuccess(bookingResult)
                        }
                    }, { throwable -> subscriber.onError(Throwable()) })
        }
    }


    /**
     * For each booking result, the trip is stored unless it is already stored under its
     * refreshUrl. A trip with a null refreshUrl is always stored, and then the booking is stored.
     */
    override fun book(trip: Trip, requestBody: BookingRequestBody): Observable<BookingResult> {
        return withUser()
                .map { user -> user.bookingUrl() }
                .flatMap { bookingUrl -> mBackendManager.api.bookAst(bookingUrl, requestBody) }
                .doOnNext { bookingResult ->
                    val refreshUrl = trip.refreshUrl

                    val tripAlreadyStored = refreshUrl?.let { dataStorageManager.getTrip(it) } != null
                    if (!tripAlreadyStored) {
                        TripsManager.getInstance().storeTrip(trip)
                    }
                    dataStorageManager.storeBooking(bookingResult)
                }
    }

    override fun cancelBooking(legId: String): Observable<ErrorResponse?> {
        // Reads the stored booking on the io scheduler. The !! operators fail the stream with a
        // NullPointerException before any backend call if the booking or its cancellation URL is
        // missing.
        return Observable.fromCallable { dataStorageManager.getBooking(legId).toBlocking().value() }
                .subscribeOn(Schedulers.io())
                .flatMap { result ->
                    mBackendManager.api.cancelBooking(
                            result!!.ucancellationsUrl()!!)
                }
                .doOnNext {
                    // Runs only after the backend emits a cancel response. It re-reads the
                    // booking, removes its provider trip, and then deletes the booking.
                    val booking = dataStorageManager.getBooking(legId).toBlocking().value()
                    if (booking?.providerData != null) {
                        booking.providerData?.trip?.let { dataStorageManager.removeTrip(it) }
                    }
                    dataStorageManager.deleteBooking(legId)
                }
    }

    override fun refreshOnDemandBooking(url: String): Observable<BookingResult> {
        // Nothing is stored unless providerData contains a trip, and that includes the booking
        // itself.
        return mBackendManager.api.refreshBookingData(url)
                .subscribeOn(Schedulers.io())
                .doOnNext { bookingResult ->
                    bookingResult.providerData?.trip?.let {
                        val refreshToken = it.refreshUrl
                        val tripAlreadyStored = refreshToken?.let { dataStorageManager.getTrip(it) } != null
                        // Non-ioki trips are stored only if they are not stored yet. Ioki trips
                        // are removed and stored again, so the stored copy matches the latest
                        // data.
                        if (!tripAlreadyStored && it.hasIoki().not()) {
                            TripsManager.getInstance().storeTrip(it)
                        } else if (it.hasIoki()){
                            TripsManager.getInstance().removeTrip(it)
                            TripsManager.getInstance().storeTrip(it)
                        }
                        dataStorageManager.storeBooking(bookingResult)
                    }
                }
    }

    companion object {

        private var instance: WdwBookingManager? = null

        /**
         * Creates the instance on the first call. Later calls return that same instance whatever
         * context they pass.
         */
        operator fun get(context: Context): WdwBookingManager {
            if (instance == null) {
                instance = WdwBookingManager(context)
            }
            return instance!!
        }

    }
}
