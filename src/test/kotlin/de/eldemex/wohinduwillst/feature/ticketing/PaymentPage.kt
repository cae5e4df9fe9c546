package de.eldemex.wohinduwillst.feature.ticketing

import android.webkit.WebView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/**
 * The person's part on the backend's checkout page, which Robolectric's web view does not render:
 * a PayPal account is entered and confirmed; the page redirects to the app's ok URL.
 */
object PaymentPage {
    fun pay(url: String): String {
        val form = FormBody.Builder().add("email", "erika@example.org").add("action", "confirm").build()
        return OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).post(form).build())
            .execute().use { it.header("Location") ?: error("no redirect: ${it.code}") }
    }

    /** Pays on the page the app's web view loaded and hands the redirect to the app's WebViewClient. */
    fun pay(webView: WebView): String = pay(shadowOf(webView).lastLoadedUrl).also {
        shadowOf(webView).webViewClient.onPageStarted(webView, it, null)
    }
}
