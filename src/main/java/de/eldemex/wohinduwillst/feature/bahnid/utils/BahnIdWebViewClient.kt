package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.enums.BahnIdUrls

/**
 * Web view client that watches the login pages and reports success and errors to the listener.
 */
class BahnIdWebViewClient constructor(
    val listener: WebViewListener, val context: Context
) : WebViewClient() {

    companion object {
        const val TOKEN = "authResponse"
        const val MIGRATION_SUCCESSFUL = "userResourceMigrationSuccessful"
    }

    /**
     * Cleared once the success redirect starts, so later load errors from that page are not
     * reported as failures.
     */
    private var showError: Boolean = true

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        when {
            // Matched on page start, before the redirect target loads, so the listener sees the
            // URL right away.
            url?.startsWith(BahnIdUrls.successUrl) == true -> {
                showError = false
                listener.onSuccess(url)
                // Recorded through the exception reporter so successful logins appear next to the
                // failures.
                Throwable("BahnID Login Success").recordException()
            }
            url?.startsWith(BahnIdUrls.errorUrl) == true -> {
                listener.onError()
            }
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)

        // HTTP errors for font requests are ignored; every other failing resource, not only the
        // main page, reports an error until success.
        if (showError && !"${request?.url}".contains("fonts")) {
            listener.onError()
            Throwable("BahnID Login: Status Code ${errorResponse?.statusCode}").recordException()
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (showError) {
            listener.onError()
            Throwable("BahnID Login: $error").recordException()
            // WebResourceError.errorCode exists only from API 23 on.
            if (Build.VERSION.SDK_INT >= 23) {
                Throwable("ErrorCode: ${error?.errorCode}").recordException()
            }
        }
    }

    /**
     * Interface used to define the listener calls when errors appeared and whenever the login was successful.
     */
    interface WebViewListener {
        /**
         * Called if an error occurred during the login.
         */
        fun onError()

        /**
         * Called if the login was successful and the URL used for the login was received.
         * @param url The URL used to login the user to BahnId. Used to receive the JWT token.
         */
        fun onSuccess(url: String)
    }
}
