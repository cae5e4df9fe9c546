/*
 * Checks the launcher for two entry paths: a first start with no user stored, and a redeem deep
 * link. On the first start, the splash screen registers a user with the backend, routes to the
 * version intro and clears the welcome flag. The deep link unlocks a version by its code and lands
 * on Home with that version current and stored. Both checks retry with follow() until the routing
 * is done.
 */
package de.eldemex.wohinduwillst.feature.splashscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.FirstLaunchVersionIntro
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The launcher: first start (registration, routing to the intro) and the redeem deep link. */
@RunWith(AndroidJUnit4::class)
class SplashscreenTest {
    companion object {
        /**
         * Holds the backend's base URL returned at class setup; the user check below compares
         * against it.
         */
        private lateinit var backend: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            backend = AppDriver.startBackend()
        }
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun firstStartRegistersAnonymousUserAndOpensIntro() {
        val storage = DataStorageManager.getInstance(context)
        storage.setFacadeUser(null) // first start: no user stored yet

        val driver = AppDriver().start(SplashscreenActivity::class.java)

        ChamRegion.eventually {
            // follow() sits inside the retry because the splash screen routes only after its
            // network work is done.
            val screen = driver.follow()
            val user = storage.getFacadeUser()
            assertNotNull("splash stored no user", user)
            // The stored user's own URL must lie under the started backend's users path.
            assertTrue(user!!.selfUrl()!!, user.selfUrl()!!.startsWith(backend + "v2/users/"))
            assertEquals(user.selfUrl(), user.userUrl())
            assertEquals(FirstLaunchVersionIntro::class.java, screen.javaClass)
        }
        val startUp = context.getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, Context.MODE_PRIVATE)
        // The default of true makes a missing flag fail, so the intro step must have written
        // false.
        assertFalse(startUp.getBoolean(DataStorageManager.START_UP_PREFERENCES_SHOW_WELCOME_INTRO, true))
    }

    @Test
    fun redeemLinkOpensRedeemedVersion() {
        // The deep link is addressed to the splash screen directly, which carries the code to
        // redeem.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("wohinduwillst://app/redeemCodeForVersion/DRACHENSTICH"))
            .setClass(context, SplashscreenActivity::class.java)

        val driver = AppDriver().start(SplashscreenActivity::class.java, link)

        ChamRegion.eventually {
            assertEquals(HomeActivity::class.java, driver.follow().javaClass)
            val version = VersionManager.INSTANCE.currentVersion()
            assertEquals("Drachenstich Furth im Wald", version.name)
            // A locked version counts as unlocked for this user once it has been redeemed.
            assertTrue(version.isLocked && version.isUnlockedForUser)
            // The redeemed version is also the one the storage holds.
            assertEquals(version.id, DataStorageManager.getInstance(context).getVersion().toBlocking().value().id)
        }
    }
}
