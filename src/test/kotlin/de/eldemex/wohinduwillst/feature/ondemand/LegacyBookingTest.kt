/*
 * Drives a complete on-demand booking through the app's screens and checks each result both on
 * screen and in storage. A trip with a Rufbus leg is fetched from the backend and stored, and Home
 * opens on it. The leg row's booking button leads to the booking screen, where the passenger data
 * is entered and the booking confirmed. The same row then offers a cancellation, which is
 * confirmed as well. The booking is read from storage before it is cancelled, because its URL is
 * needed afterwards to ask the backend for the final state.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.ondemand.booking.OnDemandBookingActivity
import de.eldemex.wohinduwillst.feature.ondemand.storno.OnDemandStornoActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** The Rufbus leg of a saved trip booked with the passenger's data, then cancelled, both from the trip's leg row. */
@RunWith(AndroidJUnit4::class)
class LegacyBookingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Started once before any of the class's tests, since every step here talks to the
            // backend.
            AppDriver.startBackend()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Scrolls the current trip on Home to its Rufbus leg (row 2, after the trip and leg headers) and taps a view of it. */
    private fun AppDriver.tapOnHome(id: Int): AppDriver {
        // The list is filled asynchronously, so this retries until row 2 is bound and the wanted
        // view is shown; tapping any earlier could miss the view.
        ChamRegion.eventually {
            view<RecyclerView>(R.id.tripDetailRecyclerView).scrollToPosition(2)
            assertTrue(current.findViewById<View>(id)?.isShown == true)
        }
        view<View>(id).performClick()
        // The caller checks d.current right after this, so follow() must leave the driver on the
        // activity that the tap started.
        follow()
        return this
    }

    @Test
    fun bookRufbusWithPassengerDataAndCancelIt() {
        ChamRegion.prepare()
        // Lam Bahnhof -> Lohberg Rathaus with Rufbus 6, which is booked up to an hour ahead
        val trip = ChamRegion.nextTrip("lam-bf", "lohberg", Date(System.currentTimeMillis() + 70 * 60_000))
        val storage = DataStorageManager.getInstance(app)
        TripsManager.getInstance().storeTrip(trip)
        // Storing is asynchronous. Home is started only once the trip can be read back, otherwise
        // its list could come up without the trip.
        ChamRegion.eventually { assertEquals(trip.id, storage.getTrip(trip.id).toBlocking().value()?.id) }
        val d = AppDriver().start(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        d.tapOnHome(R.id.onDemandBookingFrameLayout)
        assertEquals(OnDemandBookingActivity::class.java, d.current.javaClass)

        d.view<EditText>(R.id.firstname).setText("Erika")
        d.view<EditText>(R.id.lastname).setText("Mustermann")
        d.view<EditText>(R.id.phoneNumber).setText("0170 1234567")
        // Gives whatever listens to the three fields time to take the text before the bubble moves
        // on.
        ChamRegion.pass(500)
        d.nextBubble(R.id.bubbles)
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Erika", "Mustermann", "0170 1234567", "Rufbus 6"))) }
        val stored = TrayUserBookingPreferences(app)
        // The entered data is kept in the booking preferences as well as on the summary, in the
        // same order as it was typed.
        assertEquals(listOf("Erika", "Mustermann", "0170 1234567"), listOf(stored.firstName, stored.lastName, stored.phoneNumber))

        d.nextBubble(R.id.bubbles)
        val legId = trip.firstOnDemandLeg.id
        ChamRegion.eventually {
            assertTrue(d.texts().toString(), d.texts().contains("Deine Fahrt wurde erfolgreich gebucht."))
            // The confirmation text and the stored CONFIRMED status are checked together, because
            // the screen and the storage are updated separately.
            assertEquals(BookingState.CONFIRMED, storage.getBooking(legId).toBlocking().value()?.status)
        }
        // Read now because after the cancellation the storage returns null for this leg, and the
        // booking's URL is still needed for the backend check.
        val booking = storage.getBooking(legId).toBlocking().value()

        // back on Home, the leg row offers the cancellation
        d.nextBubble(R.id.bubbles)
        // Moves the driver to the Home screen that the bubble returned to, so tapOnHome works on
        // it.
        d.follow()
        d.tapOnHome(R.id.onDemandStornoFrameLayout)
        assertEquals(OnDemandStornoActivity::class.java, d.current.javaClass)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Erika", "Mustermann", "0170 1234567")))
        d.nextBubble(R.id.bubbles)
        ChamRegion.eventually {
            assertTrue(d.texts().toString(), d.texts().contains("Deine Buchung wurde erfolgreich storniert."))
            assertEquals(null, storage.getBooking(legId).toBlocking().value())
        }
        // The backend's own record shows that the cancellation reached the backend, not only the
        // local deletion checked above.
        val atBackend = BackendManager.getInstance(app).api.refreshBookingData(booking.bookingUrl()).toBlocking().first()
        assertEquals(BookingState.CANCELLED, atBackend.status)
    }
}
