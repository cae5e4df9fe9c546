/*
 * Fetches one tourism destination's details and then resolves a from/to location pair between the
 * user and that destination, publishing both through LiveData for the screen to observe.
 * getFromToLocations reads destination.value, so it only builds a real address query after
 * loadDestination has posted a result. Both methods share showProgressBar, setting it true before
 * their requests and false on both success and error.
 */
package de.eldemex.wohinduwillst.feature.tourism.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Location
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class DestinationDetailViewModel : BaseViewModel() {
    val destination = MutableLiveData<Destination>()
    val fromToPair = MutableLiveData<Pair<Location, Location>>()
    /**
     * Starts false so no spinner shows before the first request.
     */
    val showProgressBar = MutableLiveData(false)

    fun loadDestination(context: Context, destinationId: String) {
        showProgressBar.postValue(true)
        // The subscription goes to the base class's addSubscription, which registers it with
        // BaseViewModel.
        addSubscription(
            BackendManager.getInstance(context)
                .api
                .getTourismDestinationDetails(destinationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    destination.postValue(it)
                    showProgressBar.postValue(false)
                }, {
                    showProgressBar.postValue(false)
                    Timber.e(it)
                    it.recordException()
                }),
        )
    }

    fun getFromToLocations(context: Context, userPostion: android.location.Location) {
        // Index 0 receives the match for the user's position and index 1 the match for the
        // destination address, each filled by one of the two chained requests.
        val locations: Array<Location?> = Array(2) { null }

        val api = BackendManager.getInstance(context).api
        // A missing selfLink falls back to an empty string rather than null.
        val selfLink = VersionManager.INSTANCE.currentVersion().selfLink ?: ""
        // With no destination loaded yet, the query falls back to an empty string.
        val query = destination.value?.let { it.location.address.toString() } ?: ""

        showProgressBar.postValue(true)
        api.getLocations(
            "",
            selfLink,
            userPostion,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                locations[0] = it.locations.firstOrNull()
                api.getLocations(
                    query,
                    selfLink,
                    null,
                )
            }
            .subscribe({
                locations[1] = it.locations.firstOrNull()
                // If either side is missing, no pair is posted; the progress bar is hidden either way.
                locations[0]?.let { first ->
                    locations[1]?.let { second ->
                        fromToPair.postValue(Pair(first, second))
                    }
                }
                showProgressBar.postValue(false)
            }, {
                // An error from either request ends here, so no pair is posted.
                showProgressBar.postValue(false)
                Timber.e(it)
                it.recordException()
            })
    }
}
