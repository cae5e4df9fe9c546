package de.eldemex.wohinduwillst.feature.ticketing

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J12, first step only: TicketBuyingActivity opened with the intent AddTripActivity sends for the
 * Marktplatz -> Lam Bahnhof trip shows the backend's single tariff (VLC) on the offers screen.
 */
@RunWith(AndroidJUnit4::class)
class TicketBuyingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun offersScreenShowsTariffOfTrip() {
        ChamRegion.prepare()
        val trip = ChamRegion.nextTripToLam()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, TicketBuyingActivity::class.java)
            .putExtra("trip", trip).putParcelableArrayListExtra("offers", trip.ticketOffers)
        val d = AppDriver().start(TicketBuyingActivity::class.java, intent)
        ChamRegion.pass(2500)
        // one variant only, so the variants step is skipped and the offers of tariff VLC show
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Tarif VLC", "Gültig 3 Stunden ab Fahrtantritt", "Ticket kaufen")))
    }
}
