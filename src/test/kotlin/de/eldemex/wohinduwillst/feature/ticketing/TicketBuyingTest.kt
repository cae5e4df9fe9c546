/*
 * Drives the ticket purchase and the ticket screen under Robolectric against a backend started
 * once for the class. Both tests call ChamRegion.prepare, take the next trip to Lam leaving ten
 * minutes from now and open screens through AppDriver, checking after each click which activity is
 * now current. Every screen check runs inside ChamRegion.eventually, since content arrives
 * asynchronously. The purchase test goes through the search wizard, the buying screen, the payment
 * web view, progress and ticket detail. The second test books through PaymentPage.book and opens
 * the ticket screen directly.
 */
package de.eldemex.wohinduwillst.feature.ticketing

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketBuyingActivity
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketSavedActivity
import de.eldemex.wohinduwillst.todo.DataStorageManager
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Date

/** Buying tickets (with the device check) and the ticket screen after it, for the Marktplatz -> Lam Bahnhof trip. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class TicketBuyingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /**
     * A getter rather than a stored value, so each use asks ApplicationProvider again for the
     * application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Ten minutes from now: a trip leaving then is still ahead when the purchase ends. */
    private fun soon() = Date(System.currentTimeMillis() + 10 * 60_000)

    /** The texts shown, prices with a plain space before the currency. */
    private fun AppDriver.shown() = texts().map { it.replace('\u00a0', ' ') }

    /**
     * Opened with the intent the search wizard sends. Two tariffs serve the trip's RB 28
     * (VLC and OPB); OPB's adult ticket goes into the cart, a child ticket is added, PayPal is
     * confirmed on the backend's checkout page, the booking is polled until its tickets are issued
     * and the ticket screen shows both.
     */
    @Test
    fun buysTicketsOfChosenTariffAndShowsThem() {
        ChamRegion.prepare()
        // The trip is looked up from soon(), so it departs after the purchase has run; its
        // ticketOffers are passed on unchanged as the offers extra.
        val trip = ChamRegion.nextTripToLam(soon())
        // the battery state a phone keeps as a sticky broadcast, which the device check reads
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // the purchase starts in the search wizard, which the progress screen closes
        val d = AppDriver().start(AddTripActivity::class.java)
        // The buying screen is started on the same driver, above the wizard, with the trip and its
        // offers under the keys trip and offers.
        d.start(TicketBuyingActivity::class.java, Intent(app, TicketBuyingActivity::class.java)
            .putExtra("trip", trip).putParcelableArrayListExtra("offers", trip.ticketOffers))
        // shown() swaps non-breaking spaces for plain ones so the price strings match; the failure
        // message carries the raw texts().
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.shown().containsAll(listOf("Tarif VLC", "ab 5,60 €", "Tarif OPB", "ab 4,70 €"))) }

        d.clickText("Tarif OPB")
        // Waits until the tariff's own page with its buy button is displayed before any row in it
        // is chosen.
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Tarif OPB", "Ticket kaufen"))) }
        // The adult single ticket is chosen by the button in the row carrying its name; the next
        // click opens the dialog for more tickets.
        d.clickInRow("Einzelfahrt Erwachsene", R.id.btn_choose)
        d.click(R.id.btn_buy_more_tickets)
        // the header names the fare level of the offers (OPB level 2)
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.texts().contains("2 Zonen")) }
        // One child ticket is added to the adult one, so the cart checked after applying holds two
        // tickets at 7,50 € in total.
        d.clickInRow("Einzelfahrt Kind (6–14 Jahre)", R.id.btn_add)
        d.click(R.id.btn_apply)
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.shown().containsAll(listOf("2 Tickets", "7,50 €"))) }

        d.click(R.id.btn_continue)
        // The checkbox is set on the view itself, and it is ticked before the payment button is
        // pressed.
        d.view<CheckBox>(R.id.checkBox).isChecked = true
        d.click(R.id.btn_open_paypal)
        val webView = d.view<WebView>(R.id.webView)
        // The same view instance is polled until its visibility becomes VISIBLE.
        ChamRegion.eventually { assertEquals(View.VISIBLE, webView.visibility) }

        // Keys of the reports already on the backend are noted first, so reports from earlier
        // purchases are filtered out and only this purchase's report counts.
        val earlierReports = LocalBackend.shared().deviceCheckReports().keys.toSet()
        // PaymentPage.pay completes the checkout in the web view and must yield exactly this
        // string.
        assertEquals("https://wohin.du.willst.ok/", PaymentPage.pay(webView))
        // the device check's data of this purchase has reached its host before the booking completes
        ChamRegion.eventually {
            val reports = LocalBackend.shared().deviceCheckReports().filterKeys { it !in earlierReports }
            // A new report is accepted when any of its values contains both device and client.
            assertTrue(reports.toString(), reports.values.any { it.containsAll(listOf("device", "client")) })
        }
        // the booking's answer is held 1 s, then its state is polled every 5 s until the tickets are issued
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.texts().contains(app.getString(R.string.progress_buy_ticket_done))) }
        // follow() is retried inside eventually because the ticket detail starts only after the
        // progress screen has seen the tickets issued; the message names the activity reached.
        ChamRegion.eventually { assertTrue(d.follow().javaClass.simpleName, d.current is TicketDetailActivity) }
        ChamRegion.eventually {
            // Two pager pages, one for each ticket bought: the adult ticket and the child ticket.
            assertEquals(2, d.view<ViewPager>(R.id.viewPager).adapter?.count)
            assertTrue(d.texts().toString(), d.texts().contains("Einzelfahrt Erwachsene"))
        }
    }

    /**
     * The ticket screen after a purchase lists the booking's tickets and stores the trip; "save"
     * leads to TicketSavedActivity, whose "return trip" opens the search wizard with from and to swapped.
     */
    @Test
    fun ticketScreenListsBookingAndOffersReturnTrip() {
        ChamRegion.prepare()
        val trip = ChamRegion.nextTripToLam(soon())
        // PaymentPage.book books the trip and returns its booking code, so the ticket screen opens
        // without any purchase screens.
        val d = AppDriver().start(TicketDetailActivity::class.java, Intent(app, TicketDetailActivity::class.java)
            .putExtra("booking_code", PaymentPage.book(trip)).putExtra("trip", trip))
        ChamRegion.eventually {
            assertEquals(2, d.view<ViewPager>(R.id.viewPager).adapter?.count)
            assertTrue(d.texts().toString(), d.texts().contains("Einzelfahrt Erwachsene"))
            // The trip counts as stored when any stored trip has its id; the check sits inside
            // eventually, since the write can land after the screen shows.
            assertTrue(DataStorageManager.getInstance(app).getTrips().toBlocking().value().any { it.id == trip.id })
        }

        d.click(R.id.bubble_btn_save)
        // Checked straight after the click, without eventually.
        assertTrue(d.follow().javaClass.simpleName, d.current is TicketSavedActivity)
        d.click(R.id.bubble_btn_return_trip)
        assertTrue(d.follow().javaClass.simpleName, d.current is AddTripActivity)
        // Both fields are checked only by prefix, and from and to are the trip's ends swapped.
        assertTrue(d.view<TextView>(R.id.fromTextView).text.startsWith("Lam Bahnhof"))
        assertTrue(d.view<TextView>(R.id.toTextView).text.startsWith("Marktplatz"))
    }
}
