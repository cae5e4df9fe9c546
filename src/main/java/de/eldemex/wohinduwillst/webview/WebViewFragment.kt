/*
 * Shows a web page in a WebView whose resource requests are fetched through an OkHttp client from
 * NetworkManager rather than by the WebView itself. newInstance puts the URL into the arguments,
 * onCreate reads it, and each view creation configures the WebView and loads it. The inner
 * WebClient reads the fragment's binding and webUrl: it finishes the hosting activity when the
 * main page fails, hands tel: and mailto: links to other apps, and loads every other link in the
 * same WebView, showing the progress bar until onPageFinished hides it again.
 */
package de.eldemex.wohinduwillst.webview

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentWebViewBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.networking.NetworkManager
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * [androidx.fragment.app.Fragment] showing a web page in a [WebView].
 */
class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebViewBinding
    private lateinit var webUrl: String

    companion object {
        private const val ARGS_WEB_URL = "args.web.url"

        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString(ARGS_WEB_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty string, so webUrl is always initialised before the
        // view is created.
        webUrl = requireArguments().getString(ARGS_WEB_URL).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings and the load run on every view creation, since a restored state also comes
        // with a new WebView.
        initWebViewSettings()
    }

    private fun initWebViewSettings() {
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.dark_background_30)

        with(binding.webView) {
            setBackgroundColor(backgroundColor)
            // The client is set before loadUrl, so the very first page request already goes
            // through shouldInterceptRequest.
            webViewClient = WebClient(backgroundColor)

            with(settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            loadUrl(webUrl)
        }
    }

    /**
     * [WebViewClient] intercepting the requests and serving them via OkHttp.
     */
    inner class WebClient(val color: Int) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            view?.setBackgroundColor(color)
            binding.progressBar.visibility = View.GONE
        }

        /**
         * The match is an exact string comparison with webUrl, so a failing sub-resource such as
         * an image or script leaves the page open.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only react to errors of the requested page itself.
            if (request?.url.toString() == webUrl) {
                // Navigate away and show an error.
                Snackbar.make(view, R.string.message_error_connection, Snackbar.LENGTH_LONG)
                    .show()
                // The activity can be null once the fragment is detached; in that case nothing is
                // finished.
                if (activity != null) activity?.finish()
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Only react to errors of the requested page itself.
            if (request?.url.toString() == webUrl) {
                // Navigate away and show an error.
                Snackbar.make(view, R.string.message_error_connection, Snackbar.LENGTH_LONG)
                    .show()
                if (activity != null) activity?.finish()
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun shouldInterceptRequest(
            view: WebView,
            webRequest: WebResourceRequest
        ): WebResourceResponse? {
            // The WebView calls this off the main thread, and a new OkHttp client is built for
            // every request. The request is sent with a null body, which OkHttp rejects for
            // methods such as POST; the exception is caught and null is returned, and a null
            // result makes the WebView load that request on its own.
            return try {
                val client = NetworkManager.buildOkHttpClient(
                    view.context
                ).build()

                val request = Request.Builder()
                    .method(webRequest.method, null)
                    .url(webRequest.url.toString())
                    .apply {
                        webRequest.requestHeaders.forEach { entry ->
                            addHeader(entry.key, entry.value)
                        }
                    }
                    .build()

                // This is a blocking call. The body is not closed here, because its stream is
                // handed to the WebView to read.
                val response = client.newCall(request).execute()
                response.toWebResourceResponse()
            } catch (exception: Exception) {
                exception.recordException()
                Timber.e(exception, "WebViewFragment $webUrl")
                null
            }
        }

        /**
         * Always returns true, so the WebView never navigates on its own. tel: is matched only as
         * a prefix, while mailto: matches anywhere in the URL; a missing dialer or mail app is
         * only logged.
         */
        override fun shouldOverrideUrlLoading(view: WebView, webRequest: WebResourceRequest): Boolean {
            if (webRequest.url.toString().startsWith("tel:")) {
                // Open dialer
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, webRequest.url))
                } catch (exception: ActivityNotFoundException) {
                    Timber.e(exception, "WebViewFragment $webUrl")
                }
            } else if (webRequest.url.toString().contains("mailto:")) {
                // Open mail client
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, webRequest.url))
                } catch (exception: ActivityNotFoundException) {
                    Timber.e(exception, "WebViewFragment $webUrl")
                }
            } else {
                // Loading through loadUrl runs the page back through shouldInterceptRequest, and
                // the progress bar stays visible until onPageFinished.
                view.loadUrl(webRequest.url.toString())
                binding.progressBar.visibility = View.VISIBLE
            }
            return true
        }

        /**
         * Transforms the [Response] to a [WebResourceResponse] for the [WebViewClient].
         * Requires API `21+`.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun Response.toWebResourceResponse(): WebResourceResponse {
            // With a body of type "text/html; charset=utf-8", mimeType becomes "text/html" and
            // encoding becomes "UTF-8"; without a body both are null.
            val contentType = body?.contentType()

            val mimeType = contentType?.run { "$type/$subtype" }

            // charset() returns null when there is no charset parameter and throws for an
            // unsupported one, so both cases leave the encoding null.
            val encoding = try {
                contentType?.charset()?.displayName()
                    ?: null
            } catch (exception: Exception) {
                null
            }

            // The response status, reason phrase and headers are passed on together with the MIME
            // type, encoding and body stream.
            return WebResourceResponse(
                mimeType,
                encoding,
                code,
                message.ifEmpty { code.toString() },
                headers.toMultimap().mapValues { it.value.joinToString(", ") },
                body?.byteStream()
            )
        }
    }
}
