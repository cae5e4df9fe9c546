/*
 * Exercises the search wizard's place step and its product filter against the backend. The map
 * test simulates a GPS fix and feeds the test geocoder two addresses. It checks that the map opens
 * on the device and that the field shows the address under the pin, and that the markers stay
 * within 800 m of the centre, before and after a simulated drag. The filter test first makes sure
 * that trips exist without a filter, then chooses "Bus" only and checks that the next search keeps
 * that tab and finds nothing. A third test stores sixteen places and checks which ones the search
 * history keeps, and in what order. Each wizard run starts from reset singleton models.
 */
package de.eldemex.wohinduwillst.feature.search

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.ShadowHostGeocoder
import de.eldemex.wohinduwillst.feature.filter.FilterActivity
import de.eldemex.wohinduwillst.feature.search.location.LocationSelectModel
import de.eldemex.wohinduwillst.feature.search.result.TripsPagerModel
import de.eldemex.wohinduwillst.global.views.bubbles.BubblesView
import de.eldemex.wohinduwillst.networking.models.Link
import de.eldemex.wohinduwillst.networking.models.Position
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Choosing a place on the map and around the device, and the product filter of the time step. */
@RunWith(AndroidJUnit4::class)
class PickPlaceAndFilterTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A new search; the wizard's models start empty, as in a new app process (earlier tests may have left theirs). */
    private fun wizard(): AppDriver {
        // Both models are singletons and outlive activities, so they are reset before each new
        // wizard is started.
        AddTripModel.getInstance().reset()
        TripsPagerModel.getInstance().reset()
        return AppDriver().start(AddTripActivity::class.java, Intent(app, AddTripActivity::class.java))
    }

    /** Taps the wizard's selected bubble, which moves on to the next step. */
    private fun AppDriver.next() {
        val bubbles = view<BubblesView>(R.id.bubblesView)
        // The selected index is private to BubblesView and is read through reflection. The tap has
        // to go to the inner bubble view, not to the row.
        val selected = BubblesView::class.java.getDeclaredField("selectedIndex").apply { isAccessible = true }.getInt(bubbles)
        bubbles.getChildAt(selected).findViewById<View>(R.id.bubble).performClick()
        ChamRegion.pass()
    }

    private fun AppDriver.enter(text: String) {
        view<EditText>(R.id.locationEditText).setText(text)
        // Waits until the typed text has been resolved to a place whose name starts with it.
        // Moving on any earlier would leave the step without a place.
        ChamRegion.eventually { assertTrue(AddTripModel.getInstance().location?.name.orEmpty().startsWith(text)) }
        next()
    }

    private fun address(line: String, lat: Double, lon: Double) = Address(Locale.GERMANY).apply {
        setAddressLine(0, line)
        latitude = lat
        longitude = lon
    }

    /** Metres between two points. */
    private fun meters(a: LatLng, b: LatLng) = FloatArray(1).also { Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, it) }[0]

    @Test
    fun mapOpensAroundDeviceAndPinShowsAddressAndPlacesAroundIt() {
        ChamRegion.prepare()
        // The permission is granted so that the map screen may read the device location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val device = LatLng(49.2200, 12.6600)
        val pin = LatLng(49.2255, 12.6562)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = device.latitude; longitude = device.longitude; time = System.currentTimeMillis() }
        // The fix is stamped with the current time, so it is taken as the device's present
        // location.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // One address lies at the device and one at the pin, matching the two field texts checked
        // below.
        ShadowHostGeocoder.addresses = listOf(address("Bahnhofstraße 1, 93413 Cham", device.latitude, device.longitude), address("Marktplatz 2, 93413 Cham", pin.latitude, pin.longitude))
        val d = wizard()
        val field = d.view<EditText>(R.id.locationEditText)

        d.clickText("Auf der Karte wählen")
        // Runs the services the map screen started, so that their results reach the screen before
        // the checks.
        d.runStartedServices()
        // The driver obtains the map through the view's getMapAsync callback.
        val map = d.googleMap(d.view<MapView>(R.id.mapView)::getMapAsync)
        assertEquals(device, map.cameraPosition.target)
        assertEquals("Bahnhofstraße 1, 93413 Cham", field.text.toString())
        // around me: the places the backend finds within 800 m of the device
        ChamRegion.eventually {
            assertTrue(map.markers.size > 1)
            // The around-me places must be more than one, and every marker must lie within 800 m
            // of the device.
            map.markers.forEach { assertTrue(meters(device, it.position) < 800) }
        }

        // the user drags the map: the pin in its centre now stands at the Marktplatz
        map.moveCamera(CameraUpdateFactory.newLatLng(pin))
        ChamRegion.pass()
        // The camera move changes the centre, so the services run again to look up the address
        // under the pin.
        d.runStartedServices()
        assertEquals("Marktplatz 2, 93413 Cham", field.text.toString())
        ChamRegion.eventually {
            // A marker now stands at the pin, and every marker lies within 800 m of it.
            assertTrue(map.markers.any { it.position == pin })
            map.markers.forEach { assertTrue(meters(pin, it.position) < 800) }
        }
        d.click(R.id.closeButton).closeFinished()
    }

    @Test
    fun busOnlyChosenAtTimeStepRestrictsNextSearch() {
        ChamRegion.prepare()
        // without a filter the backend finds trips Marktplatz - Lam (walk, then RB 28)
        ChamRegion.nextTripToLam()
        val d = wizard()
        // the empty field finds nothing, so no place is chosen for it
        ChamRegion.eventually { assertEquals(emptyList<Any>(), LocationSelectModel.getLocations()) }
        assertEquals(null, AddTripModel.getInstance().searchVo.from)
        d.enter("Marktplatz")
        d.enter("Lam")
        // "Individuell" opens the filter; only the bus is chosen there
        (d.view<TabLayout>(R.id.tab_layout_products).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        assertEquals(FilterActivity::class.java, d.follow().javaClass)
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Regionalzug", "Bus", "Rufbus"))) }
        d.clickText("Bus")
        // The filter screen and then the wizard are closed and their finished activities cleared
        // away.
        d.click(R.id.btn_done).closeFinished()
        d.click(R.id.closeButton).closeFinished()

        // Only the wizard models are reset here, so the bus choice seen below must come from what
        // the filter screen stored.
        val next = wizard()
        next.enter("Marktplatz")
        next.enter("Lam")
        // The third tab is preselected in the new search.
        assertEquals(2, next.view<TabLayout>(R.id.tab_layout_products).selectedTabPosition)
        next.next()
        // products=BUS: no bus reaches Lam, so nothing is found
        ChamRegion.eventually { assertEquals(AddTripModel.Viewstates.NoResult, AddTripModel.Viewstates.byValue(AddTripModel.getInstance().viewstate)) }
        assertTrue(TripsPagerModel.getInstance().tripList.isEmpty())
        next.click(R.id.closeButton).closeFinished()
    }

    /** The place step's history keeps the places chosen last: of 16, the 15 newest, the last one first. */
    @Test
    fun searchHistoryListsTheNewestPlaces() {
        val storage = DataStorageManager.getInstance(app)
        val places = (1..16).map { i ->
            de.eldemex.wohinduwillst.networking.models.Location(links = listOf(Link("stop-$i", Link.KEY_LINKS_SELF)), name = "Ort $i", place = "Cham", position = Position(49.2, 12.6))
        }
        places.forEach { storage.storeLocationInSearchHistory(it); Thread.sleep(5) }
        // Ort 1 is dropped as the oldest, and the rest are listed from Ort 16 down to Ort 2, which
        // makes 15 entries.
        ChamRegion.eventually { assertEquals(places.drop(1).reversed(), storage.getSearchHistoryLocations().toBlocking().value()) }
    }
}
