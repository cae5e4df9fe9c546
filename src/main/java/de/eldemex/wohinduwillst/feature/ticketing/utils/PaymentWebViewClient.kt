/*
 * Watches page loads in a payment WebView and reports success, back or error to a listener when
 * the browser starts loading one of three fixed result URLs.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentWebViewClient(val listener: WebViewListener) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // It checks each page as it starts loading. Only exact URL matches count. A null URL
        // triggers nothing, and any other URL containing the fixed mock substring reports an
        // error.
        when(url) {
            "https://wohin.du.willst.ok/" -> listener.onSuccess()
            "https://wohin.du.willst.back/" -> listener.onBack()
            "https://wohin.du.willst.error/" -> listener.onError()
            else -> if (url?.contains("paymentgatewaymock") == true) listener.onError()
        }
    }

    interface WebViewListener {
        fun onSuccess()
        fun onError()
        fun onBack()
    }
}
