package de.eldemex.wohinduwillst.feature.line

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.networking.WdwApi
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Position
import de.eldemex.wohinduwillst.networking.models.Trip

import java.util.Date
import java.util.concurrent.TimeUnit

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LineDetailPresenter(private var leg: Leg,
                          private var trip: Trip,
                          private val api: WdwApi,
                          private val locationProvider: ReactiveLocationProvider)
    : BaseTiPresenter<LineDetailView>() {

    private var route: RouteResponse? = null
    private var exception: Throwable? = null

    private var mapLoaded = false

    private val viewModel = ViewModel()

    override fun onCreate() {
        super.onCreate()

        // Shows the trip's last sync time until the first route request succeeds.
        viewModel.lastRefresh = trip.lastSynced

        onRefreshClicked()
    }

    private fun showInfo() {
        view?.showLineInfo(route?.line)
    }

    private fun showErrorInfo() {
        view?.showErrorInfo(route)
    }

    override fun onAttachView(view: LineDetailView) {
        super.onAttachView(view)

        // Restores map, info and error state for a view reattached after the route was already
        // loaded.
        fillMap()

        showInfo()
        showErrorInfo()

        // 16 ms ticks aim at one vehicle update per frame; distinctUntilChanged drops repeats, and
        // before the first departure or after the last arrival the position is null.
        Observable.interval(16, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                // only let ticks through if the map was initialized
                .filter { mapLoaded }
                // only let ticks through if the route was already received
                .filter { route != null }
                .map { getVehicleLocation() }
                .distinctUntilChanged()
                // make sure that all received positions are going through the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showTransportationLocation(it, route!!.line) }, {
                    FirebaseCrashlytics.getInstance().log(it.stackTrace.toString())
                })
                .unsubscribeIn_onDetachView()

        // Ticks are reduced to whole seconds, so the list is rebuilt about once per second despite
        // the 100 ms interval.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                // only send updates if we have received a route
                .filter { route != null }
                .map { System.currentTimeMillis() / 1000 }
                .distinctUntilChanged()
                // make sure that all updates are going through the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Change and walk legs are dropped so the previous and next legs are only
                    // ridden legs.
                    val legs = trip.legs
                            .filterNot { item ->
                                item.type == "CHANGE" || item.type == "CHANGE_SHORT" || item.type == "CHANGE_MEDIUM" || item.type == "CHANGE_LONG"
                                        || item.type == "WALK"
                            }
                    // last() throws on an empty list; the error reaches the logging handler and
                    // ends this subscription.
                    val isEndOfJourney = legs.last().id == leg.id
                    val indexOfCurrentLegInTrip = legs.indexOfFirst { it.id == leg.id }
                    // takeIf runs after getOrNull, so a missing current leg yields null here
                    // instead of the leg at index 0 that getOrNull(-1 + 1) would return.
                    val nextLegInTrip = legs.getOrNull(indexOfCurrentLegInTrip + 1).takeIf { indexOfCurrentLegInTrip != -1 }
                    val previousLegInTrip = legs.getOrNull(indexOfCurrentLegInTrip - 1).takeIf { indexOfCurrentLegInTrip != -1 }

                    view.updateList(route!!, getJourneyParts(), leg.isRealtime, isEndOfJourney, nextLegInTrip, previousLegInTrip)
                }, { FirebaseCrashlytics.getInstance().log(it.stackTrace.toString()) })
                .unsubscribeIn_onDetachView()

        viewModel.observe()
                .onBackpressureLatest()
                .subscribe({
                    it.lastRefresh?.let {
                        view.showLastRefreshed(it)
                    }
                    view.showRefreshAnimation(it.isRefreshing)
                },
                        { FirebaseCrashlytics.getInstance().log(it.stackTrace.toString()) })
                .unsubscribeIn_onDetachView()
    }

    /**
     * returns the part of [route] that constitutes the currently enabled [leg],
     * starting at the stop where the [leg] starts and ends at the stop where the [leg]
     * ends.
     */
    private fun getJourneyParts(): List<LineStop> {
        val entireRoute = route?.stops ?: listOf()
        val startOfJourneyIndex = entireRoute.indexOfFirst { it.index == leg.departure?.routeStopId }
        val endOfJourneyIndex = entireRoute.getIndexForArrival(startOfJourneyIndex)
        // With no start match the start is coerced to 0, and the end index plus one is capped at
        // the list size so subList stays in range.
        return entireRoute.subList(startOfJourneyIndex.coerceAtLeast(0), (endOfJourneyIndex + 1).coerceAtMost(entireRoute.size))
    }

    /**
     * calculates the location of the transportation vehicle that executes this leg
     */
    private fun getVehicleLocation(): Position? {
        var result: Position? = null

        val stops = route?.stops
        if (stops != null && stops.isNotEmpty()) {
            val now = Date()

            // last stop that was departed before the current date
            val firstStops = stops.asReversed()
                    .firstOrNull {
                        val departureOrArrivalTime = it.getDepartureOrArrival()?.time()
                        return@firstOrNull departureOrArrivalTime != null && now.after(departureOrArrivalTime)
                    }

            // first stop that is reached after the current date
            val secondStops = stops
                    .firstOrNull {
                        val arrivalOrDepartureTime = it.getArrivalOrDeparture()?.time()
                        return@firstOrNull arrivalOrDepartureTime != null && now.before(arrivalOrDepartureTime)
                    }

            if (firstStops != null && secondStops != null) {
                val firstStopPosition = firstStops.location!!.position
                val secondStopPosition = secondStops.location!!.position
                // The -1 fallbacks never apply, because both stops were only chosen when these
                // times were non-null.
                val totalDurationMillis = (secondStops.getArrivalOrDeparture()?.time()?.time ?: -1) - (firstStops.getDepartureOrArrival()?.time()?.time ?: -1)
                val remainingDuration = (secondStops.getArrivalOrDeparture()?.time()?.time ?: -1) - now.time

                // Linear interpolation by elapsed time: a 600000 ms gap with 150000 ms left gives
                // ratio 0.75, placing the vehicle three quarters of the way to the next stop.
                val ratio = 1 - (remainingDuration / totalDurationMillis.toDouble())

                // implies that time between both stops (firstStops & secondStops is the current "leg")
                result = Position(firstStopPosition.latitude + (secondStopPosition.latitude - firstStopPosition.latitude) * ratio,
                        firstStopPosition.longitude + (secondStopPosition.longitude - firstStopPosition.longitude) * ratio)
            }
        }

        return result
    }

    fun onMapReady(loaded: Boolean, context: Context) {
        val hasFineLocationPermission = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // The loaded flag gates the vehicle ticks and map filling, whether or not a location
        // permission is held.
        mapLoaded = loaded

        if (hasFineLocationPermission || hasCoarseLocationPermission) {

            locationProvider.getUpdatedLocation(LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setMaxWaitTime(200)
                    .setInterval(100))
                    .onBackpressureLatest()
                    .subscribe({ sendToView { view -> view.showUserLocation(it!!) } },
                            { FirebaseCrashlytics.getInstance().log(it.stackTrace.toString()) })
                    .unsubscribeIn_onDetachView()
        }

        fillMap()
    }

    fun onRefreshClicked() {
        // The check uses the leg held by LineDetailActivity, while the request uses this
        // presenter's leg.
        if (LineDetailActivity.isLegInitialized() && LineDetailActivity.leg.routeLink != null) {
            api.getRoute(leg.routeLink)
                    .doOnSubscribe { viewModel.isRefreshing = true }
                    .doAfterTerminate { viewModel.isRefreshing = false }
                    .subscribeOn(Schedulers.io())
                    .retry(2)
                    .subscribe({
                        viewModel.lastRefresh = Date()
                        this.route = it
                        fillMap()
                        showInfo()
                        showErrorInfo()
                    }, { this.exception = it })
                    .unsubscribeIn_onDestroy()
        }
    }

    private fun fillMap() {
        if (view != null && mapLoaded) {
            val result = route
            if (result != null) {
                val filteredStops = (result.stops ?: listOf())
                // at least 2 stops are needed to fill the map
                if (filteredStops.size < 2) {
                    // close self
                    view?.close()
                    return
                }
                val indexOfStartStop = filteredStops.indexOfFirst { it.index == leg.departure?.routeStopId }
                val indexOfEndStop = filteredStops.getIndexForArrival(indexOfStartStop)

                // The before and after parts each share the boundary stop with the selected part,
                // so the segments join on the map.
                val beforeParts = filteredStops.subList(0, indexOfStartStop.coerceAtLeast(0))
                val selectedParts = filteredStops.subList(indexOfStartStop.coerceAtLeast(0), (indexOfEndStop + 1).coerceAtMost(filteredStops.size))
                // If no arrival stop is found the journey runs to the last stop and afterParts is
                // that stop alone.
                val afterParts = filteredStops.subList(indexOfEndStop.coerceAtLeast(0), filteredStops.size)

                route?.let {
                    view?.showOnMap(it, beforeParts, selectedParts, afterParts)
                }
            }
        }
    }

    fun onOpenLegClicked(leg: Leg) {
        if (leg.routeLink == null) {
            return
        } else {
            sendToView { view -> view.openLegDetail(leg, trip) }
        }
    }

    /**
     * Only an arrival stop after minIndex counts, so a route visiting the same stop id twice
     * matches the later visit; with no match the journey runs to the last stop (lastIndex).
     */
    private fun List<LineStop>.getIndexForArrival(minIndex: Int) = (0 until size).firstOrNull { this@getIndexForArrival[it].index == leg.arrival?.routeStopId && it > minIndex }
            ?: lastIndex
}
