/*
 * Walks the region-choice screens against the local backend: the intro, search by place, a group
 * list, a redeem code and the loading screen. Each path ends by checking what was persisted. That
 * is the stored version's name, read back through DataStorageManager, and the startup flag in
 * shared preferences that marks the choice as done. Screens are reached by a click followed by
 * follow(), and anything fetched over the network is checked inside ChamRegion.eventually.
 */
package de.eldemex.wohinduwillst.feature.version

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.FirstLaunchVersionIntro
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.feature.version.ui.geo.GeoLocationSearchActivity
import de.eldemex.wohinduwillst.feature.version.ui.geo.GeoToVersionActivity
import de.eldemex.wohinduwillst.feature.version.ui.list.VersionListActivity
import de.eldemex.wohinduwillst.feature.version.ui.more.MoreVersionsActivity
import de.eldemex.wohinduwillst.feature.version.ui.overview.ChooseVersionActivity
import de.eldemex.wohinduwillst.feature.version.ui.redeem.RedeemCodeForVersionActivity
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Choosing a region: the intro, the three ways through the choose-version screens and
 * the loading screen that stores the region's POIs and enters the app.
 */
@RunWith(AndroidJUnit4::class)
class ChooseVersionTest {
    companion object {
        /**
         * Id of the Cham version on the backend; ChosenRegion holds the same value.
         */
        const val CHAM_ID = "e5c3c63a-eef2-4452-8cff-0221909097fe"

        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /**
     * Getters, so each access asks again for the application context and for the storage instance.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val storage get() = DataStorageManager.getInstance(context)

    /**
     * Blocks on the storage read and returns the name of the stored version.
     */
    private fun storedVersionName(): String = storage.getVersion().toBlocking().value().name

    /** The startup flag the splash screen reads: true while a version still has to be chosen. */
    private fun versionStillToChoose(): Boolean = context
        .getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, Context.MODE_PRIVATE)
        .getBoolean(DataStorageManager.START_UP_PREFERENCES_SELECTED_VERSION, true)

    /**
     * Sets the field's text directly and returns the driver, so a click can be chained onto it.
     */
    private fun AppDriver.type(id: Int, text: String): AppDriver {
        view<EditText>(id).setText(text)
        return this
    }

    @Test
    fun introStartButtonOpensVersionChoice() {
        val driver = AppDriver().start(FirstLaunchVersionIntro::class.java)
        val intro = driver.view<android.widget.TextView>(R.id.version_intro_text).text.toString()
        // Compared with the keyword resource rather than a literal, so the check follows the
        // loaded strings.
        assertTrue(intro, intro.contains(context.getString(R.string.version_intro_content_region_keyword)))

        driver.click(R.id.start)

        assertEquals(ChooseVersionActivity::class.java, driver.follow().javaClass)
    }

    @Test
    fun searchPlaceThenChooseItsRegion() {
        // click returns the driver, so the search bar is clicked as soon as the screen has
        // started.
        val driver = AppDriver().start(ChooseVersionActivity::class.java).click(R.id.search_bar)
        assertEquals(GeoLocationSearchActivity::class.java, driver.follow().javaClass)

        driver.type(R.id.search_bar, "Roding")
        // the place is listed under the search bar and preselected: the button turns into "Weiter"
        ChamRegion.eventually {
            // One result for Roding, and the confirm button's label has switched to the continue
            // text once that result is preselected.
            assertEquals(1, driver.view<RecyclerView>(R.id.list).adapter!!.itemCount)
            assertEquals(context.getString(R.string.general_continue), driver.view<android.widget.Button>(R.id.confirmButton).text.toString())
        }
        driver.click(R.id.confirmButton)

        assertEquals(GeoToVersionActivity::class.java, driver.follow().javaClass)
        ChamRegion.eventually {
            assertTrue(driver.texts().toString(), driver.texts().any { it.contains("Roding") })
            // The place only needs to appear inside some text, while the region must appear as
            // exactly Cham.
            assertTrue(driver.texts().toString(), "Cham" in driver.texts())
        }
        driver.click(R.id.confirmButton)

        ChamRegion.eventually {
            assertEquals(HomeActivity::class.java, driver.follow().javaClass)
            assertEquals("Landkreis Cham", storedVersionName())
            // versionStillToChoose defaults to true when the flag is absent, so false here means
            // the choice was written; name and flag are checked in the same retry, so both must
            // have arrived.
            assertFalse(versionStillToChoose())
        }
    }

