/*
 * Checks the three Home pages against a live backend, using DataStorageManager as shared state:
 * each test seeds it through TripsManager or a purchase, then reads it back after acting on the
 * UI. Trips are saved and confirmed in storage before Home starts, so the pages have something to
 * show when they first load. Times in assertions are formatted the way the rows print them, and UI
 * text is collected only from views that are actually shown. Loading and storage are asynchronous,
 * so each UI assertion retries through ChamRegion.eventually.
 */
package de.eldemex.wohinduwillst.feature.home

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.home.fragments.HomeMoreBottomSheetDialogFragment
import de.eldemex.wohinduwillst.feature.home.fragments.HomeMyTicketsFragment
import de.eldemex.wohinduwillst.feature.home.fragments.HomeTripDetailsFragment
import de.eldemex.wohinduwillst.feature.home.fragments.HomeTripsOverviewFragment
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.ticketing.PaymentPage
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current trip on HomeActivity page 0, refreshed from the backend (its reminder armed again); saved trips on page 1, deleted through the more-sheet; my tickets on page 2, the D-Ticket banner's way to subscribing. */
@RunWith(AndroidJUnit4::class)
class HomeTabsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Blocks on the storage read, so each call returns the trips as they are at that moment, not
     * as they were cached.
     */
    private fun storedTrips(): List<Trip> = DataStorageManager.getInstance(app).getTrips().toBlocking().value()

    /** Cham chosen and the next Marktplatz -> Lam Bahnhof trip from 20 minutes on (its start reminder still ahead) saved, as planning a trip leaves it. */
    private fun savedTrip(): Trip {
        ChamRegion.prepare()
        val trip = ChamRegion.nextTripToLam(Date(System.currentTimeMillis() + 20 * 60_000))
        TripsManager.getInstance().storeTrip(trip)
        // Waits until the write is visible, so a test that opens Home right after finds the trip
        // already there.
        ChamRegion.eventually { assertTrue(storedTrips().any { it.id == trip.id }) }
        return trip
    }

    private fun home(): AppDriver = AppDriver().start(HomeActivity::class.java, Intent(app, HomeActivity::class.java))

    /**
     * Formats in German 24-hour form to match the rows; a planned time of 14:05 becomes "14:05".
     * DateUtil.getDate parses the backend's time string first.
     */
    private fun hhmm(time: String?) = SimpleDateFormat("HH:mm", Locale.GERMANY).format(DateUtil.getDate(time))

    /**
     * A depth-first walk. A view that is not shown (hidden itself or under a hidden ancestor) is
     * skipped along with its children, so hidden labels never match. Blank texts are dropped and
     * the rest are trimmed.
     */
    private fun View.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    @Test
    fun savedTripsPageListsTripAndDeletesItThroughMoreSheet() {
        val trip = savedTrip()
        val d = home()
        d.click(R.id.savedTripsButton)
        val overview = d.fragment<HomeTripsOverviewFragment>().requireView()
        // The assertion message is the whole list of texts, so a failure shows what was actually
        // on screen.
        ChamRegion.eventually { assertTrue(overview.texts().toString(), overview.texts().containsAll(listOf("Marktplatz", "Lam Bahnhof", hhmm(trip.from!!.plannedTime)))) }

        overview.findViewById<View>(R.id.moreButton).performClick()
        // requireView throws until the sheet has a view, so the lookup and the click sit inside
        // eventually and are retried.
        ChamRegion.eventually { d.fragment<HomeMoreBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.delete_button).performClick() }

        ChamRegion.eventually {
            // An empty list of ids shows that the delete reached storage, not only the UI.
            assertEquals(emptyList<String>(), storedTrips().map { it.id })
            assertTrue(overview.texts().toString(), overview.texts().contains("Du hast noch keine Fahrten gespeichert. Plane jetzt deine erste Fahrt!"))
        }

        // a trip saved after the deletion is listed: its day's header and its row
        TripsManager.getInstance().storeTrip(ChamRegion.nextTripToLam(Date(System.currentTimeMillis() + 80 * 60_000)))
        ChamRegion.eventually { assertEquals(2, overview.findViewById<RecyclerView>(R.id.storedStripsRecyclerView).adapter?.itemCount) }
    }

    @Test
    fun currentTripShowsOnFirstOpenAndRefreshesFromBackend() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allowed exact alarms
        val trip = savedTrip()
        // the stored trip reaches HomeActivity before its first frame, when the pages don't exist yet
        val controller = AppDriver.track(Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).create().start().resume())
        // The real sleep gives background loading time to finish; idling the main looper then runs
        // what it posted, all before visible() shows the activity.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        controller.visible()
        // A lambda, so every check looks the fragment up again; single() fails on zero or on two
        // details pages.
        val fragment = { AppDriver().fragments(controller.get().supportFragmentManager).filterIsInstance<HomeTripDetailsFragment>().single() }
        ChamRegion.eventually {
            assertEquals(trip.id, fragment().mTrip?.id)
            val texts = fragment().requireView().texts()
            assertTrue(texts.toString(), texts.containsAll(listOf(hhmm(trip.from!!.plannedTime), "50 Min", "Startet in")))
        }
        val page = fragment().requireView()
        // Sync time before the refresh; the check below needs a strictly later one.
        val synced = storedTrips().single().lastSynced!!

        // the train leaves within two hours, so its leg has live data and the footer offers a refresh
        val list = page.findViewById<RecyclerView>(R.id.tripDetailRecyclerView)
        // Scrolls to the last item so the footer holding the refresh button gets bound and shown.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ChamRegion.eventually { assertTrue(page.findViewById<View>(R.id.refresh_button).isShown) }
        page.findViewById<View>(R.id.refresh_button).performClick()

        // the stored trip, found by its self link, was fetched again and stored with its sync time and a new start reminder
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Exactly one alarm may remain, and its request code must be the refreshed trip's alarmId.
        // This shows the refresh replaced the reminder rather than adding a second one.
        ChamRegion.eventually {
            val refreshed = storedTrips().single()
            assertEquals(trip.id, refreshed.id)
            assertTrue(refreshed.lastSynced!!.after(synced))
            assertEquals(listOf(refreshed.alarmId), alarms.scheduledAlarms.map { shadowOf(it.operation).requestCode })
        }
    }

    @Test
    fun myTicketsListsBoughtTicketsAndOpensThem() {
        ChamRegion.prepare()
        val trip = ChamRegion.nextTripToLam(Date(System.currentTimeMillis() + 10 * 60_000))
        // Completes a purchase for the trip, which gives the tickets page something to list.
        PaymentPage.book(trip)
        val d = home()
        // no trip saved: page 0 says so
        val current = d.fragment<HomeTripDetailsFragment>().requireView()
        ChamRegion.eventually { assertTrue(current.texts().toString(), current.texts().contains(app.getString(R.string.home_emptystate_notfirst))) }

        d.click(R.id.myTickets)
        // the booking's two tickets share one row: their count and the time they are valid from (the departure)
        val page = d.fragment<HomeMyTicketsFragment>().requireView()
        val departure = hhmm(trip.from!!.plannedTime)
        // "2" is the ticket count in the row; departure is its valid-from time.
        ChamRegion.eventually { assertTrue(page.texts().toString(), page.texts().containsAll(listOf("2", departure))) }

        // they are valid from the departure on: none is inactive
        val tabs = page.findViewById<TabLayout>(R.id.tab_bar)
        // Tab 1 lists inactive tickets; tab 0 is selected again further down, before a row is
        // opened.
        tabs.selectTab(tabs.getTabAt(1))
        ChamRegion.eventually {
            assertFalse(page.texts().toString(), page.texts().contains(departure))
            assertTrue(page.texts().toString(), page.texts().contains("Du hast keine inaktiven Tickets."))
        }

        tabs.selectTab(tabs.getTabAt(0))
        // The row is found by its departure time, the only label this test knows it by.
        d.clickText(departure)
        assertTrue(d.follow().javaClass.simpleName, d.current is TicketDetailActivity)
        // One pager page for each ticket of the booking.
        assertEquals(2, d.view<ViewPager>(R.id.viewPager).adapter?.count)

        // back on the list: with no subscription yet, the D-Ticket banner leads to subscribing
        d.current.finish()
        // Finishing the detail screen and dropping it from the driver makes Home current again, so
        // clickText searches the tickets list.
        d.closeFinished()
        // The page view captured earlier is still attached, so its list can be scrolled directly.
        val list = page.findViewById<RecyclerView>(R.id.rv_tickets)
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the banner and the import button end the list
        d.clickText("Jetzt abonnieren")
        assertTrue(d.follow().javaClass.simpleName, d.current is SubscribeActivity)
    }
}
