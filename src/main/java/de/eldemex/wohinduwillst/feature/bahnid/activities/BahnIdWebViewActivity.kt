/*
 * Runs the Bahn ID login in an embedded WebView and turns the page it ends on into a signed-in
 * user. onCreate reads the intent extras, builds the login URL from the requested scopes and loads
 * it after clearing cookies. The activity registers itself as the BahnIdWebViewClient listener, so
 * onSuccess and onError are its callbacks. onSuccess takes the token from the URL query, stores it
 * through AccountManager and downloads the user from the backend. When migration was reported
 * successful, it then leaves either by starting HomeActivity or by returning RESULT_OK.
 */
package de.eldemex.wohinduwillst.feature.bahnid.activities

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.databinding.ActivityBahnIdWebViewBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.DataMigrationErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.utils.AccountManager
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdUrlCreator
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdWebViewClient
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.utils.loadGradientBackground
import timber.log.Timber

class BahnIdWebViewActivity : WdwThemedActivity(), BahnIdWebViewClient.WebViewListener {
    private lateinit var binding: ActivityBahnIdWebViewBinding
    /**
     * Set from INTENT_HOME_ACTIVITY in onCreate and read only in closeActivity, where it picks
     * where the user goes after login.
     */
    private var fromHomeActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBahnIdWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeStatusBar()

        binding.gradientBackground.loadGradientBackground()

        fromHomeActivity = intent.getBooleanExtra(INTENT_HOME_ACTIVITY, false)

        // Remote debugging of the WebView is switched on only when the application flags mark the
        // build as debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // Create url based on parameters
        val requestedScopes = intent.getStringExtra(INTENT_REQUIRED_SCOPES)
        // requestedScopes is null when the extra is absent, and it is passed to the URL creator as
        // it is.
        val url =
            BahnIdUrlCreator.generateUrlWithRequestedScopes(this, requestedScopes)

        openBahnId(url)
    }

    private fun openBahnId(url: String) {
        // Cookies are cleared before the client and URL are set, so the first page load starts
        // without an old session.
        clearWebViewData()

        // JavaScript and DOM storage are enabled for the login pages before the URL is loaded.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = BahnIdWebViewClient(this, this)

        binding.webView.loadUrl(url)

        binding.webView.visibility = VISIBLE
    }

    /**
     * Ensures to open the BahnId websites without any session cookie so that it pre-fills no user data
     */
    private fun clearWebViewData() {
        val customCookieManager = CookieManager.getInstance()
        customCookieManager.removeAllCookies { }
        customCookieManager.setAcceptCookie(true)
        customCookieManager.acceptThirdPartyCookies(binding.webView)
    }

    override fun onSuccess(url: String) {
        // The web view is hidden and a white-tinted progress bar is shown while the token is
        // stored and the user is downloaded.
        binding.webView.visibility = GONE
        binding.progressView.visibility = VISIBLE
        binding.progressBar.progressTintList = ColorStateList.valueOf(Color.WHITE)

        val urlQuerySanitizer = UrlQuerySanitizer(url)
        val userToken = urlQuerySanitizer.getValue("authResponse")
        // Kotlin's nullable toBoolean gives true only for the text "true" in any case. A missing
        // parameter yields null from getValue and so false, for example.
        val migrationSuccessful =
            urlQuerySanitizer.getValue("userResourceMigrationSuccessful").toBoolean()

        // Without an authResponse parameter nothing further happens here, and the progress view
        // stays on screen.
        if (userToken != null) {
            if (!migrationSuccessful) {
                // With a token but a failed migration, the error dialog is shown and the login
                // below still goes ahead.
                DataMigrationErrorDialogFragment(true).show(supportFragmentManager, "TAG")
            }

            // Save user token
            AccountManager.loginUserWithBahnId(userToken, this)

            // Download user object
            val userId = UserHelper.getUserId()

            // getUserId is called after the token has been saved; a null id skips the download
            // entirely.
            if (userId != null) {
                val backendApi = BackendManager.getInstance(this).api

                backendApi.getUser(userId).subscribe({
                    // On a successful download, the cached ticket table is emptied before the new
                    // user is saved.
                    App.getInstance().cachingDatabaseInstance.ticketDao().clearTable()

                    UserHelper.saveBahnIdUser(it, this)

                    // Only a successful migration closes the screen here; otherwise the activity
                    // stays open beneath the migration error dialog.
                    if (migrationSuccessful) {
                        closeActivity()
                    }
                }, { e ->
                    Timber.e(e)
                    // Download errors are logged and recorded, then the error message is shown and
                    // the screen closes.
                    recordException(e)
                    // runOnUiThread puts the toast and finish on the main thread, whatever thread
                    // the error callback arrives on.
                    runOnUiThread { onError() }
                })

            }
        }
    }

    /**
     * Also called by the web view client. It shows a generic failure message and finishes with no
     * result set, so a caller waiting for a result gets RESULT_CANCELED.
     */
    override fun onError() {
        Toast.makeText(
            this,
            "Ups, da ist etwas schief gelaufen. Probier es bitte erneut.",
            LENGTH_LONG
        ).show()

        finish()
    }

    private fun closeActivity() {
        // Coming from the home screen, a new HomeActivity is started with its intent passed
        // through clearStack; this path does not call finish itself.
        if (fromHomeActivity) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.clearStack()

            startActivity(intent)
        } else {
            // Otherwise the caller receives RESULT_OK and this screen finishes.
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Boolean extra, read with a default of false when it is absent.
         */
        const val INTENT_HOME_ACTIVITY = "homeActivity"
        /**
         * String extra carrying the scopes that go into the login URL.
         */
        const val INTENT_REQUIRED_SCOPES = "requiredScopes"
    }
}
