/*
 * Presenter for a location search screen. Typed queries of three or more characters are throttled
 * and sent to GeoLocationSearchService, which returns versions and places. The GPS button takes a
 * device fix, reverse-geocodes it and writes the found locality into the search field. Results,
 * dialogs, error flags and loading state all go into one GeoLocationSearchModel, whose changes are
 * bound to the view on the main thread. onCreate wires the loading indicator and the default
 * version. onAttachView wires the view events through unsubscribeIn_onDetachView. The geocode and
 * GPS requests are registered with unsubscribeIn_onDestroy.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import android.location.Location
import android.util.Log

import com.google.android.gms.location.LocationRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.eldemex.wohinduwillst.error.asNetworkError
import de.eldemex.wohinduwillst.feature.version.net.Place
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.persistence.toVersion
import de.eldemex.wohinduwillst.feature.version.service.GeoLocationSearchService
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.utils.SingleLoadingIndicatorController
import de.eldemex.wohinduwillst.utils.viewmodel.ErrorDialog

import java.util.concurrent.TimeUnit

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class GeoSearchPresenter(private val locationProvider: ReactiveLocationProvider, val versionManager: VersionManager) : GeoLocationSearch.Presenter() {
    /**
     * Holds the running text geocode so that a newer query, or one that gets too short, can cancel
     * it before another starts.
     */
    private var geocodeSubscription: Subscription? = null
    /**
     * Holds the running GPS lookup so that a retry or a repeated button press cancels the previous
     * one first.
     */
    private var gpsRequestSubscription: Subscription? = null
    private val viewModel = GeoLocationSearchModel()
    private val service = GeoLocationSearchService()
    private val loadingController = SingleLoadingIndicatorController()
    /**
     * Lets bindToView open a place automatically only once. That happens on the first binding
     * where the locate-me flag is set and there is a result to select.
     */
    private var isFirstRun = true

    override fun onCreate() {
        super.onCreate()

        // The 200 ms debounce means a flag that flips on and back off within 200 ms never reaches
        // the model, so short requests don't flash the indicator.
        val loadingIndicatorSubscription = loadingController.observe()
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribe { isLoading -> viewModel.showLoadingIndicator = isLoading }
        unsubscribeIn_onDestroy(loadingIndicatorSubscription)

        versionManager.defaultVersion().subscribe { version -> viewModel.defaultVersion = version }
    }

    override fun onAttachView(view: GeoLocationSearch.View) {
        super.onAttachView(view)

        // wire up view events to the presenter/ViewModel
        val gpsButtonClickedSubscription = view.onGpsButtonClicked()
                .subscribe {
                    // Clears the search field before the GPS lookup starts.
                    view.setSearchQuery("")
                    showGpsLocations()
                }
        unsubscribeIn_onDetachView(gpsButtonClickedSubscription)

        val searchQuerySubscription = view.onSearchQueryChanges()
                .flatMap {
                    // For example, "Be" cancels any running search, marks "search" as stopped,
                    // clears the results and query, and emits nothing. "Ber" is stored as the
                    // current query and passed on.
                    if (it.isEmpty() || it.length < 3) {
                        geocodeSubscription?.let { running ->
                            if (!running.isUnsubscribed) {
                                running.unsubscribe()
                                loadingController.stopLoading("search")
                            }
                        }
                        viewModel.results = emptyList()
                        viewModel.query = ""
                        return@flatMap Observable.empty<String>()
                    } else {
                        viewModel.query = it
                        return@flatMap Observable.just(it)
                    }
                }
                .observeOn(Schedulers.io())
                .throttleLast(50, TimeUnit.MILLISECONDS)
                .sample(400, TimeUnit.MILLISECONDS)
                .subscribe { query -> if (query == viewModel.query) findLocationForName(query) }
        unsubscribeIn_onDetachView(searchQuerySubscription)

        val selectedResultSubscription = view.onResultClick()
                .doOnNext { Timber.v("selected item " + it) }
                .subscribe { result -> viewModel.selectedResult = result }
        unsubscribeIn_onDetachView(selectedResultSubscription)

        // A Place opens version selection for that location. A locked Version the user hasn't
        // unlocked leads to code redemption. Any other Version is stored and the screen closes.
        // Content of any other type is ignored.
        val selectResultSubscription = view.onConfirmSelection()
                .subscribe { result ->
                    if (result.content is Place) {
                        view.openVersionForLocationSelection(result)
                    } else if (result.content is Version) {
                        val version = result.content as? Version
                        if (version != null) {
                            if (version.isLocked && !version.isUnlockedForUser) {
                                view.openRedeemCodeForVersion()
                            } else {
                                versionManager.storeVersion(version)
                                view.closeOnSuccessToHome(version)
                            }
                        }
                    }
                }
        unsubscribeIn_onDetachView(selectResultSubscription)

        val retrySubscription = view.onRetry()
                .subscribe { id ->
                    if (id == "error::get_gps_position") {
                        viewModel.dialog = null
                        showGpsLocations()
                    }
                }
        unsubscribeIn_onDetachView(retrySubscription)

        val closeDialogSubscription = view.onCloseDialog()
                .subscribe { id ->
                    if (id == "error::get_gps_position") {
                        viewModel.dialog = null
                    }
                }
        unsubscribeIn_onDetachView(closeDialogSubscription)

        // Every model change rebinds the whole view on the main thread.
        val viewModelSubscription = viewModel.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bindToView(it, view) }
        unsubscribeIn_onDetachView(viewModelSubscription)
    }

    private fun findLocationForName(query: String) {
        // Cancels the previous request so that a late response can't overwrite results for a newer
        // query.
        geocodeSubscription?.unsubscribe()
        geocodeSubscription = service.requestVersionsForName(query)
                .observeOn(Schedulers.io())
                .doOnSubscribe { loadingController.startLoading("search") }
                .doOnTerminate { loadingController.stopLoading("search") }
                .map { response ->
                    val places = response.places.map { place -> place.content.toSearchResult() }
                    // Versions are ordered by their position field before they are converted to
                    // search results.
                    val versions = response.versions
                            .sortedBy { it.position }
                            .map { version -> version.content.toVersion().toSearchResult() }

                    // versions are listed before places
                    val result = ArrayList<SearchResult>()
                    result.addAll(versions)
                    result.addAll(places)
                    return@map result
                }
                .subscribe({ result ->
                    viewModel.results = result
                    // A successful but empty response also sets the search error flag.
                    viewModel.showGeoSearchError = viewModel.results.isEmpty()
                }, { error ->
                    FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(error))
                    viewModel.showGeoSearchError = true
                    viewModel.results = emptyList()
                })

        // Each new request is registered again, so every search adds one entry to the destroy-time
        // list.
        geocodeSubscription?.let { unsubscribeIn_onDestroy(it) }
    }

    internal fun showGpsLocations() {
        gpsRequestSubscription?.unsubscribe()

        // Old results are cleared at once, so nothing stale shows while the fix is pending.
        viewModel.results = emptyList()

        gpsRequestSubscription = getGpsLocation()
                .doOnSuccess { location -> Timber.v("most recent location: " + location.toString()) }
                .flatMap { location ->
                    locationProvider.getReverseGeocodeObservable(location.latitude, location.longitude, 1)
                            .subscribeOn(Schedulers.io())
                            .timeout(2, TimeUnit.SECONDS)
                            .toSingle()
                }
                .observeOn(Schedulers.computation())
                .map { addressList -> addressList.filterNotNull().filter { address -> address.hasLongitude() && address.hasLatitude() } }
                .toObservable()
                .doOnSubscribe { loadingController.startLoading("gps") }
                .doOnTerminate { loadingController.stopLoading("gps") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addressList ->
                    viewModel.showGeoSearchError = false
                    // Only the first address's locality is written into the search field. If there
                    // are no addresses, the query is left empty.
                    addressList.firstOrNull()?.let {
                        view?.setSearchQuery(it.locality)
                    }
                }, { error ->
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().log(Log.getStackTraceString(error))
                    // The dialog id must match the one checked by onRetry and onCloseDialog,
                    // otherwise the dialog can't be retried or dismissed.
                    viewModel.dialog = ErrorDialog("error::get_gps_position", error.asNetworkError())
                    viewModel.results = emptyList()
                    viewModel.showGeoSearchError = false
                })
        gpsRequestSubscription?.let { unsubscribeIn_onDestroy(it) }
    }

    private fun getGpsLocation(): Single<Location> {
        // The stream takes up to two updates, each within 3000 ms of the previous one. On timeout
        // or error it completes instead. If one update arrived, last() yields it. If none did,
        // last() fails and the GPS error dialog is shown.
        return locationProvider
                .getUpdatedLocation(LocationRequest.create().setPriority(100).setInterval(100))
                .subscribeOn(Schedulers.io())
                .doOnNext { location -> Timber.v("location update " + location.toString()) }
                .take(2)
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .onErrorResumeNext { throwable -> Observable.empty() }
                .last()
                .toSingle()
    }

    private fun bindToView(model: GeoLocationSearchModel, view: GeoLocationSearch.View) {
        // With no explicit selection, the first result counts as selected, both for display and
        // for the auto-open below.
        val currentSelectedResult = model.selectedResult ?: model.results.firstOrNull()
        view.showSearchResults(model.results, currentSelectedResult)

        if (model.dialog != null) {
            // Reads the dialog once into a local, so the id and error shown come from the same
            // object.
            val dialog = model.dialog!!
            view.showErrorDialog(dialog.id, dialog.error)
        } else {
            view.closeErrorDialog()
        }

        view.showGeoSearchError(model.showGeoSearchError)

        view.showLoadingIndicator(model.showLoadingIndicator)

        // isFirstRun is only cleared when the condition holds. A Version result also consumes it
        // without opening anything.
        if (isFirstRun && view.isLocateMePressed && currentSelectedResult != null) {
            isFirstRun = false
            if (currentSelectedResult.content is Place) {
                view.openVersionForLocationSelection(currentSelectedResult)
            }
        }
    }
}
