/*
 * Turns page loads and errors in a web view into callbacks on the given WebViewListener, for
 * either a Bahn ID sign-in or a payment. The caller sets webViewType before loading, and it
 * decides which callbacks page starts and errors reach. When a page finishes on a matching URL,
 * the loading view is hidden and the web view is shown. showError is cleared after a Bahn ID
 * success or any payment page start, which stops reports of later load errors. HTTP errors are
 * still reported.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import de.eldemex.wohinduwillst.feature.bahnid.enums.BahnIdUrls

class BahnIdAndPaymentWebViewClient(
    val listener: WebViewListener
) : WebViewClient() {

    /**
     * Nothing sets this back to true, so once cleared it stays false for this client's lifetime.
     */
    private var showError = true

    var webViewType = WebViewType.BAHN_ID

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // A page whose URL contains none of these three words leaves the loading view shown.
        if (url?.contains("bahnid") == true || url?.contains("paypal") == true || url?.contains("creditcard") == true) {

            listener.setWebViewVisible()
            listener.setLoadingView(false)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // webViewType is read on every page start, so changing it takes effect from the next page
        // load.
        if (webViewType == WebViewType.BAHN_ID) {
            handleBahnId(url)
        }

        if (webViewType == WebViewType.PAYMENT) {
            handlePayment(url)
        }
    }

    private fun handleBahnId(url: String?) {
        url?.let {
            when {
                // This is a prefix match, so a success URL with query parameters still matches,
                // and the full URL is passed on.
                url.startsWith(BahnIdUrls.successUrl) -> {
                    showError = false
                    listener.onSuccessBahnId(it)
                }

                url.startsWith(BahnIdUrls.errorUrl) -> {
                    listener.onErrorBahnId()
                }
            }
        }
    }

    private fun handlePayment(url: String?) {
        // This is cleared before the URL is matched, so in payment mode no load error is reported
        // after the first page start.
        showError = false
        // These are exact matches, so a missing trailing slash falls through to else.
        when (url) {
            "https://wohin.du.willst.ok/" -> listener.onSuccessPayment()
            "https://wohin.du.willst.back/" -> listener.onBackPayment()
            "https://wohin.du.willst.error/" -> listener.onErrorPayment()
            else -> {
                // Any other URL containing this word counts as a failed payment.
                if (url?.contains("paymentgatewaymock") == true) {
                    listener.onErrorPayment()
                }
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        // A null request becomes the string "null", which contains neither word, so it is still
        // reported.
        if (!request?.url.toString().contains("fonts") && !request?.url.toString().contains("favicon")) {
            onError()
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        if (showError) {
            onError()
        }
    }

    /**
     * webViewType holds a single value, so only one of these callbacks fires.
     */
    private fun onError() {
        if (webViewType == WebViewType.BAHN_ID) {
            listener.onErrorBahnId()
        }

        if (webViewType == WebViewType.PAYMENT) {
            listener.onErrorPayment()
        }
    }

    enum class WebViewType {
        BAHN_ID,
        PAYMENT
    }

    interface WebViewListener {
        fun setLoadingView(show: Boolean)
        fun onSuccessPayment()
        fun onBackPayment()
        fun onErrorPayment()
        fun onSuccessBahnId(url: String)
        fun onErrorBahnId()
        fun setWebViewVisible()
    }
}
