/*
 * Hosts the ticket-buying flow: it reads a trip and its ticket offers from the intent, stores them
 * in a shared TicketBuyingViewModel and starts a navigation graph whose first screen depends on
 * how many offers there are. Fragments share state through that view model, which also holds this
 * activity as its subscription-error callback. For payment agreements the activity shows an
 * embedded WebView whose PaymentWebViewClient reports back through onSuccess, onError and onBack.
 * Success and error both navigate to paypalProgressFragment, where the back button is ignored.
 * Either button in the error dialog closes the activity.
 */
package de.eldemex.wohinduwillst.feature.ticketing.activities

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityTicketBuyingBinding
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionErrorInterface
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentWebViewClient
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.tickets.TicketVariant

class TicketBuyingActivity : WdwThemedActivity(), PaymentWebViewClient.WebViewListener,
    SubscriptionErrorInterface, GenericErrorDialogFragment.DialogButtonClickListener {

    private lateinit var binding: ActivityTicketBuyingBinding
    private lateinit var navController: NavController
    private val sharedViewModel: TicketBuyingViewModel by viewModels()
    private var canBuyTickets = true

    /**
     * Sets up the binding, extracts trip data from intent and choose the fragment
     * with which the user can choose a ticket
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityTicketBuyingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before getSubscriptionProducts is called at the end of onCreate, so the view
        // model can report errors through showGenericDialogFragment.
        sharedViewModel.subscriptionErrorInterface = this
        intent?.extras?.let {
            // A missing extra leaves the default of true.
            canBuyTickets = it.getBoolean("canBuyTickets", true)
        }
        sharedViewModel.canBuyTickets = canBuyTickets
        // getTrip must run before chooseFragment, which reads the trip from the view model to pick
        // the start screen.
        getTrip()
        loadBackground()
        chooseFragment()
        sharedViewModel.getSubscriptionProducts(this)
    }

    fun goBackToAddTripActivity() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentFragmentId = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController.currentDestination?.id
        // Back presses are swallowed while the progress fragment is shown; on any other
        // destination the default behaviour applies.
        if (currentFragmentId != R.id.paypalProgressFragment) super.onBackPressed()
    }

    /**
     * reads the [Trip] and its ticket offers from the intent extras, finishes if either is missing
     */
    private fun getTrip() {
        // trip and its ticket offers
        val trip: Trip? = intent?.extras?.getParcelable("trip")
        val ticketVariants: ArrayList<TicketVariant>? = intent?.extras?.getParcelableArrayList("offers")

        if(trip != null && ticketVariants != null){
            trip.ticketOffers = ticketVariants
            sharedViewModel.trip = trip
        }else{
            finish()
        }
    }

    /**
     * Choose the initial fragment which the user sees
     */
    private fun chooseFragment() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = navHost.navController.navInflater
            .inflate(R.navigation.nav_host_ticket_buying)
        navController = navHost.navController
        val trip = sharedViewModel.trip
        // Exactly one offer skips the variant list: a size of 1 opens ticketOffersFragment, while
        // 0 or 3 offers, or a null trip, open ticketVariantsFragment.
        if(trip?.ticketOffers?.size == 1){
            graph.setStartDestination(R.id.ticketOffersFragment)
        }else{
            graph.setStartDestination(R.id.ticketVariantsFragment)
        }
        navController.graph = graph
    }

    fun showPaymentAgreementWebViewLogin(url: String) {
        // Cookies are cleared first so the login page starts without cookies from earlier
        // sessions; removal is asynchronous and its callback is ignored.
        clearWebViewData()
        binding.webView.settings.javaScriptEnabled = true
        // The client reports page results back to this activity through onSuccess, onError and
        // onBack.
        val webViewClient = PaymentWebViewClient(this)
        binding.webView.webViewClient = webViewClient
        binding.webView.loadUrl(url)
        binding.webView.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        showProgress(false)
    }

    override fun onError() {
        showProgress(true)
    }

    private fun showProgress(errored: Boolean) {
        // The view model learns whether the page failed before navigation moves to the progress
        // screen; navController is set in chooseFragment, so this relies on onCreate having
        // finished.
        sharedViewModel.setWebviewState(errored, this)
        navController.navigate(R.id.paypalProgressFragment)
        binding.webView.visibility = View.GONE
    }

    override fun onBack() {
        binding.webView.visibility = View.GONE
    }

    private fun clearWebViewData() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies {}
        cookieManager.setAcceptCookie(true)
        cookieManager.acceptThirdPartyCookies(binding.webView)
    }

    private fun loadBackground() {
        GradientHelper.setBackgroundDrawable(binding.bgImageView)
    }

    override fun showGenericDialogFragment(genericError: GenericError) {
        val dialogFragment = GenericErrorDialogFragment(genericError,this)
        dialogFragment.show(supportFragmentManager, null)
    }

    override fun closeClicked() {
        finish()
    }

    override fun continueClicked() {
        finish()
    }
}
