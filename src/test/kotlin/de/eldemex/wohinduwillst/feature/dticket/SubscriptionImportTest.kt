/*
 * Tests the subscription screens for a user who logs in before every test, through the same login
 * flow the web view screen runs. JUnit runs the methods in name order, so a_ imports a
 * subscription through the import screen, b_ reuses the first subscription the backend lists
 * (importing one through the API only if none exists), and c_ creates a second, paid subscription
 * and cancels it. The screens are driven with AppDriver. State the app loads in the background is
 * awaited with ChamRegion.eventually. Backend state is then cross-checked with blocking calls on
 * BackendManager's api, so the test compares what the dialogs say with what the backend stores.
 */
package de.eldemex.wohinduwillst.feature.dticket

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.BahnIdSession
import de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportActivity
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketExportActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionManagementActivity
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs.SubscriptionDeletedDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.dialogs.SubscriptionDeletionDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProductData
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionState
import de.eldemex.wohinduwillst.feature.dticket.util.SubscriptionStartEndDateUtil
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.ticketing.PaymentPage
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionImportData
import de.eldemex.wohinduwillst.feature.salesforce.SalesforceChooserDialogFragment
import de.eldemex.wohinduwillst.feature.salesforce.SalesforceMessageDialogFragment
import de.eldemex.wohinduwillst.feature.salesforce.SalesforceRequestSubmittedDialogFragment
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import de.eldemex.wohinduwillst.networking.BackendManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A Bahn ID user imports an existing D-Ticket with its access code from "Meine Abos"; the
 * overview then lists the subscription. Support and cancelling follow for the same user.
 */
