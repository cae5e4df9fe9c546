/*
 * Reads the extras of the launching Intent to decide how tickets are shown and where they come
 * from. A list of ticket ids loads them from the local database. A trip plus a booking code marks
 * a just-finished purchase: the trip is stored if it is new, and that booking's tickets are
 * fetched from the backend. Tickets arrive through ticketsLiveData and progress through
 * loadingState, both via postValue.
 */
package de.eldemex.wohinduwillst.feature.ticketing.viewmodels

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.database.RoomRxJavaWrapper
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class TicketDetailViewModel : BaseViewModel() {

    val ticketsLiveData = MutableLiveData<List<Ticket>>()
    var viewType: ViewType? = null
    var trip: Trip? = null
        private set
    var loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * Loading ticket data
     */
    fun loadTicketData(intent: Intent, context: Context) {
        // LOADING is posted before the extras are checked, so observers see it on every call.
        loadingState.postValue(LoadingState.LOADING)
        // ticket_ids wins when the Intent also holds the trip extras.
        if (intent.hasExtra("ticket_ids")) {
            viewType = ViewType.TICKET_DETAILS
            val ids = intent.getStringArrayListExtra("ticket_ids")
            // A null id list starts no query, and the state stays LOADING.
            ids?.let { loadTicketsFromLocalDatabase(it) }
        } else if (intent.hasExtra("trip") &&
                intent.hasExtra("booking_code")) {
            viewType = ViewType.AFTER_PURCHASE
            // API 33 and up use the typed getParcelable; older versions fall back to the untyped
            // overload.
            trip =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        intent.extras?.getParcelable(
                                "trip",
                                Trip::class.java
                        )
                    else
                        intent.extras?.getParcelable(
                                "trip"
                        )
            // Runs before the tickets load. A missing trip saves nothing, but the tickets are
            // still requested.
            saveTrip()
            // Without a booking_code string no request is made.
            intent.extras?.getString("booking_code")?.let {
                loadTickets(context, it)
            }
        } else {
            // Neither extra set, so there is nothing to load.
            loadingState.postValue(LoadingState.ERROR)
        }
    }

    private fun loadTicketsFromLocalDatabase(ids: List<String>) {
        RoomRxJavaWrapper.getTickets(ids).subscribe(
                { tickets ->
                    ticketsLiveData.postValue(tickets)
                }, { error ->
            Timber.e(error)
            // Database errors are logged and recorded, but loadingState is left as it was.
            recordException(error)
        })
    }

    /**
     * load tickets from backend which were just bought
     *
     * @param context for BackendManager
     * @param code group code to load the tickets
     */
    private fun loadTickets(context: Context, code: String) {
        // Results are observed on the main thread, and the error path posts ERROR.
        BackendManager.getInstance(context).api.getTicketsByGroup(code).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ticketsLiveData.postValue(it)
        }) {
            Timber.e(it)
            recordException(it)
            loadingState.postValue(LoadingState.ERROR)
        }
    }

    /**
     * save trip if it isn't stored yet
     */
    private fun saveTrip() {
        trip?.let { trip ->
            val tripsManager = TripsManager.getInstance()
            // The check keeps a trip that is already in the trips store from being stored twice.
            if (!tripsManager.containsTrip(trip)) {
                tripsManager.storeTrip(trip)
            }
        }
    }

    enum class ViewType {
        AFTER_PURCHASE, TICKET_DETAILS
    }

    enum class LoadingState {
        LOADING, LOADED, ERROR
    }

}
