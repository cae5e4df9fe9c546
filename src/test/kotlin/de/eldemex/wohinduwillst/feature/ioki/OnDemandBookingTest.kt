/*
 * Tests booking an on-demand ride from its detail screen against the backend started once per
 * class. openRegenMobilRide prepares a region, fetches the next trip with an on-demand leg, and
 * starts the detail screen the way a trip list does. The first test then walks booking,
 * confirmation, ticket and cancellation, and checks the booking and trip that DataStorageManager
 * keeps and the status at the backend. The second checks that the passenger dialog survives
 * recreate and that an added child reaches the screen's view model. await wraps follow in
 * ChamRegion.eventually, because each step starts its next activity only after background work.
 */
package de.eldemex.wohinduwillst.feature.ioki

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.FakeAndroidKeyStore
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandBookingActivity
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandBookingProgressActivity
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandBookingTicketActivity
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandDetailActivity
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandStornoProgressActivity
import de.eldemex.wohinduwillst.feature.ioki.dialogs.AddPassengerDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.dialogs.PassengerDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingState
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Fare
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** An ioki ride booked from its detail screen, confirmed, shown as ticket and cancelled. */
@RunWith(AndroidJUnit4::class)
class OnDemandBookingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Started before any test of the class, since the detail screen loads from the backend
            // as soon as it is created.
            AppDriver.startBackend()
        }
    }

    @Before
    fun keyStore() = FakeAndroidKeyStore.install() // the device's, which keeps the Bahn ID user the booking saves

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Passes time until the app has opened the screen of the given type. */
    private fun AppDriver.await(type: Class<*>): AppDriver {
        // follow opens every activity started so far and returns the last one, so the check passes
        // once that last one has the given type.
        ChamRegion.eventually { assertEquals(type, follow().javaClass) }
        return this
    }

    /**
     * Zwiesel Bahnhof -> Arberlandklinik: RB 35 to Regen, then the Regen mobil ride, opened as
     * TripsPagerPresenter opens a trip with an ioki leg.
     */
    private fun openRegenMobilRide(): Pair<Trip, AppDriver> {
        ChamRegion.prepare(ChamRegion.REGEN)
        // Asks for a trip departing five minutes from now (5 × 60,000 ms), so the ride still lies
        // in the future when it is booked.
        val trip = ChamRegion.nextTrip("zwiesel-bf", "regen-kh", Date(System.currentTimeMillis() + 5 * 60_000))
        val intent = Intent(app, OnDemandDetailActivity::class.java)
            .putExtra("SELECTED_TRIP", trip).putExtra("STATE", OnDemandDetailScreenState.BOOKABLE)
        // The trip is returned with the driver because the booking and trip are stored under its
        // on-demand leg id and its trip id.
        return trip to AppDriver().start(OnDemandDetailActivity::class.java, intent)
    }

    @Test
    fun bookConfirmShowTicketAndCancelRegenMobilRide() {
        val (trip, d) = openRegenMobilRide()
        assertTrue(d.texts().toString(), d.texts().contains("Regen mobil"))

        d.click(R.id.bubble_btn_book).await(OnDemandBookingActivity::class.java)
        ChamRegion.eventually {
            val offer = d.texts()
            // The offer screen must show the stop names and the fare formatted by
            // getLocalizedFare, in any order among its texts.
            assertTrue(offer.toString(), offer.containsAll(listOf("Regen Bahnhof", "Arberlandklinik", Fare("EUR", 240).getLocalizedFare())))
        }

        d.clickText("Jetzt buchen").await(OnDemandBookingProgressActivity::class.java)
        val success = app.getString(R.string.booking_success)
        val storage = DataStorageManager.getInstance(app)
        ChamRegion.eventually {
            assertTrue(d.texts().toString(), d.texts().contains(success))
            // Storage is keyed by the on-demand leg's id; the confirmed status shows the progress
            // screen finished the booking.
            assertEquals(BookingState.CONFIRMED, storage.getBooking(trip.iokiLeg.id).toBlocking().value()?.status)
            assertEquals(trip.id, storage.getTrip(trip.id).toBlocking().value()?.id) // the booked trip is saved
        }
        // Kept now because cancelling removes the booking from storage, while its verification
        // code and booking url are needed afterwards.
        val booking = storage.getBooking(trip.iokiLeg.id).toBlocking().value()

        // The done bubble wraps its own button view, and the click goes to that inner button
        // rather than the bubble.
        d.current.findViewById<View>(R.id.on_demand_bubble_button_done).findViewById<View>(R.id.button).performClick()
        d.await(OnDemandBookingTicketActivity::class.java)
        ChamRegion.eventually { assertTrue(d.texts().toString(), d.texts().contains(booking.providerData!!.verificationCode)) }

        d.click(R.id.btn_booking_cancel).await(OnDemandStornoProgressActivity::class.java)
        ChamRegion.eventually {
            assertTrue(d.texts().toString(), d.texts().contains(app.getString(R.string.storno_success)))
            // After cancelling, both the booking and the saved trip must be gone from storage.
            assertEquals(null, storage.getBooking(trip.iokiLeg.id).toBlocking().value())
            assertEquals(null, storage.getTrip(trip.id).toBlocking().value())
        }
        // Asks the backend directly, through the stored booking's url, to confirm that the
        // cancellation reached it and not only local storage.
        val atBackend = BackendManager.getInstance(app).api.refreshBookingData(booking.bookingUrl()).toBlocking().first()
        assertEquals(BookingState.CANCELLED, atBackend.status)
    }

    /** The passenger dialog comes back after a rotation; a child added there reaches the ride. */
    @Test
    fun passengerAddedAfterRotationReachesRide() {
        val d = openRegenMobilRide().second
        // The passenger dialog is opened and the activity recreated at once, so the rest of the
        // test acts on the dialog restored from saved state.
        d.click(R.id.btn_edit_passengers).recreate()

        val passengers = d.fragment<PassengerDialogFragment>()
        passengers.requireView().findViewById<View>(R.id.btn_add_passenger).performClick()
        d.settle()
        // The add dialog is shown by the passenger dialog itself, so it is found in that
        // fragment's child fragment manager.
        val types = passengers.childFragmentManager.fragments.filterIsInstance<AddPassengerDialogFragment>().single()
            .requireView().findViewById<ListView>(R.id.lv_passenger_types)
        // performItemClick takes the list view as the clicked view, with position 1 and id 1,
        // which is the second row of the list.
        types.performItemClick(types, 1, 1) // "Kind (6–14 Jahre)"
        passengers.requireView().findViewById<View>(R.id.btn_done).performClick()
        d.settle()
        val model = ViewModelProvider(d.current as FragmentActivity)[OnDemandDetailViewModel::class.java]
        // The activity's view model must now hold the existing adult followed by the added child,
        // in that order.
        assertEquals(listOf("ADULT", "CHILD"), model.passengersList?.map { it.passengerType })
    }
}
