/*
 * Checks that the rating dialog appears on Home once the rating conditions hold and a trip has
 * been saved. The setup meets every condition through the rater model itself: two launches, a
 * first-launch date eight days back, and enough events. The test then starts the trip search from
 * Home and feeds Home the search's "trip stored" result. It waits until the rating dialog fragment
 * is attached.
 */
package de.eldemex.wohinduwillst.feature.rating

import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.rating.constants.AppRaterConstants
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import de.eldemex.wohinduwillst.utils.PersistentDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Once the rating conditions hold, saving a trip brings the rating dialog up on the home screen. */
@RunWith(AndroidJUnit4::class)
class AppRaterModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun chooseChamAndUseTheApp() {
        ChosenRegion.cham()
        // two launches, first of them eight days ago, and ten points of events (saved trips)
        val rater = AppRaterModel.getInstance()
        rater.onAppLaunched()
        rater.onAppLaunched()
        // Written after the two launches, so this date, eight days back, is the last value stored
        // for the first launch.
        PersistentDataUtil.putLong(AppRaterConstants.KEY_FIRST_LAUNCH_DATE, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        // Adds the full count needed for the prompt in a single call.
        rater.onEvent(AppRaterConstants.KEY_EVENT_COUNT, AppRaterConstants.EVENT_COUNT_UNTIL_PROMPT)
    }

    @Test
    fun storedTripShowsRatingDialog() {
        // Home is built and set up by Robolectric and handed to the driver, so that settle()
        // drives this instance.
        val controller = AppDriver.track(Robolectric.buildActivity(HomeActivity::class.java).setup())
        val driver = AppDriver().settle()
        val home = controller.get()
        // Before any result arrives, no rating dialog is shown; this is the baseline for the check
        // at the end.
        assertTrue(home.supportFragmentManager.fragments.none { it is AppRaterDialogFragment })

        // FAB: the trip search opens for result 33 and answers 11 after the trip was stored
        home.onAddTripButtonClick()
        // The search screen is not launched. Only the intent that Home asked to start for a result
        // is taken from the shadow.
        val search = shadowOf(home).nextStartedActivityForResult
        assertEquals(33, search.requestCode)
        // Pausing and resuming around the result follows a real return: the result is delivered
        // while Home is paused and before it resumes.
        controller.pause()
        shadowOf(home).receiveResult(search.intent, 11, null)
        controller.resume()

        ChamRegion.eventually {
            assertTrue(home.supportFragmentManager.fragments.toString(),
                home.supportFragmentManager.fragments.any { it is AppRaterDialogFragment })
        }
    }
}
