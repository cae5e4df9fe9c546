/*
 * Exercises the drawer's export item on the home screen. A fixed gesture on the version text
 * reveals the item. Choosing it and confirming the dialog writes a log file under cache/logs and
 * starts a chooser that wraps a mail intent. The @Before choice of Cham supplies the region name
 * and the user id that the log is checked for.
 */
package de.eldemex.wohinduwillst.utils

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The hidden drawer export writes cache/logs/log-*.txt and hands it to a mail app. */
@RunWith(AndroidJUnit4::class)
class DebugExportHelperTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun chooseCham() {
        // Runs before each test, so Home starts with a registered user and a chosen region.
        ChosenRegion.cham()
    }

    @Test
    fun exportWritesLogFileAndSharesIt() {
        val driver = AppDriver().start(HomeActivity::class.java)
        val home = driver.current
        val navigation = driver.view<NavigationView>(R.id.navigation_view)
        // production build: five taps on the version text and a long press reveal the item
        val version = home.findViewById<View>(R.id.version)
        // The order is fixed: five clicks first, then the long press.
        repeat(5) { version.performClick() }
        version.performLongClick()
        assertTrue(navigation.menu.findItem(R.id.menuExportInfo).isVisible)

        navigation.menu.performIdentifierAction(R.id.menuExportInfo, 0)
        // Called before the dialog is read and again before the log file is read.
        driver.settle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.settle()

        // listFiles returns null when the directory is missing; orEmpty turns that into no files,
        // so the count check fails instead of throwing.
        val logs = File(home.cacheDir, "logs").listFiles().orEmpty().filter { it.name.startsWith("log-") && it.name.endsWith(".txt") }
        assertEquals(1, logs.size)
        val text = logs.single().readText()
        assertTrue(text, text.contains("Cham"))
        // The log must contain the id of the user registered in ChosenRegion.cham.
        assertTrue(text, text.contains(UserHelper.getUserId().toString()))

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The recipient array of the send intent must include the support address.
        assertTrue(send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.contains("support@mail.example"))
    }
}
