/*
 * Cancels the booking held in bookingResult and, once the server accepts, removes its trip and
 * booking from local storage. inProgress reports the outcome: true before and during the call,
 * false after cleanup, and null when the request fails.
 */
package de.eldemex.wohinduwillst.feature.ioki.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

class OnDemandBookingStornoViewModel: BaseViewModel() {
    val bookingResult = MutableLiveData<BookingResult?>()
    val inProgress: MutableLiveData<Boolean?> = MutableLiveData(true)

    private val dataStorageManager: DataManager by lazy {
        DataStorageManager.getInstance(
            App.getInstance()
        )
    }

    fun cancelBooking(context: Context) {
        val data = bookingResult.value
        // Without a booking or a cancellation URL no request is sent, and inProgress stays true.
        val cancellationURL = data?.ucancellationsUrl()

        val observable =
            if (data != null && cancellationURL != null) {
                val api = BackendManager.getInstance(context).api
                val obs = api.cancelBooking(cancellationURL)
                // The response body is ignored, and success alone starts the cleanup.
                obs.subscribe({
                    // If the booking has no legId, nothing is removed and inProgress stays true.
                    bookingResult.value?.legId?.let { bookingId ->
                        val booking = dataStorageManager.getBooking(bookingId).toBlocking().value()
                        booking?.providerData?.trip?.let {
                            dataStorageManager.removeTrip(it)
                        }
                        bookingResult.value?.legId?.let { bookId ->
                            dataStorageManager.deleteBooking(bookId)
                        }
                        inProgress.postValue(false)
                    }
                }, {
                    inProgress.postValue(null)
                })
            } else {
                null
            }
        addSubscription(observable)
    }
}
