/*
 * Opens LineDetailActivity after writing a leg and its trip into the activity's static fields,
 * then compares what it shows with the same route fetched from the backend by the test. The first
 * test grants location permission and simulates a GPS fix before the start, so the map can place
 * the user's pin. It then tells polylines and markers apart by colour and z-index. The second test
 * uses a trip four hours in the past and checks the colour of every stop name in the view tree.
 */
package de.eldemex.wohinduwillst.feature.line

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.networking.BackendManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The line map of a trip's leg, drawn from the route the backend computes for it. */
@RunWith(AndroidJUnit4::class)
class LineMapTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun legStopsListedAndDrawnWithFlagsAndUserPosition() {
        ChamRegion.prepare()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Permission and a simulated fix are both in place before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.2205; longitude = 12.6640; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val trip = ChamRegion.nextTripToLam()
        // what a leg row of the trip details does before it opens the line map
        LineDetailActivity.leg = trip.legs.first { it.routeLink != null }
        LineDetailActivity.trip = trip
        val d = AppDriver().start(LineDetailActivity::class.java)

        // The same route request the screen makes; its stops give the expected names and map
        // positions.
        val stops = BackendManager.getInstance(app).api.getRoute(LineDetailActivity.leg.routeLink).toBlocking().first().stops
        // The map is taken from the fragment's getMapAsync callback, so the checks run against the
        // instance the screen drew on.
        val map = d.googleMap(d.fragment<SupportMapFragment>()::getMapAsync)
        val positions = stops.map { it.location!!.latLng() }
        ChamRegion.eventually {
            assertTrue(d.texts().toString(), d.texts().containsAll(stops.map { it.location!!.name }))
            // the leg runs the whole route (Cham Bf - Lam Bf): one line in the app's colour through all stops
            val line = map.polylines.single { it.color == ContextCompat.getColor(app, R.color.wdw_colorPrimary) }
            assertEquals(positions, line.points)
            // enter and exit flags over the first and last stop, a bullet on each stop, the user's pin
            assertEquals(setOf(positions.first(), positions.last(), LatLng(here.latitude, here.longitude)), map.markers.filter { it.zIndex == 0.5f }.map { it.position }.toSet())
            // zIndex separates the marker kinds: 0.5 for the flags and the pin, 0.3 for the stop
            // bullets. Comparing sets ignores order and duplicates.
            assertEquals(positions.toSet(), map.markers.filter { it.zIndex == 0.3f }.map { it.position }.toSet())
            // Fails if the camera stays at zoom 8 or below.
            assertTrue(map.cameraPosition.zoom > 8f)
        }
    }

    /** The stops that a past trip has passed are listed grey. */
    @Test
    fun pastTripListsPassedStopsGrey() {
        ChamRegion.prepare()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Four hours ago (4 * 3600_000 ms), so every stop of the leg lies in the past.
        val trip = ChamRegion.nextTripToLam(Date(System.currentTimeMillis() - 4 * 3600_000))
        LineDetailActivity.leg = trip.legs.first { it.routeLink != null }
        LineDetailActivity.trip = trip
        val d = AppDriver().start(LineDetailActivity::class.java)

        // Flattens the whole tree, hidden views included, so stops that are scrolled off screen
        // are found too.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        ChamRegion.eventually {
            val stops = views(d.current.window.decorView).filterIsInstance<LineStopView>()
            assertTrue(stops.isNotEmpty())
            // Every stop must be grey; a single stop in any other colour fails the test.
            stops.forEach { assertEquals(ContextCompat.getColor(app, R.color.text_black_54), it.findViewById<TextView>(R.id.station_name).currentTextColor) }
        }
    }
}
