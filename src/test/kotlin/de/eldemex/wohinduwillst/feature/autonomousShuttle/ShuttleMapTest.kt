/*
 * Drives AutonomousShuttleContainerActivity against the test backend. It picks Bad Kötzting, takes
 * the GoogleMap handed to the map fragment, and opens the route Bahnhof – Kurpark to check the
 * drawn polylines and the vehicle marker. It then opens the vehicle's live page twice: once
 * through the map's marker click listener and once from the routes list. Each time it checks the
 * header name or the camera.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.AutonomousShuttleContainerActivity
import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.ShuttleLiveDetailHolderFragment
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The autonomous shuttle: region, its sites, the route on the map, the vehicles and their state. */
@RunWith(AndroidJUnit4::class)
class ShuttleMapTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starts the backend once for the class, before the first test starts an activity that
            // loads from it.
            AppDriver.startBackend()
        }
    }

    @Test
    fun regionSiteRouteVehicleAndTapOnShuttle() {
        // Called before start, so whatever it prepares is in place when the activity loads its
        // first screen.
        ChamRegion.prepare()
        val d = AppDriver().start(AutonomousShuttleContainerActivity::class.java)
        d.clickText("Bad Kötzting")
        // googleMap is given the fragment's getMapAsync as a function reference and returns the
        // map it delivers, so polylines, markers and camera can be read later.
        val map = d.googleMap(d.fragment<SupportMapFragment>()::getMapAsync)

        d.clickText("Strecken")
        d.clickText("Bahnhof – Kurpark")
        // the site's GeoJSON route (backend-data.json, Bahnhof to Kurpark) drawn through maps-utils
        val path = listOf(LatLng(49.174, 12.8545), LatLng(49.1752, 12.8571), LatLng(49.1763, 12.8603), LatLng(49.1774, 12.863), LatLng(49.1781, 12.8652))
        // Polylines and markers appear after loading, so all the checks are retried together;
        // every polyline must equal the five points exactly and in order.
        ChamRegion.eventually {
            assertTrue(map.polylines.isNotEmpty())
            map.polylines.forEach { assertEquals(path, it.points) }
            // the vehicle state: listed and marked where the timetable has the vehicle now
            assertTrue(d.texts().toString(), d.texts().containsAll(listOf("1 Shuttle unterwegs in Bahnhof – Kurpark", "Shuttle 1")))
            // The bounding box of the path runs from 49.174 to 49.1781 in latitude and 12.8545 to
            // 12.8652 in longitude; the single marker tagged EZ10-07 must lie inside it, a
            // rectangle test rather than a position on the line.
            assertTrue(path.fold(LatLngBounds.builder()) { b, p -> b.include(p) }.build().contains(map.markers.single { it.tag == "EZ10-07" }.position))
        }
        // Looked up again after the wait because eventually returns no value; this same marker is
        // tapped and later compared with the camera target.
        val vehicle = map.markers.single { it.tag == "EZ10-07" }

        // a tap on its marker (the app's listener on the map, which has no getter for it) opens its live page
        val tap = GoogleMap::class.java.getDeclaredField("markerClickListener").apply { isAccessible = true }.get(map) as GoogleMap.OnMarkerClickListener
        tap.onMarkerClick(vehicle)
        ChamRegion.eventually {
            // The fragment lookup and the header check are retried together until the live page is
            // showing.
            d.fragment<ShuttleLiveDetailHolderFragment>()
            assertEquals("Shuttle 1", d.view<View>(R.id.shuttle_header).findViewById<TextView>(R.id.tv_shuttle_name).text.toString())
        }

        // back, on the routes tab, a tap on the shuttle in the list opens its live page too, centred on it
        d.clickText("Alle Shuttles").clickText("Strecken").clickText("Shuttle 1")
        ChamRegion.eventually {
            // Equal to the marker's position at zoom 16, which shows the camera was centred on the
            // vehicle itself, not on the route.
            assertEquals(vehicle.position, map.cameraPosition.target)
            assertEquals(16f, map.cameraPosition.zoom)
            assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Shuttle 1", "Alle Shuttles")))
        }
    }
}
