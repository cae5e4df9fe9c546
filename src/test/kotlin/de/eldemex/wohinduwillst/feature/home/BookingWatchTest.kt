/*
 * Runs one on-demand booking through a live backend and the Home screen. Two throwaway users use
 * up the vehicles, the signed-in user's own confirmed booking and its trip are written to storage,
 * and only then is HomeActivity started, so its polling watch finds them and marks the booking
 * FAILED. DataStorageManager is the state shared by all parts: the test seeds it, the watch
 * updates it, and the cancel dialog's button empties it. Polling and storage both run off the
 * test's thread, so every check retries through ChamRegion.eventually.
 */
package de.eldemex.wohinduwillst.feature.home

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.ioki.dialogs.OnDemandCanceledDialogFragment
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.BookingState
import de.eldemex.wohinduwillst.feature.ondemand.IokiBookingRequestBody
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** Home's booking watch moves a stored ioki booking on; a ride that failed shows the cancel dialog, whose button removes the trip. */
@RunWith(AndroidJUnit4::class)
class BookingWatchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test in the class, because book() and the Home watch both call
            // the backend.
            AppDriver.startBackend()
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running now.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Requests and confirms a ride for a user through the app's API, as the ioki booking screens do. */
    private fun book(userId: Long, leg: Leg): BookingResult {
        val api = BackendManager.getInstance(app).api
        val bookings = WdwBookingManager.get(app)
        // Four calls in a fixed order: request the ride, read the offer from its booking URL,
        // confirm that offer, then read the booking again so the result carries the status after
        // confirmation. Each !! assumes the backend sent the URL; a missing one ends the test with
        // a NullPointerException.
        val requested = api.triggerBooking(userId, IokiBookingRequestBody(leg)).toBlocking().first()
        val offer = bookings.checkBookingState(requested.bookingUrl()!!).toBlocking().value()
        api.confirmBooking(offer.confirmationUrl()).toBlocking().first()
        return bookings.checkBookingState(offer.bookingUrl()!!).toBlocking().value()
    }

    @Test
    fun rideWithoutFreeVehicleFailsOnHomeAndCancelDialogRemovesTrip() {
        ChamRegion.prepare(ChamRegion.REGEN)
        // Departure 65 minutes from now (65 * 60_000 ms), the same time for every booking below,
        // so the two other bookings compete for the same vehicles.
        val trip = ChamRegion.nextTrip("zwiesel-bf", "regen-kh", Date(System.currentTimeMillis() + 65 * 60_000))
        val api = BackendManager.getInstance(app).api
        // two other users take both Regen mobil vehicles at that time
        repeat(2) { book(api.registerUser().toBlocking().first().userUrl()!!.substringAfterLast('/').toLong(), trip.iokiLeg) }
        // The signed-in user's booking must still come back CONFIRMED here; the FAILED state
        // checked later comes only from the watch.
        val booking = book(UserHelper.getUserId()!!, trip.iokiLeg)
        assertEquals(BookingState.CONFIRMED, booking.status)
        // stored as the booking progress screen leaves it
        val storage = DataStorageManager.getInstance(app)
        TripsManager.getInstance().storeTrip(booking.providerData!!.trip)
        storage.storeBooking(booking)
        // Waits until both writes have landed, so Home finds exactly one trip and the confirmed
        // booking when it starts.
        ChamRegion.eventually {
            assertEquals(1, storage.getTrips().toBlocking().value().size)
            assertEquals(BookingState.CONFIRMED, storage.getBooking(booking.legId).toBlocking().value().status)
        }

        // the watch polls every 10 s: its first round finds the ride failed, the next shows the dialog
        val d = AppDriver().start(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        ChamRegion.eventually(60_000) { assertEquals(BookingState.FAILED, storage.getBooking(booking.legId).toBlocking().value().status) }
        // A lambda rather than a value, so each check reads the fragment list as it is when the
        // dialog opens and after it closes.
        val dialogs = { (d.current as HomeActivity).supportFragmentManager.fragments.filterIsInstance<OnDemandCanceledDialogFragment>() }
        ChamRegion.eventually(60_000) { assertEquals(1, dialogs().size) }
        // single() fails if the watch showed the dialog twice for one failed booking.
        val dialog = dialogs().single().requireView()
        assertEquals("Zu dieser Zeit ist leider kein Fahrzeug frei.", dialog.findViewById<TextView>(R.id.tv_info).text.toString())
        dialog.findViewById<TextView>(R.id.btn_continue).performClick()
        // After the click, the dialog, the stored trip and the booking must all be gone; a null
        // from getBooking means the booking was deleted.
        ChamRegion.eventually {
            assertTrue(dialogs().isEmpty())
            assertEquals(emptyList<String>(), storage.getTrips().toBlocking().value().map { it.id })
            assertEquals(null, storage.getBooking(booking.legId).toBlocking().value())
        }
    }
}
