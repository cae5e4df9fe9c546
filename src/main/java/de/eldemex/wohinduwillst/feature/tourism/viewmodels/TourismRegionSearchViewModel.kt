/*
 * Supports a location search screen with two lists: free-text search results from the backend, and
 * a combined list of stored favorites followed by search history. Each list pairs a Location with
 * a SearchResultType tag that marks where it came from. loadHistoryAndFavorites reads favorites
 * synchronously, then appends history once its asynchronous read succeeds, so favorites always
 * come first. saveHistory writes to the same storage manager that the history property reads from.
 */
package de.eldemex.wohinduwillst.feature.tourism.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.feature.tourism.models.SearchResultType
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class TourismRegionSearchViewModel : BaseViewModel() {
    val searchResults = MutableLiveData<List<Pair<Location, SearchResultType>>>()

    val historyAndFavorites = MutableLiveData<List<Pair<Location, SearchResultType>>>()

    /**
     * Passed as the position argument to each search; stays null until the screen sets it.
     */
    val userLocation = MutableLiveData<android.location.Location?>(null)

    private val dataStorageManager: DataManager

    init {

        // Storage is obtained from the App instance rather than from a Context argument.
        dataStorageManager = DataStorageManager.getInstance(App.getInstance())
    }

    fun searchLocation(context: Context, query: String) {
        val selfLink = VersionManager.INSTANCE.currentVersion().selfLink
        BackendManager.getInstance(context)
            .api
            .getLocations(query, selfLink ?: "", userLocation.value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every returned location is tagged SEARCH; an empty backend list posts an empty
                // list.
                searchResults.postValue(
                    it.locations.map { location ->
                        Pair<Location, SearchResultType>(
                            location,
                            SearchResultType.SEARCH
                        )
                    }.toList()
                )
            }, {
                // A failed search clears the results instead of leaving the previous ones visible.
                searchResults.postValue(emptyList())
                Timber.e(it)
                it.recordException()
            })
    }

    fun loadHistoryAndFavorites() {
        val initialData = mutableListOf<Pair<Location, SearchResultType>>()

        // Reading the favorites property blocks the calling thread until storage returns them.
        initialData.addAll(favorites)

        history
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // History is appended after the favorites, and the same mutable list is
                    // posted.
                    initialData += it
                    historyAndFavorites.postValue(initialData)
                },
                {
                    Timber.e(it)
                    it.recordException()
                    // If history fails, the favorites alone are still posted.
                    historyAndFavorites.postValue(initialData)
                },
            )
    }

    private val favorites: List<Pair<Location, SearchResultType>>
        get() {
            val list: MutableList<Pair<Location, SearchResultType>> = ArrayList()
            val favoriteVos: MutableList<FavoriteVO?> = ArrayList()
            // A failure reading favorites is logged and recorded, and leaves the list empty
            // instead of propagating.
            try {
                favoriteVos.addAll(dataStorageManager
                    .getFavoriteVos()
                    .toBlocking()
                    .value())
            } catch (e: Exception) {
                Timber.e(e)
                e.recordException()
            }
            for (favoriteVO in favoriteVos) {
                // Null entries are skipped, so the result can be shorter than the stored list.
                favoriteVO?.let { list += (Pair(it.location, SearchResultType.FAVORITE)) }
            }
            return list
        }

    /**
     * Each access creates a new Single that maps every stored location to a HISTORY pair and
     * forwards storage errors to its subscriber.
     */
    private val history: Single<List<Pair<Location, SearchResultType>>>
        get() = Single.create { subscriber ->
            dataStorageManager
                .getSearchHistoryLocations()
                .subscribeOn(Schedulers.io())
                .subscribe({ locations ->
                    subscriber.onSuccess(
                        locations.map {
                            Pair(it, SearchResultType.HISTORY)
                        }
                    )
                }, {
                    subscriber.onError(it)
                })
        }

    fun saveHistory(location: Location) {
        dataStorageManager.storeLocationInSearchHistory(location)
    }
}
