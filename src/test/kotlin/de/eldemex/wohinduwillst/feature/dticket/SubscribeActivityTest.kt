/*
 * Drives SubscribeActivity step by step with the Cham region chosen, and checks each step of the
 * flow through the activity's NavHostFragment. The Bahn ID login runs in the activity's own web
 * view through BahnIdSession, and then the same continue button resumes the purchase. The PayPal
 * checkout is finished with PaymentPage, and the result is checked in a separately started
 * overview.
 */
package de.eldemex.wohinduwillst.feature.dticket

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.BahnIdSession
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.ticketing.PaymentPage
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * An anonymous user buys the D-Ticket from next month on. The backend asks for a Bahn ID
 * (error 185), the login opens in the screen's web view; then the data overview is confirmed, the
 * terms accepted, PayPal is stored on the checkout page, the order is confirmed and the
 * subscription is listed in "Meine Abos".
 */
@RunWith(AndroidJUnit4::class)
class SubscribeActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starts the backend once for the class, before the purchase flow first calls it.
            AppDriver.startBackend()
        }
    }

    /**
     * A getter, so each intent is built with the current application context.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun chooseCham() {
        ChosenRegion.cham()
    }

    @Test
    fun anonymousPurchaseLogsInWithBahnIdAndOrders() {
        val driver = AppDriver().start(SubscribeActivity::class.java, Intent(context, SubscribeActivity::class.java))
        // The price appears once the product has loaded; any text that contains 58,00 counts,
        // whatever surrounds it.
        ChamRegion.eventually { assertTrue(driver.texts().toString(), driver.texts().any { it.contains("58,00") }) }

        // The postal code must be entered before the first continue, which leaves the shopping
        // cart.
        driver.view<EditText>(R.id.et_plz).setText("93413")
        driver.click(R.id.btn_continue)   // shopping cart -> start date
        // Index 1 is the second option in the spinner; choosing next month is what later leads to
        // paymentLaterInfoFragment.
        driver.view<Spinner>(R.id.spinner_date).setSelection(1)   // from next month on
        driver.click(R.id.btn_continue)   // start date -> create

        val webView = driver.view<WebView>(R.id.webView)
        // Waits until the web view has been told to load the Bahn ID authorization URL, which
        // shows the login request reached the screen; the URL is the failure message.
        ChamRegion.eventually { assertTrue(shadowOf(webView).lastLoadedUrl, "${shadowOf(webView).lastLoadedUrl}".contains("oauth2/authorization/bahnid")) }

        // The redirect it returns is not checked here; the Bahn ID account type that follows is
        // the proof that the login took effect.
        BahnIdSession.completeLogin(webView, "abo@example.org")
        ChamRegion.eventually { assertEquals(AccountType.BAHN_ID, UserHelper.getAccountType()) }
        // back on the start date step, "Weiter" now creates the subscription for the Bahn ID user
        driver.click(R.id.btn_continue)
        // Steps are checked by destination id through the nav controller, not by visible text.
        val nav = (driver.current as SubscribeActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        ChamRegion.eventually { assertEquals(R.id.bahnIdDataOverviewFragment, nav.navController.currentDestination?.id) }

        driver.click(R.id.btn_continue)   // data overview: the order is confirmed
        ChamRegion.eventually { assertEquals(R.id.subscriptionInfoFragment, nav.navController.currentDestination?.id) }
        // Ticked directly on the view before continuing, with no click event.
        driver.view<CheckBox>(R.id.check_box).isChecked = true
        driver.click(R.id.btn_continue)   // terms accepted -> paid from next month on
        ChamRegion.eventually { assertEquals(R.id.paymentLaterInfoFragment, nav.navController.currentDestination?.id) }
        driver.click(R.id.btn_continue)   // -> cancellation info
        driver.click(R.id.btn_continue)   // -> payment terms
        // A different checkbox, id checkBox, on the payment terms page.
        driver.view<CheckBox>(R.id.checkBox).isChecked = true
        driver.click(R.id.btn_open_paypal)
        // Checked without waiting, because the PayPal button moves to the progress step at once;
        // only the checkout load below needs eventually.
        assertEquals(R.id.subscriptionPaymentProgressFragment, nav.navController.currentDestination?.id)

        // the checkout page has loaded: the app shows it, the person pays, the page redirects
        ChamRegion.eventually { assertTrue("${shadowOf(webView).lastLoadedUrl}".contains("paymentAgreements/checkout")) }
        val page = shadowOf(webView).lastLoadedUrl
        // Finishing the load on the client is what the next line relies on: afterwards the web
        // view must be VISIBLE.
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        assertEquals(View.VISIBLE, webView.visibility)
        // pay must return exactly this URL, trailing slash included.
        assertEquals("https://wohin.du.willst.ok/", PaymentPage.pay(webView))
        // the progress screen shows the result for 3 s
        ChamRegion.eventually { assertEquals(R.id.subscriptionConfirmationFragment, nav.navController.currentDestination?.id) }

        // Started as a separate activity after the flow, so its list is loaded from what the
        // backend now holds.
        val overview = AppDriver().start(SubscriptionManagementOverviewActivity::class.java,
            Intent(context, SubscriptionManagementOverviewActivity::class.java))
        ChamRegion.eventually { assertTrue(overview.texts().toString(), overview.texts().contains("Deutschlandticket")) }
    }
}
