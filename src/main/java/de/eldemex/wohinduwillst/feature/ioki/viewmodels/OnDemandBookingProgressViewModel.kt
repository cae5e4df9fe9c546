/*
 * Confirms the booking held in bookingResult and, once it is confirmed, saves it together with its
 * trip. The caller sets bookingResult first. confirmBooking sends the confirmation request and
 * then asks the booking manager for the booking's current state. On success it publishes the new
 * result, flags isConfirmed and stores the booking and the trip, and failures reach errorMessage.
 */
package de.eldemex.wohinduwillst.feature.ioki.viewmodels

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

import timber.log.Timber

class OnDemandBookingProgressViewModel: BaseViewModel() {
    /**
     * Must hold a booking with a confirmation URL before confirmBooking is called; it is replaced
     * by the refreshed result on success.
     */
    val bookingResult: MutableLiveData<BookingResult?> = MutableLiveData()
    /**
     * Stays false until a confirmation succeeds, then is posted true.
     */
    val isConfirmed: MutableLiveData<Boolean?> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String?> = MutableLiveData(null)

    private val dataStorageManager =
        DataStorageManager.getInstance(App.getInstance())

    @SuppressLint("CheckResult")
    fun confirmBooking(context: Context) {
        val bookingManger = WdwBookingManager.get(context)
        val data = bookingResult.value

        // Without a booking or a confirmation URL no request is made, and null is handed to
        // addSubscription.
        val confirmationURL = data?.confirmationUrl()

        val observable =
            if (data != null && confirmationURL != null) {
                val api = BackendManager.getInstance(context).api
                val obs =
                    api.confirmBooking(confirmationURL)
                        .map {
                            // The booking URL is read from the live data when the response
                            // arrives, not from the booking captured earlier.
                            val refreshUrl = bookingResult.value?.bookingUrl()
                            if (refreshUrl != null) {
                                // Yields a deferred result that the subscriber resolves by
                                // blocking; a missing booking URL maps to null, and then nothing
                                // is posted.
                                bookingManger.checkBookingState(refreshUrl)
                            } else {
                                null
                            }
                        }
                // The inner value is resolved by blocking inside the subscriber; its failures are
                // logged and posted to errorMessage, and the result is then not posted or saved.
                obs.subscribe({
                    var result: BookingResult? = null
                    try {
                        result = it?.toBlocking()?.value()
                    } catch (e: Exception) {
                        Timber.e(e)
                        recordException(e)
                        errorMessage.postValue(e.message)
                    }

                    if (result != null) {
                        bookingResult.postValue(result)
                        isConfirmed.postValue(true)
                        saveBookingAndTrip(bookingResult = result)
                    }

                }, {
                    // Failures of the confirm request itself also reach errorMessage; the message
                    // may be null.
                    Timber.e(it)
                    errorMessage.postValue(it.message)
                })
            } else {
                null
            }
        addSubscription(observable)
    }

    /**
     * stores provided booking result
     *
     * The trip is handed to the TripsManager only if storage holds none under its refresh URL.
     */
    private fun saveBookingAndTrip(bookingResult: BookingResult) {
        val trip = bookingResult.providerData?.trip
        // Looks up the stored trip under its refresh URL and waits for the answer. If the trip or
        // its URL is null, the lookup is skipped and storeTrip is still called.
        val tripSingle = trip?.refreshUrl?.let { dataStorageManager.getTrip(it).toBlocking().value() }
        if (tripSingle == null) {
            TripsManager.getInstance().storeTrip(trip)
        }
        // The booking is stored whether or not its trip was already in storage.
        dataStorageManager.storeBooking(bookingResult)
    }
}
