package de.eldemex.wohinduwillst.feature.dticket

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.BahnIdSession
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J14 (as far as the Bahn ID step): an anonymous user starts the D-Ticket purchase; the backend
 * asks for a Bahn ID (error 185), the login opens in the screen's web view, and after it the flow
 * goes on to the Bahn ID data overview.
 */
@RunWith(AndroidJUnit4::class)
class SubscribeActivityTest {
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
    fun anonymousPurchaseAsksForBahnIdAndContinues() {
        val driver = AppDriver().start(SubscribeActivity::class.java, Intent(context, SubscribeActivity::class.java))
        driver.settle()
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("58,00") })

        driver.view<EditText>(R.id.et_plz).setText("93413")
        driver.click(R.id.btn_continue)   // shopping cart -> start date
        driver.click(R.id.btn_continue)   // start date -> create
        driver.settle(1500)

        val webView = driver.view<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("oauth2/authorization/bahnid"))

        BahnIdSession.completeLogin(webView, "abo@example.org")
        driver.settle(2500)
        assertEquals(AccountType.BAHN_ID, UserHelper.getAccountType())
        // back on the start date step, "Weiter" now creates the subscription for the Bahn ID user
        driver.click(R.id.btn_continue)
        driver.settle(1500)
        val nav = (driver.current as SubscribeActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.bahnIdDataOverviewFragment, nav.navController.currentDestination?.id)
    }
}
