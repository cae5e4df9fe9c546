/*
 * Runs the location selection screen. On attach it shows the trip's current selection and
 * subscribes, on the main thread, to favorites changes, section updates, nearby-location updates
 * and debounced text input; each subscription is released on detach. Typed input goes to
 * LocationSelectModel.requestLocationsBy, and the results come back through
 * observeLocationUpdates, which refreshes the sections and may auto-select the first result. The
 * selected location is kept in three places: the AddTripModel singleton, the view and
 * lastSelectedLocation. The query-mode flag in LocationSelectModel turns off swiping and decides
 * whether the clear and restore helpers act.
 */
package de.eldemex.wohinduwillst.feature.search.location

import android.location.Location
import android.os.Bundle

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding.widget.RxTextView

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.favorites.FavoritesModel
import de.eldemex.wohinduwillst.feature.search.AddTripModel
import de.eldemex.wohinduwillst.feature.search.location.adapters.SectionAdapter
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionItemVO
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class LocationSelectPresenter : LocationSelect.Presenter() {
    private val dataStorageManager: DataManager
    override var deviceLocation: Location? = null
    override var trackingMethod: String? = null
    override var isAutoSelectionEnabled: Boolean
    private val addTripModel: AddTripModel
    /**
     * Holds the last value passed to setSelectedLocation, including null.
     * restoreLastSelectedLocation uses it to bring back a selection that a query cleared.
     */
    private var lastSelectedLocation: de.eldemex.wohinduwillst.networking.models.Location? = null

    internal fun setIsInLocationQueryMode(value: Boolean) {
        LocationSelectModel.setInLocationQueryMode(value)
    }

    /**
     * A new Bundle is built on each read. It holds "method" only when trackingMethod is non-null,
     * so otherwise it is empty.
     */
    override val trackingParams: Bundle
        get() {
            val bundle = Bundle()
            if (trackingMethod != null) {
                bundle.putString("method", trackingMethod)
            }
            return bundle
        }

    override fun attachView(view: LocationSelect.View) {
        super.attachView(view)
        // Reads the selection from AddTripModel so a re-attached view shows the trip's current
        // location. This also resets lastSelectedLocation to that value.
        setSelectedLocation(AddTripModel.getInstance().location)
        view.setSelectedFromLocation(AddTripModel.getInstance().selectedFromLocation)
        view.setSelectionLabel(AddTripModel.getInstance().selectionLabel)

        // The favorites payload is ignored; any change simply makes the model rebuild its
        // sections.
        val onFavoritesChangedSubscription = FavoritesModel.observeFavoritesUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ favorites -> LocationSelectModel.updateSections() }, { e -> FirebaseCrashlytics.getInstance().log(e.stackTrace.toString()) })

        // Each subscription is tied to detach so a re-attach does not add a duplicate and the old
        // view is not updated after it is gone.
        onFavoritesChangedSubscription.unsubscribeIn_onDetachView()

        // For a non-empty result list, the first result is selected when auto-selection is on, and
        // the camera moves to it while the map's text search is open. For a null or empty list,
        // the last selection is restored, which only happens outside query mode. The progress bar
        // is hidden in both branches.
        val onSectionsUpdatedSubscription = LocationSelectModel.observeLocationUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe({ void ->
            val sections = LocationSelectModel.getSections()
            view.updateSections(sections)
            val locations = LocationSelectModel.getLocations()
            if (locations != null && !locations.isEmpty()) {
                if (isAutoSelectionEnabled) {
                    setSelectedLocation(locations[0])
                }
                if (view.isMapOpen && view.isTextSearchOnMapOpened) {
                    // "Result" is only the provider name of the Location; just the latitude and
                    // longitude are copied from the first result.
                    val newLocation = Location("Result")
                    newLocation.latitude = locations.first().position.latitude
                    newLocation.longitude = locations.first().position.longitude
                    view.updateCameraPosition(newLocation)
                }
                view.hideProgressBar()
            } else {
                restoreLastSelectedLocation()
                view.hideProgressBar()
            }
        }, { e -> FirebaseCrashlytics.getInstance().log(e.stackTrace.toString()) })
        onSectionsUpdatedSubscription.unsubscribeIn_onDetachView()

        val onLocationsAroundMeUpdatedSubscription = LocationSelectModel.observeLocationsAroundMeUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe({ voids ->
            val locationsAroundMe = LocationSelectModel.getLocationsAroundMe()
            view.updateLocationsAroundMe(locationsAroundMe)
        }, { e -> FirebaseCrashlytics.getInstance().log(e.stackTrace.toString()) })
        onLocationsAroundMeUpdatedSubscription.unsubscribeIn_onDetachView()

        // Input shorter than three characters is treated as an empty query
        val onTypingSubscription = RxTextView.textChanges(view.getEditTextView())
                .map { s -> if (s.length >= 3) s.toString() else "" }
                .debounce { param ->
                    if (param.isEmpty() || param.length < 3) {
                        // When the selector completes without emitting, the value passes at once.
                        // So input mapped to "", such as "ab", resets the list with no delay.
                        Observable.empty()
                    } else {
                        // A value is emitted only if no newer text arrives within the window: 500
                        // ms with the map's text search open, 400 ms otherwise. For example,
                        // typing "Berl" and then "Berli" 200 ms later drops "Berl".
                        if (view.isTextSearchOnMapOpened) {
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                        } else {
                            Observable.timer(400, TimeUnit.MILLISECONDS)
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ input ->
                    view.showProgressBar()
                    // Query mode must be set before clearSelectedLocation, which acts only in
                    // query mode. Empty input leaves query mode, so the selection is kept, and
                    // requestLocationsBy is still called with "".
                    setIsInLocationQueryMode(input.length > 0)
                    clearSelectedLocation()
                    LocationSelectModel.requestLocationsBy(input, deviceLocation)
                }, { e -> FirebaseCrashlytics.getInstance().log(e.stackTrace.toString()) })
        onTypingSubscription.unsubscribeIn_onDetachView()
    }

    /**
     * Calls the backend directly instead of going through LocationSelectModel. This subscription
     * is not tied to detach, so the view is null-checked when the result arrives.
     */
    override fun requestLocationsAroundMe(address: String, location: Location) {
        val api = BackendManager.getInstance(App.getInstance().applicationContext).api
        val observable = api.locationsAroundMe(address, LatLng(location.latitude, location.longitude)).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ result ->
            val locations = result.locations
            view?.updateLocationsAroundMe(locations)
        }
        ) { e -> FirebaseCrashlytics.getInstance().log(e.stackTrace.toString()) }
    }

    /**
     * Writes the trip model, the view and lastSelectedLocation together, so a later restore
     * returns this value.
     */
    override fun setSelectedLocation(location: de.eldemex.wohinduwillst.networking.models.Location?) {
        addTripModel.location = location
        view?.updateSelectedLocation(location)
        lastSelectedLocation = location
    }

    /**
     * Acts only if the location is currently a favorite; the location then moves back into the
     * search history.
     */
    override fun removeFromFavorites(sectionItemVO: SectionItemVO) {
        val location = sectionItemVO.location
        if (location != null && FavoritesModel.isFavorite(location)) {
            FavoritesModel.removeFromFavorites(location)
            dataStorageManager.storeLocationInSearchHistory(location)
        }
    }

    /**
     * Works in reverse: the location leaves the history and becomes a favorite. Its unicode and
     * name are null when the item has no favoriteVO.
     */
    override fun addToFavorites(sectionItemVO: SectionItemVO) {
        val location = sectionItemVO.location
        if (location != null && !FavoritesModel.isFavorite(location)) {
            FavoritesModel.addToFavorites(location, sectionItemVO.favoriteVO?.unicode, sectionItemVO.favoriteVO?.name)
            dataStorageManager.removeLocationFromSearchHistory(location)
        }
    }

    // Only fully visible items that are not headers can be swiped away
    override fun getSwipeFlags(viewHolder: RecyclerView.ViewHolder?): Int {
        // While query results are shown, no item can be swiped.
        if (LocationSelectModel.isInLocationQueryMode()) {
            return 0
        }
        val isSearchHistoryItem = viewHolder != null && viewHolder.itemViewType == 0
        val isFavoritesHeader = viewHolder != null && viewHolder.itemViewType == 10
        val isNearLocations = viewHolder != null && viewHolder.itemViewType == 11
        // True only when alpha is exactly 1f; a null viewHolder yields false and therefore 0.
        val isBottom = viewHolder?.itemView?.alpha?.compareTo(1f) == 0
        val deviceLocationHeaderBottom = viewHolder != null && viewHolder.itemViewType == 4
        val searchHistoryHeader = viewHolder != null && viewHolder.itemViewType == 8

        // View types 0, 4, 8, 10 and 11 are never swipeable; every other fully visible type may be
        // swiped left.
        if (isSearchHistoryItem || isFavoritesHeader || isNearLocations || !isBottom || deviceLocationHeaderBottom || searchHistoryHeader) {
            return 0
        }
        return ItemTouchHelper.LEFT
    }

    override fun onSwiped(sectionItemViewHolder: SectionAdapter.SectionItemViewHolder) {
        val item = sectionItemViewHolder.sectionItemVO

        if (item != null) {
            // The item is removed at once so the list updates before the user decides whether to
            // undo.
            removeItem(item, sectionItemViewHolder.isSelected())

            var snackbar: Snackbar? = null
            if (view != null) {
                snackbar = view!!.showUndoSnackbar()
            }
            // Undo re-adds the item to its original store and reselects it if it was selected.
            snackbar?.setAction(R.string.label_undo_deletion) { restoreItem(item, sectionItemViewHolder.isSelected()) }
            snackbar?.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // For every dismissal other than tapping undo, removal runs again and the
                    // selection is cleared if the item was selected.
                    if (event != DISMISS_EVENT_ACTION) {
                        removeItem(item, sectionItemViewHolder.isSelected())
                        if (sectionItemViewHolder.isSelected()) {
                            setSelectedLocation(null)
                        }

                        // Only deletions of favorites are logged as events.
                        if (item.favoriteVO != null) {
                            FirebaseTracker.getInstance(App.getInstance().applicationContext).logEvent("favorite_delete")
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears the view and the trip model but not lastSelectedLocation, so
     * restoreLastSelectedLocation can bring the selection back later.
     */
    internal fun clearSelectedLocation() {
        if (LocationSelectModel.isInLocationQueryMode()) {
            view?.updateSelectedLocation(null)
            addTripModel.location = null
        }
    }

    /**
     * Does nothing in query mode, so empty query results do not reselect the old location.
     */
    internal fun restoreLastSelectedLocation() {
        if (!LocationSelectModel.isInLocationQueryMode()) {
            view?.updateSelectedLocation(lastSelectedLocation)
            addTripModel.location = lastSelectedLocation
        }
    }

    /**
     * The presence of favoriteVO decides whether the location leaves the favorites or the search
     * history. A null location skips both stores and the section rebuild.
     */
    private fun removeItem(sectionItem: SectionItemVO, selected: Boolean) {
        if (selected) {
            setSelectedLocation(null)
        }
        val location = sectionItem.location
        if (location != null) {
            if (sectionItem.favoriteVO != null) {
                FavoritesModel.removeFromFavorites(location)
            } else {
                dataStorageManager.removeLocationFromSearchHistory(location)
            }
            // Rebuilding the sections makes observeLocationUpdates subscribers redraw the list.
            LocationSelectModel.updateSections()
        }
    }

    /**
     * Mirrors removeItem: favorites are re-added with their unicode and name, and other items go
     * back into the search history.
     */
    private fun restoreItem(sectionItem: SectionItemVO, selected: Boolean) {
        if (selected) {
            setSelectedLocation(sectionItem.location)
        }
        val location = sectionItem.location
        if (location != null) {
            if (sectionItem.favoriteVO != null) {
                FavoritesModel.addToFavorites(location, sectionItem.favoriteVO?.unicode, sectionItem.favoriteVO?.name)
            } else {
                dataStorageManager.storeLocationInSearchHistory(location)
            }
            LocationSelectModel.updateSections()
        }
    }

    init {
        dataStorageManager = DataStorageManager.getInstance(App.getInstance())
        // Auto-selection is on by default, so the first result of each query becomes the trip
        // location.
        isAutoSelectionEnabled = true
        addTripModel = AddTripModel.getInstance()
    }
}
