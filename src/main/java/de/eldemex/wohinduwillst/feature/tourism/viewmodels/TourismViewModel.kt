/*
 * Loads tourism destinations near one fixed region, optionally narrowed to a single destination
 * type, and publishes them with a loading flag. loadDestinations builds a request from the
 * region's coordinates and the optional type, then posts the response or an empty list. filter
 * empties the list and clears the registered subscriptions before reloading, so an earlier
 * request's result does not arrive after a newer one.
 */
package de.eldemex.wohinduwillst.feature.tourism.viewmodels

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationRequest
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationType
import de.eldemex.wohinduwillst.feature.tourism.models.LatLon
import de.eldemex.wohinduwillst.feature.tourism.models.Near
import de.eldemex.wohinduwillst.feature.tourism.models.Region
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class TourismViewModel : BaseViewModel() {

    val filteredDestinations = MutableLiveData<List<Destination>>()

    /**
     * The region's coordinates are the centre of every request; no method here changes it.
     */
    val location = Region("Cham", LatLon(49.23541, 12.66415))

    val userLocation = MutableLiveData<Location?>(null)

    val showLoadingSpinner = MutableLiveData<Boolean>()

    fun loadDestinations(context: Context, type: DestinationType?) {
        // If the region has no latLng, near is null; otherwise 2000L is passed as Near's third
        // argument.
        val near = location.latLng?.let {
            Near(it.lat, it.lon, 2000L)
        }
        // A null type sends no types field, while a given type becomes a one-element list.
        val request = if (type == null) {
            DestinationRequest(
                location = de.eldemex.wohinduwillst.feature.tourism.models.Location(
                    near = near,
                ),
            )
        } else {
            DestinationRequest(
                location = de.eldemex.wohinduwillst.feature.tourism.models.Location(
                    near = near,
                ),
                types = listOf(type.toDestinationTypes()),
            )
        }
        showLoadingSpinner.postValue(true)
        addSubscription(
            BackendManager.getInstance(context)
                .api
                .getTourismDestinations(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ temp ->
                    temp.destinations?.let {
                        // A response whose destinations is null posts an empty list instead.
                        filteredDestinations.postValue(it)
                    } ?: filteredDestinations.postValue(emptyList())
                    showLoadingSpinner.postValue(false)
                }, {
                    Timber.e(it)
                    it.recordException()
                    // On failure the list is emptied, so results from an earlier type do not stay
                    // on screen.
                    filteredDestinations.postValue(emptyList())
                    showLoadingSpinner.postValue(false)
                }),
        )
    }

    fun filter(context: Context, type: DestinationType?) {
        // Emptied at once so the old results disappear while the new request runs.
        filteredDestinations.postValue(listOf())
        // Clears the subscriptions registered through addSubscription before the new request
        // starts.
        clearSubscriptions()
        loadDestinations(context, type)
    }
}