@RunWith(AndroidJUnit4::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SubscriptionImportTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Started before any test of the class, because the login in chooseChamAndLogIn
            // already talks to the backend.
            AppDriver.startBackend()
        }
    }

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun chooseChamAndLogIn() {
        ChosenRegion.cham()
        // Runs before each test with the same email, so all three tests act for one account and
        // can see the subscriptions earlier tests left behind.
        BahnIdSession.login("import@example.org")
    }

    @Test
    fun a_importedSubscriptionIsListedInOverview() {
        val driver = AppDriver().start(SubscriptionManagementOverviewActivity::class.java,
            Intent(context, SubscriptionManagementOverviewActivity::class.java))
        // Asserts the overview does not list the import yet; with name order this holds only
        // because a_ runs first for this account.
        assertTrue(driver.texts().toString(), driver.texts().none { it == "Importiertes Deutschlandticket" })
        driver.click(R.id.btn_import)
        // follow opens the import screen the button started; the assertion checks its type.
        assertTrue(driver.follow() is SubscriptionImportActivity)

        driver.view<EditText>(R.id.et_name).setText("Erika Mustermann")
        driver.view<EditText>(R.id.et_code).setText("DT-7Q4M-2K9X")
        driver.click(R.id.btn_continue)
        // The confirmation text appears only after the backend found the access code, which
        // happens in background work, hence the repeated check.
        ChamRegion.eventually { assertTrue(driver.texts().toString(), driver.texts().contains("Wir haben dein Abo gefunden und in der App gespeichert.")) }
        driver.click(R.id.btn_save_subscription)
        // Saving finishes the import screen, so the next overview is started on a new driver
        // instead of followed.
        assertTrue(driver.current.isFinishing)

        val overview = AppDriver().start(SubscriptionManagementOverviewActivity::class.java,
            Intent(context, SubscriptionManagementOverviewActivity::class.java))
        ChamRegion.eventually { assertTrue(overview.texts().toString(), overview.texts().contains("Importiertes Deutschlandticket")) }
    }

    /** From the D-Ticket, support: category, message, and the case number is shown; then its PDF. */
    @Test
    fun b_supportRequestShowsCaseNumber() {
        val api = BackendManager.getInstance(context).api
        val userId = UserHelper.getUserId()!!
        // toBlocking().first() waits for the first emission; firstOrNull falls back to an API
        // import when the list is empty, so this test also works when run without a_.
        val subscription = api.getAllSubscriptions(userId, false).toBlocking().first().firstOrNull()
            ?: api.importSubscription(userId, Subscription.SUBSCRIPTION_TYPE_IMPORT,
                SubscriptionImportData(accessCode = "DT-7Q4M-2K9X", name = "Erika Mustermann")).toBlocking().first()
        // The subscription's first ticket is opened; first() throws if the backend returned none.
        val ticket = api.getAllTicketsFromSubscription(subscription.id.toString(), userId).toBlocking().first().first()

        // as "Meine Tickets" opens a D-Ticket
        val driver = AppDriver().start(SubscriptionTicketActivity::class.java,
            Intent(context, SubscriptionTicketActivity::class.java).putExtra(SubscriptionTicketActivity.TICKET_ID, ticket.id))
        // the back's refresh loads the ticket again from the backend
        val ticketModel = ViewModelProvider(driver.current as FragmentActivity)[TicketViewModel::class.java]
        // The ticket model is filled asynchronously, so the first value is awaited before being
        // kept as the reference for the refresh check.
        ChamRegion.eventually { assertNotNull(ticketModel.ticket.value) }
        val loaded = ticketModel.ticket.value
        driver.view<View>(R.id.subscription_ticket_back).findViewById<View>(R.id.btn_refresh).performClick()
        // assertNotSame compares references, so an equal but newly loaded ticket object passes,
        // proving that the refresh button fetched again rather than kept the old value.
        ChamRegion.eventually { assertNotSame(loaded, ticketModel.ticket.value) }

        val manager = (driver.current as FragmentActivity).supportFragmentManager
        // support opens once the ticket's subscription has loaded
        ChamRegion.eventually {
            // The click is repeated inside the retry block because support only opens once the
            // subscription has loaded; single() throws until exactly one chooser dialog exists.
            driver.click(R.id.btn_support)
            manager.fragments.filterIsInstance<SalesforceChooserDialogFragment>().single()
                .requireView().findViewById<View>(R.id.btn_next).performClick()
        }
        // Lets the message dialog that the chooser's next button opens be shown before it is
        // looked up.
        driver.settle()
        val message = manager.fragments.filterIsInstance<SalesforceMessageDialogFragment>().single().requireView()
        // name and mail come from the Bahn ID account
        assertEquals("Erika", message.findViewById<EditText>(R.id.et_first_name).text.toString())
        message.findViewById<EditText>(R.id.et_message).setText("Mein Ticket wird bei der Kontrolle nicht angezeigt.")
        // Sending goes to the backend in the background; the confirmation dialog is awaited below.
        message.findViewById<View>(R.id.btn_send).performClick()

        ChamRegion.eventually {
            val submitted = manager.fragments.filterIsInstance<SalesforceRequestSubmittedDialogFragment>().single()
            val text = submitted.requireView().findViewById<TextView>(R.id.message).text.toString()
            // The case number must be exactly eight digits inside the sentence, so a missing or
            // differently formatted number fails the match.
            assertTrue(text, Regex("Dein Anliegen ist unter \\d{8} erfasst.").containsMatchIn(text))
        }

        // the D-Ticket's PDF link opens its export
        driver.clickText("Ticket als PDF anzeigen")
        // follow returns the current activity, so the assertion on current checks the screen the
        // PDF link opened, with that screen's class name as the message.
        assertTrue(driver.follow().javaClass.simpleName, driver.current is SubscriptionTicketExportActivity)
    }

    /**
     * From the drawer's "Meine Abos" a running D-Ticket is cancelled; the dialog states its end
     * (cancelled up to the 10th: end of this month, later: end of next month), and the backend keeps
     * it until then.
     */
    @Test
    @Config(qualifiers = "h1600dp") // tall enough for both subscriptions of the list
    fun c_cancelledSubscriptionEndsAsDialogStates() {
        // a D-Ticket from this month on, ordered with the calls SubscribeActivity makes
        val api = BackendManager.getInstance(context).api
        // The first date SubscriptionStartEndDateUtil offers serves as the preferred start.
        val start = SubscriptionStartEndDateUtil.getSubscriptionDates().first().dateString
        // The calls run in the order the subscribe screen uses: create, confirm, accept terms
        // (which yields the payment receiver), set up a payment agreement and pay it, then attach
        // the agreement code, after which the state must be READY.
        val id = api.createSubscription(UserHelper.getUserId()!!, "DTicket",
            SubscriptionProductData(type = "DTicket", initializationPostalCode = "93413", preferredValidFrom = start)).toBlocking().first().id.toString()
        api.confirmSubscription(id).toBlocking().first()
        val receiver = api.updateSubscription(id, SubscriptionProductData(type = "DTicket", termsAccepted = true))
            .toBlocking().first().aboProductData.omnitiqPaymentReceiverId!!
        // PaymentPage.pay completes the payment at the url the agreement call returns, so the
        // agreement listed next has a code.
        PaymentPage.pay(api.setPaymentAgreement(PaymentAgreementRequestBody("paypal", receiver)).toBlocking().first().url)
        val agreement = api.getAllPaymentAgreementsForReceiver(receiver).toBlocking().first().first().code
        assertEquals(SubscriptionState.READY, api.updateSubscription(id,
            SubscriptionProductData(type = "DTicket", omnitiqPaymentAgreementId = agreement)).toBlocking().first().state)

        val today = LocalDate.now()
        // Works out the expected end. On day 15, the month after this one is used, so the end is
        // that month's last day; on day 10 or earlier, this month's last day is used. For example,
        // day 10 of a 30-day month gives day 30 of the same month.
        val lastMonth = if (today.dayOfMonth > 10) today.plusMonths(1) else today
        val end = lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())

        val driver = AppDriver().start(HomeActivity::class.java)
        // Triggers the drawer's menu item directly, without opening the drawer, and the overview
        // activity it starts is followed next.
        driver.view<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menuSubscriptionManagement, 0)
        assertTrue(driver.follow() is SubscriptionManagementOverviewActivity)
        // clickText matches the whole trimmed text, so the imported ticket's longer title does not
        // match, and the tap climbs to the first clickable parent, the list row.
        driver.clickText("Deutschlandticket")
        assertTrue(driver.follow() is SubscriptionManagementActivity)
        driver.click(R.id.btn_cancel_subscription)
        val manager = (driver.current as FragmentActivity).supportFragmentManager
        val dialog = manager.fragments.filterIsInstance<SubscriptionDeletionDialogFragment>().single().requireView()
        val info = dialog.findViewById<TextView>(R.id.tv_info_overview).text.toString()
        // The expected date is printed in the dialog's dd.MM.yyyy form after the prefix text the
        // app shows.
        assertTrue(info, info.contains("Vorraussichtliches Ende: " + end.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))))
        dialog.findViewById<View>(R.id.btn_continue).performClick()

        ChamRegion.eventually {
            val done = manager.fragments.filterIsInstance<SubscriptionDeletedDialogFragment>().single().requireView()
            assertEquals("Abo gekündigt", done.findViewById<TextView>(R.id.tv_title).text.toString())
        }
        // the dialog comes back when the screen is rotated
        driver.recreate()
        val restored = driver.fragment<SubscriptionDeletedDialogFragment>().requireView()
        assertEquals("Abo gekündigt", restored.findViewById<TextView>(R.id.tv_title).text.toString())
        val cancelled = api.getSubscriptionById(id).toBlocking().first()
        assertEquals(SubscriptionState.CANCELLED, cancelled.state)
        // The first ten characters of validUntil are the yyyy-MM-dd part, which is the form
        // LocalDate.toString produces, so the backend's end date must equal the one the dialog
        // stated.
        assertEquals(end.toString(), cancelled.validUntil?.take(10))
    }
}
