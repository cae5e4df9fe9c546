/*
 * Checks that the two push switches on the settings screen start enabled on fresh settings and
 * that each tap stores only its own flag. The screen is started with the region chosen and the
 * settings cleared, both switches are toggled and the stored flags are read after each tap. A
 * second settings screen then has to show both switches off, read from storage.
 */
package de.eldemex.wohinduwillst.feature.settings

import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The settings screen's push switches store their flags in the default preferences. */
@RunWith(AndroidJUnit4::class)
class SettingsActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun chooseCham() {
        ChosenRegion.cham()
        DataStorageManager.getInstance(ApplicationProvider.getApplicationContext()).clearSettings() // as after installing
    }

    @Test
    fun switchesStoreTripAndNewsFlags() {
        // The intent comes from the activity's own factory, as when the screen is opened from the
        // app.
        val driver = AppDriver().start(SettingsActivity::class.java,
            SettingsActivity.newInstance(ApplicationProvider.getApplicationContext()))
        val trip = driver.view<SwitchCompat>(R.id.groupTripSwitch)
        val news = driver.view<SwitchCompat>(R.id.groupNewsSwitch)
        // never set: both groups read as enabled; the chosen region is shown in the region row
        assertTrue(trip.isChecked)
        assertTrue(news.isChecked)
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("Cham") })

        // Turning off the trip group leaves the news group's flag unchanged.
        driver.click(R.id.groupTripSwitch)
        // stored under settings_trips_group_enabled / settings_news_group_enabled
        val storage = DataStorageManager.getInstance(driver.current)
        assertFalse(storage.getSettings().tripGroupEnabled)
        assertTrue(storage.getSettings().newsGroupEnabled)

        driver.click(R.id.groupNewsSwitch)
        assertFalse(storage.getSettings().newsGroupEnabled)
        // Each flag is stored on its own; the second tap does not reset the first flag.
        assertFalse(storage.getSettings().tripGroupEnabled)

        // a new settings screen reads the stored flags back
        val again = AppDriver().start(SettingsActivity::class.java)
        assertFalse(again.view<SwitchCompat>(R.id.groupTripSwitch).isChecked)
        assertFalse(again.view<SwitchCompat>(R.id.groupNewsSwitch).isChecked)
    }
}
