/*
 * Checks the tourism screen against the local backend with a simulated GPS fix. Choosing a
 * category tab narrows both the map markers and the list. Tapping a card opens the detail screen
 * with a single marker, and its trip button opens the search wizard with from and to filled in.
 * Permissions are granted and the fix simulated before the activity starts, so the screen has a
 * position when it first asks for one.
 */
package de.eldemex.wohinduwillst.feature.tourism

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismActivity
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Discover the region: type filter on map and list, a destination's detail, the trip there. */
@RunWith(AndroidJUnit4::class)
class DiscoverRegionTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /**
     * Hands the SupportMapFragment's getMapAsync to the driver's googleMap, giving the map whose
     * markers list what is drawn at that moment.
     */
    private fun AppDriver.map() = googleMap(fragment<SupportMapFragment>()::getMapAsync)

    @Test
    fun restaurantFilterDetailAndTripFromHere() {
        ChamRegion.prepare()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device position; it becomes the user marker that is compared by this latitude and
        // longitude below.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.2200; longitude = 12.6600; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val d = AppDriver().start(TourismActivity::class.java)
        val ochsenwirt = LatLng(49.2262, 12.6575)
        val user = LatLng(here.latitude, here.longitude)
        // More than three markers show that the unfiltered points of interest have loaded before a
        // tab is chosen.
        ChamRegion.eventually { assertTrue(d.map().markers.size > 3) }

        // "Essen & Trinken": the map keeps only the restaurant (and the user), the list only its card
        d.view<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        // Compared as sets, so marker order does not matter; exactly the user and the restaurant
        // must remain.
        ChamRegion.eventually { assertEquals(setOf(user, ochsenwirt), d.map().markers.map { it.position }.toSet()) }
        d.click(R.id.btn_switch_map_list)
        // The gallery's absence shows that the list was filtered as well, not just that the
        // restaurant appears in it.
        ChamRegion.eventually { assertTrue(d.texts().toString(), "Gasthof Ochsenwirt" in d.texts() && "Cordonhaus – Städtische Galerie" !in d.texts()) }

        d.clickText("Gasthof Ochsenwirt")
        // Checked at once after the click, without eventually.
        assertEquals(TourismDetailActivity::class.java, d.follow().javaClass)
        // On the detail screen only the destination is drawn; no user marker is expected.
        ChamRegion.eventually { assertEquals(listOf(ochsenwirt), d.map().markers.map { it.position }) }

        // "Verbindung suchen": from the stop nearest the device to the destination, at the time step
        d.click(R.id.btn_search_for_trip)
        ChamRegion.eventually { assertEquals(AddTripActivity::class.java, d.follow().javaClass) }
        ChamRegion.eventually {
            // Both fields are checked by prefix only; from is the stop nearest the simulated fix
            // and to is the restaurant's address.
            assertTrue(d.view<TextView>(R.id.fromTextView).text.startsWith("Cham (Oberpf) Bahnhof"))
            assertTrue(d.view<TextView>(R.id.toTextView).text.startsWith("Rosenstraße 2, 93413 Cham"))
        }
        // The wizard is closed through its close button, followed by the driver's closeFinished.
        d.click(R.id.closeButton).closeFinished()
    }
}
