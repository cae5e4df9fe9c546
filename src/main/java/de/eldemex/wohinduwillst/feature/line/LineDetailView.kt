/*
 * Declares what a line-detail screen must show: map slices, vehicle and user positions, the stop
 * list, refresh state and navigation. Each call is run on the main thread, and a call marked
 * distinct is skipped when its arguments equal the previous call's.
 */
package de.eldemex.wohinduwillst.feature.line

import android.location.Location

import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Line
import de.eldemex.wohinduwillst.networking.models.Position
import de.eldemex.wohinduwillst.networking.models.Trip

import java.util.Date

import net.grandcentrix.thirtyinch.TiView
import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread
import net.grandcentrix.thirtyinch.distinctuntilchanged.DistinctUntilChanged
import net.grandcentrix.thirtyinch.distinctuntilchanged.WeakEqualsComparator

interface LineDetailView : TiView {

    /**
     * afterStops begins with the journey's last stop, so those two slices overlap by one stop.
     */
    @CallOnMainThread
    fun showOnMap(route: RouteResponse, beforeStops: List<LineStop>, journeyStops: List<LineStop>, afterStops: List<LineStop>)

    @CallOnMainThread
    @DistinctUntilChanged(comparator = WeakEqualsComparator::class)
    fun showUserLocation(location: Location)

    /**
     * location is null when no departed stop and upcoming stop bracket the current time.
     */
    @CallOnMainThread
    @DistinctUntilChanged
    fun showTransportationLocation(location: Position?, line: Line?)

    @CallOnMainThread
    @DistinctUntilChanged
    fun showLineInfo(info: Line?)

    /**
     * isArrivalRoute is true when this leg is the trip's last leg that is neither a change nor a
     * walk.
     */
    @CallOnMainThread
    fun updateList(route: RouteResponse, futureJourneyParts: List<LineStop>, isRealtime: Boolean, isArrivalRoute: Boolean, nextLeg: Leg?, prevLeg: Leg?)

    @CallOnMainThread
    @DistinctUntilChanged
    fun showErrorInfo(route: RouteResponse?)

    @CallOnMainThread
    @DistinctUntilChanged
    fun showLastRefreshed(lastRefresh: Date)

    @CallOnMainThread
    @DistinctUntilChanged
    fun showRefreshAnimation(refreshing: Boolean)

    @CallOnMainThread
    fun openLegDetail(leg: Leg, trip: Trip)

    /**
     * Called when the route has fewer than two stops.
     */
    @CallOnMainThread
    fun close()
}
