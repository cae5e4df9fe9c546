/*
 * Tests the account screen's login flow against the backend, which is started once per class. The
 * login button opens BahnIdWebViewActivity, BahnIdSession.completeLogin posts the login form and
 * hands the redirect to the web view's client, and the app then stores the logged-in user. Logout
 * is checked through the stored facade user and a fresh user id. A second test checks that the
 * migration error dialog survives recreate and a mail tap that no activity can handle. Each test
 * chooses the Cham region first, and assertions that depend on background work sit inside
 * ChamRegion.eventually.
 */
package de.eldemex.wohinduwillst.feature.bahnid

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.activities.AccountActivity
import de.eldemex.wohinduwillst.feature.bahnid.activities.BahnIdWebViewActivity
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.DataMigrationErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import de.eldemex.wohinduwillst.todo.DataStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Bahn ID login from the account screen, the logged-in account, and logout back to a new anonymous user. */
@RunWith(AndroidJUnit4::class)
class BahnIdLoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun chooseCham() {
        ChosenRegion.cham()
    }

    @Test
    fun loginShowsAccountAndLogoutRegistersAgain() {
        // Taken before login, so the check after logout can tell that a new anonymous user id was
        // registered rather than the old one kept.
        val anonymousId = UserHelper.getUserId()
        val driver = AppDriver().start(AccountActivity::class.java, Intent(context, AccountActivity::class.java))
        driver.click(R.id.bahn_id_login_button)
        val login = driver.follow()
        // follow opens the activity the login button started; if it is not the web view screen,
        // the message names the class that was opened.
        assertTrue(login.javaClass.simpleName, login is BahnIdWebViewActivity)

        // the web view's part: the login page's form is sent, its redirect goes to the app's client
        val redirect = BahnIdSession.completeLogin(login.findViewById<WebView>(R.id.web_view))
        assertTrue(redirect, redirect.contains("authResponse="))

        ChamRegion.eventually {
            assertTrue(login.isFinishing)
            assertEquals(AccountType.BAHN_ID, UserHelper.getAccountType())
            assertEquals("Erika", UserHelper.loadBahnIdUser(context)?.firstname)
        }

        // A fresh driver starts another AccountActivity, so the texts read come from a screen
        // created after the login was stored.
        val account = AppDriver().start(AccountActivity::class.java, Intent(context, AccountActivity::class.java))
        ChamRegion.eventually {
            assertTrue(account.texts().toString(), account.texts().contains("erika@example.org"))
            assertTrue(account.texts().toString(), account.texts().contains("Angemeldet als"))
        }

        account.click(R.id.tv_logout)
        ChamRegion.eventually {
            val user = DataStorageManager.getInstance(context).getFacadeUser()
            assertEquals(AccountType.ANONYMOUS, user?.accountType)
            // Logout must register a new anonymous user, so the id differs from the one read
            // before login.
            assertNotEquals(anonymousId, UserHelper.getUserId())
            assertTrue(account.texts().toString(), account.texts().contains("Mit BahnID anmelden"))
        }
    }

    /**
     * A login whose data migration failed shows the migration error, which stays through a
     * rotation and through a mail tap on a device without a mail app; okay closes the login.
     */
    @Test
    fun failedMigrationErrorSurvivesRotation() {
        val driver = AppDriver().start(BahnIdWebViewActivity::class.java, Intent(context, BahnIdWebViewActivity::class.java))
        BahnIdSession.completeLogin(driver.current.findViewById(R.id.web_view), migrated = false)
        ChamRegion.eventually { assertEquals("Erika", UserHelper.loadBahnIdUser(context)?.firstname) }

        driver.recreate()
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so the mail button below meets a device with no mail app and
        // the dialog must stay open.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        val error = driver.fragment<DataMigrationErrorDialogFragment>()
        error.requireView().findViewById<View>(R.id.btn_send_mail).performClick()
        error.requireView().findViewById<View>(R.id.btn_okay).performClick()
        driver.settle()
        // The okay button finishes the web view activity; the driver's current still refers to it
        // because closeFinished was not called.
        assertTrue(driver.current.isFinishing)
    }
}
