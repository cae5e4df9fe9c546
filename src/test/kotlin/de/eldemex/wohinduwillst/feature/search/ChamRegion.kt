/*
 * Sets the app up in the state a person leaves behind after the start screens, and gives tests
 * helpers for trips and for timing. prepare() must run before nextTrip(), because the trip search
 * needs the current version's self link. eventually() and pass() keep the main looper's clock
 * moving while real time passes, so that background network work can finish and post its results.
 * All the tests in this document use them to wait for asynchronous screens and storage.
 */
package de.eldemex.wohinduwillst.feature.search

import androidx.test.core.app.ApplicationProvider
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Date

/**
 * What the app has stored once a person went through the start and chose the Cham region:
 * a registered facade user and the Cham version, both through the app's own code.
 */
object ChamRegion {
    const val ID = "e5c3c63a-eef2-4452-8cff-0221909097fe"
    const val REGEN = "4b8f0c1e-3a7d-4c2b-9e51-2f6d8a1c7b90"

    /** The same with another region chosen, e.g. [REGEN]. */
    fun prepare(region: String = ID) {
        val app = ApplicationProvider.getApplicationContext<App>()
        val storage = DataStorageManager.getInstance(app)
        val api = BackendManager.getInstance(app).api
        // Registers only when no user is stored, so calling prepare again keeps the same user.
        if (storage.getFacadeUser() == null) storage.setFacadeUser(api.registerUser().toBlocking().first())
        // Stores the region's version as the current one. nextTrip reads its self link, which is
        // why prepare must come first.
        VersionManager.INSTANCE.storeVersion(VersionManager.INSTANCE.version(region).toBlocking().first())
        // Both flags are cleared so that the app starts past the region choice and the welcome
        // intro.
        storage.setStartupVersionSelected(app, false)
        storage.setShowWelcomeIntro(app, false)
    }

    /** The next Marktplatz (Cham) -> Lam Bahnhof trip (walk + RB 28, with ticket offers) after a time, as the backend computes it. */
    fun nextTripToLam(after: Date = Date()): Trip = nextTrip("cham-markt", "lam-bf", after)

    /** The next trip between two stops of the chosen region that starts after a time. */
    fun nextTrip(from: String, to: String, after: Date = Date()): Trip {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The stop paths are appended directly to this base, so it has to end with a slash.
        val base = System.getProperty("wdw.backend.url")
        val trips = BackendManager.getInstance(app).api.getTripsScrollable(
            base + "v1/locations/stops/$from", base + "v1/locations/stops/$to",
            DateUtil.getDateFormat(after), true, VersionManager.INSTANCE.currentVersion().selfLink!!
        ).toBlocking().first()
        // Only a departure strictly after the given time is accepted. first() throws
        // NoSuchElementException if the backend returned none, which fails the calling test.
        return trips.trips.first { DateUtil.getDate(it.from!!.plannedTime).after(after) }
    }

    /**
     * Runs the main looper with its clock moving until the checks pass, for at most ms (a busy
     * machine is slow); after that their failure is the test's.
     */
    fun eventually(ms: Long = 60_000, checks: () -> Unit) {
        // The deadline is measured in real time, not in the looper's clock.
        val end = System.currentTimeMillis() + ms
        while (true) {
            try {
                return checks()
            } catch (e: Throwable) {
                // Errors other than assertion and runtime failures are thrown at once. Those two
                // kinds are retried until the deadline has passed and then rethrown as they are.
                if (e !is AssertionError && e !is RuntimeException || System.currentTimeMillis() > end) throw e
            }
            // Between tries, about 200 ms pass on the looper and in real time, so new results can
            // arrive.
            pass(200)
        }
    }

    /** Runs the main looper with its clock moving (animations, frames, delayed posts) for about ms. */
    fun pass(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each step moves the looper's clock on by 20 ms and then sleeps 20 ms of real time,
            // so work on other threads can finish and post back. pass(1500) takes about 75 steps.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