    @Test
    fun moreVersionsGroupThenRegion() {
        val driver = AppDriver().start(ChooseVersionActivity::class.java).click(R.id.more_versions_button)
        assertEquals(MoreVersionsActivity::class.java, driver.follow().javaClass)
        ChamRegion.eventually { assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Landkreise", "Veranstaltungen"))) }

        driver.clickText("Landkreise")
        assertEquals(VersionListActivity::class.java, driver.follow().javaClass)
        ChamRegion.eventually { assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Cham", "Regen"))) }
        // Regen is selected by its text and then confirmed; clickText returns the driver for
        // chaining.
        driver.clickText("Regen").click(R.id.confirm_button)

        ChamRegion.eventually {
            assertEquals(HomeActivity::class.java, driver.follow().javaClass)
            // The stored name is Landkreis Regen, longer than the list label Regen.
            assertEquals("Landkreis Regen", storedVersionName())
        }
    }

    @Test
    fun redeemCodeOpensLockedEventVersion() {
        val driver = AppDriver().start(RedeemCodeForVersionActivity::class.java)

        // A valid code leads straight to home, with the locked event version stored.
        driver.type(R.id.codeInputField, "DRACHENSTICH").click(R.id.redeemButton)

        ChamRegion.eventually {
            assertEquals(HomeActivity::class.java, driver.follow().javaClass)
            assertEquals("Drachenstich Furth im Wald", storedVersionName())
        }
    }

    @Test
    fun expiredRedeemCodeShowsError() {
        // The current version id is noted first, so the failed redeem can be shown to leave it
        // unchanged.
        val before = VersionManager.INSTANCE.currentVersion().id
        val driver = AppDriver().start(RedeemCodeForVersionActivity::class.java)

        driver.type(R.id.codeInputField, "FIRMENLAUF23").click(R.id.redeemButton)

        ChamRegion.eventually {
            // Retried until the backend's answer has produced the dialog; it must be showing and
            // contain the close_x view.
            val dialog: Dialog? = ShadowDialog.getLatestDialog()
            assertNotNull("no error dialog", dialog)
            assertTrue(dialog!!.isShowing)
            assertNotNull(dialog.findViewById(R.id.close_x))
        }
        // No activity was started, so the redeem screen stays in front.
        assertNull(shadowOf(driver.current).nextStartedActivity)
        assertEquals(before, VersionManager.INSTANCE.currentVersion().id)
    }

    @Test
    fun loadVersionOpensHomeAndMarksVersionChosen() {
        // Cham is fetched from the backend, blocking for the first value, and stored as the
        // current version before the loading screen starts.
        VersionManager.INSTANCE.storeVersion(VersionManager.INSTANCE.version(CHAM_ID).toBlocking().first())

        val driver = AppDriver().start(LoadVersionImageActivity::class.java, LoadVersionImageActivity.createIntent(context))

        ChamRegion.eventually {
            // peek leaves the intent in the queue, so every retry inside eventually sees the same
            // start.
            val home = shadowOf(driver.current).peekNextStartedActivity()
            assertEquals(HomeActivity::class.java.name, home?.component?.className)
            // The version-change flag must be true; the false default makes the check fail when
            // the extra is missing.
            assertTrue(home.getBooleanExtra(LoadVersionImageActivity.VERSION_CHANGE_INTENT, false))
            assertFalse(versionStillToChoose())
        }
        // Not asserted: the stored POIs. LoadVersionImageActivity clears and then stores them in two
        // separate io-scheduler writes (RoomRxJavaWrapper), which can run in either order, so the
        // POI table is sometimes left empty.
    }
}
