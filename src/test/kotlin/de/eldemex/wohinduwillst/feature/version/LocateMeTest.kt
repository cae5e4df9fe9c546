/*
 * Checks the two location-based ways into the region choice, using a simulated GPS fix and
 * ShadowHostGeocoder answering with one address in Roding. The search screen's Mein Standort lists
 * that place. The region screen's locate button passes through the search screen and goes on by
 * itself to GeoToVersionActivity, which shows the place and its region Cham. Permission, fix and
 * geocoder answer are all set before any activity starts.
 */
package de.eldemex.wohinduwillst.feature.version

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.ShadowHostGeocoder
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.ui.geo.GeoLocationSearchActivity
import de.eldemex.wohinduwillst.feature.version.ui.geo.GeoToVersionActivity
import de.eldemex.wohinduwillst.feature.version.ui.overview.ChooseVersionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Choosing a region by the device's location: "Mein Standort" and "Meinen Standort verwenden". */
@RunWith(AndroidJUnit4::class)
class LocateMeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun deviceInRodingOffersRodingAndItsRegion() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix and the geocoder's address carry the same coordinates.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.1985; longitude = 12.5195; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // The geocoder shadow answers with this single address, which yields the one list entry
        // expected below.
        ShadowHostGeocoder.addresses = listOf(Address(Locale.GERMANY).apply {
            setAddressLine(0, "Schulstraße 1, 93426 Roding"); locality = "Roding"; latitude = 49.1985; longitude = 12.5195
        })

        // the search screen's own "Mein Standort": the device's place is listed and preselected
        val d = AppDriver().start(ChooseVersionActivity::class.java).click(R.id.search_bar)
        assertEquals(GeoLocationSearchActivity::class.java, d.follow().javaClass)
        d.clickText("Mein Standort")
        ChamRegion.eventually {
            // Exactly one entry, the device's place, with no other search results.
            assertEquals(d.texts().toString(), 1, d.view<RecyclerView>(R.id.list).adapter!!.itemCount)
            assertTrue(d.texts().toString(), d.texts().any { it.contains("Roding") })
        }

        // "Meinen Standort verwenden" on the region choice goes on to the place's region by itself
        val start = AppDriver().start(ChooseVersionActivity::class.java).click(R.id.locateMeButton)
        assertEquals(GeoLocationSearchActivity::class.java, start.follow().javaClass)
        ChamRegion.eventually {
            // No click leads here: follow() is retried until the region screen has been started by
            // the search screen on its own.
            assertEquals(GeoToVersionActivity::class.java, start.follow().javaClass)
            assertTrue(start.texts().toString(), start.texts().any { it.contains("Roding") } && "Cham" in start.texts())
        }
    }
}
