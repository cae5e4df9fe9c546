/*
 * Tests the update slides in two ways. The first test starts UpdateActivity directly with one
 * INVALID_APP slide dated 20 days ahead and recreates it. It then checks the texts, that the
 * update button starts a market VIEW intent for this app, and that the later button finishes the
 * activity. The second test starts HomeActivity against the backend, drains every activity the
 * application was asked to start and asserts that none is UpdateActivity.
 */
package de.eldemex.wohinduwillst.feature.update

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.update.models.SlideContent
import de.eldemex.wohinduwillst.feature.update.models.SlideType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime

/**
 * The update slides, started with the extras HomeViewModel.checkForAppUpdate sends for an
 * upcoming invalidation; the stand-in backend announces one only for builds up to 300.
 */
@RunWith(AndroidJUnit4::class)
class UpdateActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /** The intent HomeViewModel.checkForAppUpdate builds from an AppVersionInvalidation. */
    private fun updateIntent(buildValidUntil: String): Intent {
        // Only the message, the type and the given validity string are filled; the other fields
        // are empty or null.
        val content = SlideContent("", null, "Diese App-Version läuft bald ab.", null, null,
            SlideType.INVALID_APP, buildValidUntil)
        // The slides travel as a one-element list under the key updateSlides.
        return Intent(ApplicationProvider.getApplicationContext(), UpdateActivity::class.java)
            .putExtra("updateSlides", arrayListOf(content))
    }

    /**
     * A date 20 days ahead makes the invalidation upcoming rather than past.
     */
    @Test
    fun upcomingInvalidationOffersUpdateOrLater() {
        // the slides come back when the screen is rotated
        val driver = AppDriver().start(UpdateActivity::class.java, updateIntent(OffsetDateTime.now().plusDays(20).toString())).recreate()
        // containsAll ignores order and any extra texts; the message dumps all texts on failure.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(
            listOf("Eine neue Version ist da", "Diese App-Version läuft bald ab.", "Jetzt aktualisieren", "Später")))

        driver.clickText("Jetzt aktualisieren")

        // Under Robolectric, started activities are recorded instead of launched, so the store
        // intent is read from the current activity's shadow.
        val store = shadowOf(driver.current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=de.eldemex.wohinduwillst", store.dataString)
        driver.clickText("Später")
        // The later button is expected only to finish the activity; no started intent is checked.
        assertTrue(driver.current.isFinishing)
    }

    @Test
    fun invalidationOfAnOlderBuildDoesNotBlockThisOne() {
        // Started intents are read from the application's shadow, so they need not come from one
        // particular activity.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ChamRegion.prepare()
        AppDriver().start(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        ChamRegion.pass(2000)
        // generateSequence stops at the first null, so every recorded intent is drained in start
        // order; an intent without a component maps to null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        // Class names are compared, so UpdateActivity anywhere in the sequence fails the test.
        assertFalse(started.toString(), UpdateActivity::class.java.name in started)
    }
}
