package de.eldemex.wohinduwillst.feature.autonomousShuttle

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.AutonomousShuttleContainerActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** J21: the autonomous shuttle: region, its sites, the route on the map, the vehicles and their state. */
@RunWith(AndroidJUnit4::class)
class ShuttleMapTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun regionSiteRouteVehicleAndTapOnShuttle() {
        ChamRegion.prepare()
        val d = AppDriver().start(AutonomousShuttleContainerActivity::class.java)
        d.clickText("Bad Kötzting")
        ChamRegion.pass()
        val map = d.googleMap(d.fragment<SupportMapFragment>()::getMapAsync)

        d.clickText("Strecken")
        d.clickText("Bahnhof – Kurpark")
        ChamRegion.pass(2000)
        // the site's GeoJSON route (backend-data.json, Bahnhof to Kurpark) drawn through maps-utils
        val path = listOf(LatLng(49.174, 12.8545), LatLng(49.1752, 12.8571), LatLng(49.1763, 12.8603), LatLng(49.1774, 12.863), LatLng(49.1781, 12.8652))
        assertTrue(map.polylines.isNotEmpty())
        map.polylines.forEach { assertEquals(path, it.points) }
        // the vehicle state: listed and marked where the timetable has the vehicle now
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("1 Shuttle unterwegs in Bahnhof – Kurpark", "Shuttle 1")))
        val vehicle = map.markers.single { it.tag == "EZ10-07" }
        assertTrue(path.fold(LatLngBounds.builder()) { b, p -> b.include(p) }.build().contains(vehicle.position))

        d.clickText("Shuttle 1")
        ChamRegion.pass()
        assertEquals(vehicle.position, map.cameraPosition.target)
        assertEquals(16f, map.cameraPosition.zoom)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Shuttle 1", "Alle Shuttles")))
    }
}
