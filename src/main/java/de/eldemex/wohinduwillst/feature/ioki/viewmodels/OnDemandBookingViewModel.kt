/*
 * Keeps the latest on-demand booking result in observable state. On request, it sends a
 * cancellation to the backend at the URL that result supplies. The request is handed to
 * addSubscription from the base view model.
 */
package de.eldemex.wohinduwillst.feature.ioki.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.networking.BackendManager
import timber.log.Timber

class OnDemandBookingViewModel : BaseViewModel() {
    val bookingResult = MutableLiveData<BookingResult>()
    var shouldCancelBooking = true

    fun cancelBooking(context: Context) {
        // If no result has been posted, or it yields no URL, the let chain produces null and
        // addSubscription gets null, so no request is sent.
        val cancellationsUrl = bookingResult.value?.ucancellationsUrl()
        addSubscription(cancellationsUrl?.let {
            BackendManager.getInstance(context).api.cancelBooking(cancellationsUrl).subscribe(
                {
                    // The cancellation response is not used
                },
                {
                    // A failed cancellation is only logged and leaves bookingResult unchanged.
                    Timber.e(it)
                }
            )
        })
    }
}
