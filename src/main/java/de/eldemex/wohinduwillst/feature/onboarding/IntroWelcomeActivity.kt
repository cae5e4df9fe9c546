/*
 * Builds the intro address once in onCreate, then switches between three view states. Loading
 * shows the web view and the spinner, loaded hides the spinner, and failed hides the web view and
 * shows the error panel with its retry button. loadIntro and showError switch between these states
 * and set loadFailed. The web view client reads that flag, so page callbacks that arrive after a
 * failure cannot bring the spinner back. Retry reloads the same address, and the skip button only
 * finishes the activity with a fade.
 */
package de.eldemex.wohinduwillst.feature.onboarding

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityIntroWelcomeBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.networking.BackendManager
import timber.log.Timber

/**
 * The app intro from the drawer: the intro page of the current facade (R.string.url_intro_android
 * on its base URL) in a web view, with a retry when it cannot be loaded and a skip button.
 */
class IntroWelcomeActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityIntroWelcomeBinding
    private lateinit var introUrl: String
    private var loadFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        themeStatusBar()

        // The resource string is appended to the base URL's path as it stands, without further
        // escaping, so any slashes in it remain path separators.
        introUrl = Uri.parse(BackendManager.getInstance(this).facade.baseUrl)
            .buildUpon()
            .appendEncodedPath(getString(R.string.url_intro_android))
            .build()
            .toString()

        with(binding.introWebView) {
            settings.javaScriptEnabled = true
            webViewClient = IntroWebViewClient()
        }
        binding.retryButton.setOnClickListener { loadIntro() }
        binding.cancel.setOnClickListener { finish() }

        loadIntro()
    }

    override fun finish() {
        super.finish()
        // HomeActivity fades this screen in, so it fades out again.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun loadIntro() {
        // The flag is cleared before loading, so the coming page callbacks control the spinner
        // again.
        loadFailed = false
        binding.errorContainer.visibility = View.GONE
        binding.introWebView.visibility = View.VISIBLE
        binding.progressIndicator.visibility = View.VISIBLE
        binding.introWebView.loadUrl(introUrl)
    }

    private fun showError() {
        loadFailed = true
        binding.progressIndicator.visibility = View.GONE
        // INVISIBLE, unlike GONE, keeps the web view's space in the layout while the error panel
        // is shown.
        binding.introWebView.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Only failures of the intro page itself count; a missing image or script inside it does not.
     */
    private inner class IntroWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Page callbacks can still arrive after an error has been shown. The flag keeps them
            // from showing the spinner over the error panel.
            if (!loadFailed) {
                binding.progressIndicator.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (!loadFailed) {
                binding.progressIndicator.visibility = View.GONE
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A null request fails this test just as an embedded resource does, so both are
            // ignored.
            if (request?.isForMainFrame == true) {
                Timber.w("intro could not be loaded: %s", error?.description)
                showError()
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            // An error status from the page itself, such as 404 or 500, also counts as a failed
            // load, even when a response body came back.
            if (request?.isForMainFrame == true) {
                Timber.w("intro answered HTTP %s", errorResponse?.statusCode)
                showError()
            }
        }
    }
}
