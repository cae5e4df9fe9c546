/*
 * Acts for SubscribeViewModel through three interfaces. NavigationInterface moves between screens.
 * WebviewInterface opens BahnID login or payment agreement pages in the activity's own web view.
 * SubscriptionErrorInterface shows error dialogs. The web view's client reports page results back
 * through WebViewListener. Each result first closes the web view, then either stores the login and
 * reloads user data, fetches the payment agreement, or sets an error state for the progress
 * screen. A custom back handler closes pages first and keeps the progress screen from being left.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions

import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivitySubscribeBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.AccountManager
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdUrlCreator
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.NavigationInterface
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionErrorInterface
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.WebviewInterface
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgress
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgressState
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Date

/**
 * Hosts the Deutschland-Ticket subscription flow (nav graph nav_host_subscribe). The fragments
 * share [SubscribeViewModel]; this activity carries out the view model's navigation requests,
 * shows its errors and runs the BahnID login and the payment agreement pages in its own web view.
 */
class SubscribeActivity : WdwThemedActivity(), NavigationInterface, WebviewInterface,
    SubscriptionErrorInterface, BahnIdAndPaymentWebViewClient.WebViewListener,
    GenericErrorDialogFragment.DialogButtonClickListener {

    private lateinit var binding: ActivitySubscribeBinding
    private lateinit var navController: NavController
    private val sharedViewModel: SubscribeViewModel by viewModels()

    /**
     * Kind of the page last opened in the web view, and whether it is still open. The client
     * may report several results for one page (e.g. failing resources); only the first counts.
     */
    private var openWebViewType = BahnIdAndPaymentWebViewClient.WebViewType.BAHN_ID
    /**
     * Example: a payment page fails a resource and then reaches its success address.
     * onErrorPayment closes the view and clears this flag, so the later onSuccessPayment returns
     * at once.
     */
    private var webViewOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        themeStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivitySubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All three point to this activity. The view model's calls arrive here until onDestroy
        // clears them.
        sharedViewModel.navigationInterface = this
        sharedViewModel.webviewInterface = this
        sharedViewModel.subscriptionErrorInterface = this

        GradientHelper.setBackgroundDrawable(binding.bgImageView)
        // Web view and loading view start hidden, so the first fragment of the graph is visible.
        binding.webView.visibility = View.GONE
        setLoadingView(false)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // The host has no graph in its layout; a recreated activity keeps the restored graph.
        if (savedInstanceState == null) {
            navController.setGraph(R.navigation.nav_host_subscribe)
        }

        // Registered with this activity as lifecycle owner, so the callback goes away together
        // with the activity.
        handleBackPress()
    }

    override fun onDestroy() {
        // The view model outlives the activity on rotation; it must not call a destroyed one.
        if (sharedViewModel.navigationInterface === this) sharedViewModel.navigationInterface = null
        if (sharedViewModel.webviewInterface === this) sharedViewModel.webviewInterface = null
        if (sharedViewModel.subscriptionErrorInterface === this) sharedViewModel.subscriptionErrorInterface = null
        super.onDestroy()
    }

    /**
     * An open web page is closed first. The progress screen can't be left while the payment runs;
     * the confirmation and the first screen end the flow, any other screen goes one step back.
     */
    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Checked before the navigation destination, so back always closes a visible page
                // first, whatever screen lies underneath.
                if (binding.webView.visibility == View.VISIBLE) {
                    // Leaving the payment page is the same as its own back link.
                    if (openWebViewType == BahnIdAndPaymentWebViewClient.WebViewType.PAYMENT) {
                        onBackPayment()
                    } else {
                        closeWebView()
                    }
                    return
                }
                when (navController.currentDestination?.id) {
                    // The back press is consumed and does nothing.
                    R.id.subscriptionPaymentProgressFragment -> Unit
                    R.id.subscriptionConfirmationFragment, R.id.shoppingCartSubscriptionFragment ->
                        sharedViewModel.cancelSubscription(this@SubscribeActivity)
                    else -> if (!navController.popBackStack()) {
                        sharedViewModel.cancelSubscription(this@SubscribeActivity)
                    }
                }
            }
        })
    }

    // NavigationInterface. The view model calls these from its request callbacks, some of which
    // run on a background thread, so each call is moved to the main thread.

    override fun showBahnIdLoginFragment(requiredScopes: String?) = runOnUiThread {
        // Stored in the view model, which outlives the activity, before the login page opens.
        sharedViewModel.requestedScopes = requiredScopes
        openBahnIdLogin(requiredScopes)
    }

    /**
     * The screen is shown as a new instance, so it shows the freshly loaded user data.
     */
    override fun showBahnIdDataOverviewFragment() = runOnUiThread {
        // setLaunchSingleTop keeps a second copy off the back stack when the overview is already
        // on top.
        navController.navigate(
            R.id.bahnIdDataOverviewFragment,
            null,
            NavOptions.Builder().setLaunchSingleTop(true).build(),
        )
    }

    /**
     * @param message the chosen payment type ("paypal" or "kreditkarte"), or null when an
     * existing payment agreement is used
     */
    override fun showPaymentProgressFragment(message: String?) = runOnUiThread {
        // Remembered so onErrorPayment can pick the matching error state; for example, "paypal"
        // leads to LINK_PAYPAL_ERROR.
        sharedViewModel.paymentType = message
        navController.navigate(R.id.subscriptionPaymentProgressFragment)
    }

    override fun showSubscriptionInfoFragment() = runOnUiThread {
        navController.navigate(R.id.subscriptionInfoFragment)
    }

    /**
     * A subscription that starts in a later month is paid only from then on, which the payment
     * info screen explains before the cancellation info.
     */
    override fun showCancellationInfoFragment() = runOnUiThread {
        // validFrom is parsed by DateUtil.getDate and compared with now. A subscription starting
        // on the first of next month leads to paymentLaterInfoFragment. One valid from today's
        // midnight or earlier leads to cancellationInfoFragment.
        val validFrom = sharedViewModel.subscription.value?.validFrom
        if (validFrom != null && DateUtil.getDate(validFrom).after(Date())) {
            navController.navigate(R.id.paymentLaterInfoFragment)
        } else {
            navController.navigate(R.id.cancellationInfoFragment)
        }
    }

    override fun closeActivity() = runOnUiThread {
        finish()
    }

    // WebviewInterface

    override fun showBahnIdLoginWebview(requiredScopes: String) = runOnUiThread {
        openBahnIdLogin(requiredScopes)
    }

    /**
     * Without scopes the plain BahnID login is requested.
     */
    private fun openBahnIdLogin(requiredScopes: String?) {
        openWebView(
            BahnIdAndPaymentWebViewClient.WebViewType.BAHN_ID,
            BahnIdUrlCreator.generateUrlWithRequestedScopes(this, requiredScopes),
        )
    }

    override fun showPaymentAgreementWebview(url: String) = runOnUiThread {
        openWebView(BahnIdAndPaymentWebViewClient.WebViewType.PAYMENT, url)
    }

    /**
     * The page is loaded hidden behind the loading view; the client shows it once it has loaded.
     */
    private fun openWebView(type: BahnIdAndPaymentWebViewClient.WebViewType, url: String) {
        // Old sessions are dropped so neither login nor payment starts with a previous account.
        val cookieManager = CookieManager.getInstance()
        // The empty callback ignores whether any cookies were removed.
        cookieManager.removeAllCookies {}
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Type and open flag are set before loading, so the first result the client reports is
        // already matched to this page and counted.
        openWebViewType = type
        webViewOpen = true
        // A fresh client for each page, carrying the page type so it knows which result callbacks
        // apply.
        binding.webView.webViewClient = BahnIdAndPaymentWebViewClient(this).apply {
            webViewType = type
        }
        setLoadingView(true)
        binding.webView.loadUrl(url)
    }

    // BahnIdAndPaymentWebViewClient.WebViewListener

    override fun setLoadingView(show: Boolean) {
        // One value for both views, so they always show and hide together.
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.progressView.visibility = visibility
        binding.progressBar.visibility = visibility
    }

    override fun setWebViewVisible() {
        binding.webView.visibility = View.VISIBLE
    }

    /**
     * The agreement was stored; loading it lets the progress screen go on to ordering.
     */
    override fun onSuccessPayment() {
        if (!webViewOpen) return
        closeWebView()
        sharedViewModel.getPaymentAgreement(this)
    }

    /**
     * Leaving the payment page returns to the screen the payment was started from.
     */
    override fun onBackPayment() {
        if (!webViewOpen) return
        closeWebView()
        // Pops only from the progress screen. If the payment page was opened from elsewhere,
        // closing the page is enough.
        if (navController.currentDestination?.id == R.id.subscriptionPaymentProgressFragment) {
            navController.popBackStack()
        }
    }

    override fun onErrorPayment() {
        if (!webViewOpen) return
        closeWebView()
        // Any type other than "paypal", including null, counts as credit card.
        val progress = if (sharedViewModel.paymentType == "paypal") {
            PaymentProgress.LINK_PAYPAL_ERROR
        } else {
            PaymentProgress.LINK_CREDIT_CARD_ERROR
        }
        // postValue works from whatever thread the client calls from. The progress screen receives
        // the state on the main thread afterwards.
        sharedViewModel.paymentProgressState.postValue(PaymentProgressState(progress, this))
    }

    /**
     * The redirect carries the new token; after storing it the user data is reloaded and, once a
     * subscription exists, shown again for confirmation.
     */
    override fun onSuccessBahnId(url: String) {
        if (!webViewOpen) return
        closeWebView()
        // Reads the authResponse query parameter. For example, a redirect ending in
        // ?authResponse=abc yields "abc", and a redirect without that parameter yields null.
        val userToken = UrlQuerySanitizer(url).getValue("authResponse")
        if (userToken == null) {
            showBahnIdLoginError()
            return
        }
        // Stored first, so the user data reloaded next belongs to the new login.
        AccountManager.loginUserWithBahnId(userToken, this)
        // The second argument is true only when the view model already holds a subscription.
        sharedViewModel.updateUserData(this, sharedViewModel.subscription.value != null)
    }

    override fun onErrorBahnId() {
        if (!webViewOpen) return
        closeWebView()
        showBahnIdLoginError()
    }

    /**
     * Shared by a failed login page and by a redirect that carries no token.
     */
    private fun showBahnIdLoginError() {
        Toast.makeText(
            this,
            "Ups, da ist etwas schief gelaufen. Probier es bitte erneut.",
            Toast.LENGTH_LONG
        ).show()
    }

    private fun closeWebView() {
        // Cleared first, so any result the client still reports for this page returns early.
        webViewOpen = false
        // stopLoading ends the current load. The page stays in the hidden web view until the next
        // loadUrl.
        binding.webView.stopLoading()
        binding.webView.visibility = View.GONE
        setLoadingView(false)
    }

    // SubscriptionErrorInterface

    override fun showGenericDialogFragment(genericError: GenericError) = runOnUiThread {
        // A closing activity has no place for the dialog.
        if (!isFinishing && !supportFragmentManager.isStateSaved) {
            // The state check also matters: showing a dialog after the state was saved is rejected
            // by the fragment manager with an exception.
            GenericErrorDialogFragment(genericError, this).show(supportFragmentManager, null)
        }
    }

    // GenericErrorDialogFragment.DialogButtonClickListener: an error ends the flow.

    override fun closeClicked() {
        // Both buttons lead to the same cancellation in the view model.
        sharedViewModel.cancelSubscription(this)
    }

    override fun continueClicked() {
        sharedViewModel.cancelSubscription(this)
    }
}
