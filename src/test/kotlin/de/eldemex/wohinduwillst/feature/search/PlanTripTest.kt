/*
 * Plans a trip from the Marktplatz to Lam Bahnhof through every step of the search wizard,
 * checking the model's view state and the screen after each step. The results are checked against
 * the chosen stops and the chosen time. The details are checked for departure, duration and price.
 * Saving goes through a confirmation dialog and ends the wizard with result 11, and the saved trip
 * is then the only one stored.
 */
package de.eldemex.wohinduwillst.feature.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.search.result.TripsPagerModel
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/** Plan a trip through the search wizard (from, to, when, results, details) and save it. */
@RunWith(AndroidJUnit4::class)
class PlanTripTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /** Taps the wizard's selected bubble, which moves on to the next step. */
    private fun AppDriver.next() {
        // nextBubble taps the selected bubble, and pass gives the next step time to load.
        nextBubble(R.id.bubblesView)
        ChamRegion.pass()
    }

    @Test
    fun planMarktplatzToLamAndSaveTrip() {
        ChamRegion.prepare()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val d = AppDriver().start(AddTripActivity::class.java, Intent(app, AddTripActivity::class.java))
        val model = AddTripModel.getInstance()

        d.view<EditText>(R.id.locationEditText).setText("Marktplatz")
        // Typing alone picks the start place; the test waits until the model holds it.
        ChamRegion.eventually { assertEquals("Marktplatz", model.searchVo.from?.name) }
        d.next()
        assertEquals(AddTripModel.Viewstates.ToLocation, AddTripModel.Viewstates.byValue(model.viewstate))

        d.view<EditText>(R.id.locationEditText).setText("Lam")
        // "Lam" is resolved to the full stop name.
        ChamRegion.eventually { assertEquals("Lam Bahnhof", model.searchVo.to?.name) }
        d.next()
        assertEquals(AddTripModel.Viewstates.DateSelection, AddTripModel.Viewstates.byValue(model.viewstate))
        // The date step shows both chosen places at the start of its labels.
        assertTrue(d.view<TextView>(R.id.fromTextView).text.startsWith("Marktplatz"))
        assertTrue(d.view<TextView>(R.id.toTextView).text.startsWith("Lam Bahnhof"))

        d.next()
        val pager = TripsPagerModel.getInstance()
        // Results load asynchronously. Every result listed must run between the two chosen stops.
        ChamRegion.eventually { assertTrue(pager.tripList.isNotEmpty()) }
        pager.tripList.forEach {
            assertEquals("Marktplatz", it.from?.location?.name)
            assertEquals("Lam Bahnhof", it.to?.location?.name)
        }
        val selected = pager.selectedTrip!!
        // the first connection at or after the chosen time is selected
        assertTrue(!DateUtil.getDate(selected.from!!.plannedTime).before(model.searchVo.time))

        d.next()
        // The departure is formatted as the screen shows it, in 24-hour German time.
        val departure = SimpleDateFormat("HH:mm", Locale.GERMANY).format(DateUtil.getDate(selected.from!!.plannedTime))
        // details: departure, duration and the fare the backend priced (VLC level 4, adult single)
        val details = d.texts().map { it.replace('\u00a0', ' ') }
        // With the non-breaking spaces replaced, "50 Min" and "5,60 €" match the text on screen.
        assertTrue(details.toString(), details.containsAll(listOf(departure, "50 Min", "5,60 €")))
        assertTrue(d.texts().any { it.startsWith("Marktplatz") })

        d.click(R.id.bubble_save)
        ChamRegion.pass()
        // Saving opens exactly one confirmation dialog; its yes button stores the trip.
        val dialog = (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.yesButton).performClick()
        ChamRegion.pass()

        assertTrue(d.current.isFinishing)
        // The wizard finishes with result 11, the value that Home receives in AppRaterModelTest.
        assertEquals(11, shadowOf(d.current).resultCode)
        // The whole list must equal the selected trip, so no other trip may be stored beforehand.
        ChamRegion.eventually { assertEquals(listOf(selected.id), DataStorageManager.getInstance(app).getTrips().toBlocking().value().map { it.id }) }
        // the finished wizard is destroyed, so its presenters stop following the shared wizard models
        d.closeFinished()
    }
}
