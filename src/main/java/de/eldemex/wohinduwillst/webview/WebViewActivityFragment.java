/*
 * Shows one web page in a WebView with a progress bar and routes the page's network requests
 * through OkHttp. newInstance puts the URL in the argument bundle, onCreate reads it, and
 * onViewCreated configures the WebView and starts loading. The inner WebClient shares webUrl and
 * progressIndicator with the fragment. It fetches intercepted requests with OkHttp, toggles the
 * progress bar around navigation, hands tel: and mailto: links to other apps, and closes the host
 * activity when the starting URL fails.
 */
package de.eldemex.wohinduwillst.webview;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.NetworkManager;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebViewActivityFragment extends Fragment {

    public static final String ARGS_WEB_URL = "args.web.url";
    private String webUrl;
    private ProgressBar progressIndicator;

    public static WebViewActivityFragment newInstance(final String webUrl) {
        final Bundle bundle = new Bundle();
        // Arguments survive recreation of the fragment by the system, unlike constructor fields,
        // so the URL travels in the bundle.
        bundle.putString(ARGS_WEB_URL, webUrl);

        final WebViewActivityFragment fragment = new WebViewActivityFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public WebViewActivityFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays null when the key is absent; onViewCreated then loads an empty string.
            webUrl = arguments.getString(ARGS_WEB_URL);
        }
    }

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public void onViewCreated(final @NonNull View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressIndicator = (ProgressBar) view.findViewById(R.id.progressIndicator);

        // Set up on every view creation, including after a state restore.
        final WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The client gets the same transparent colour and reapplies it in onPageFinished once a
        // page has loaded.
        webView.setWebViewClient(new WebClient(Color.TRANSPARENT));

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.loadUrl(webUrl == null ? "" : webUrl);
    }

    public class WebClient extends WebViewClient {
        final int color;

        public WebClient(int color) {
            this.color = color;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.setBackgroundColor(color);
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a failure of the starting URL closes the screen. Failed images or scripts, and
            // pages reached later by navigation, are ignored because webUrl keeps the first URL.
            // For example, a failing stylesheet leaves the page open.
            if (request.getUrl().toString().equals(webUrl)) {
                Snackbar.make(view, R.string.message_error_connection, Snackbar.LENGTH_LONG).show();

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }

        /**
         * Older platform versions call this deprecated overload instead of the request-based one,
         * so the same check against webUrl is repeated here.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
            if (failingUrl.equals(webUrl)) {
                Snackbar.make(view, R.string.message_error_connection, Snackbar.LENGTH_LONG).show();

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }

        @Override
        public void onReceivedHttpError(final WebView view, final WebResourceRequest request, WebResourceResponse errorResponse) {
            // Called for HTTP status codes of 400 and above; here too, only the starting URL
            // closes the activity.
            if (request.getUrl().toString().equals(webUrl)) {
                Snackbar.make(view, R.string.message_error_connection, Snackbar.LENGTH_LONG).show();

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest webRequest){
            try {
                // Built per request from NetworkManager.buildOkHttpClient, so WebView traffic uses
                // the app's OkHttp configuration.
                final OkHttpClient client = NetworkManager.buildOkHttpClient(view.getContext()).build();
                // No request body is forwarded, since WebResourceRequest does not expose one.
                // OkHttp rejects a null body for methods such as POST, and the catch below then
                // leaves that request to the WebView.
                final Request.Builder request = new Request.Builder()
                        .method(webRequest.getMethod(), (RequestBody) null)
                        .url(webRequest.getUrl().toString());

                for (final Map.Entry<String,String> header : webRequest.getRequestHeaders().entrySet()) {
                    request.addHeader(header.getKey(), header.getValue());
                }

                // This call blocks, which is allowed because shouldInterceptRequest runs off the
                // UI thread.
                final Response response = client.newCall(request.build()).execute();

                return toWebResourceResponse(response);
            } catch (Exception e){
                // Returning null makes the WebView load the resource itself, so any failure here
                // falls back to normal loading.
                return null;
            }
        }

        /**
         * tel: and mailto: url's are opened in their respective external app. All else continues to run in webview.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL must start with tel: to open the dialer, while mailto: may appear anywhere
            // in the URL.
            if (url.startsWith("tel:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    //no app to handle the link
                }
            } else if (url.contains("mailto:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    //no app to handle the link
                }
            } else {
                // Other links load in this same WebView and bring the progress bar back until
                // onPageFinished hides it.
                view.loadUrl(url);
                if (progressIndicator != null) {
                    progressIndicator.setVisibility(View.VISIBLE);
                }
            }
            // Always true, so the WebView never follows a link on its own, even after the dial or
            // mail intent was sent or found no app.
            return true;
        }

        private WebResourceResponse toWebResourceResponse(final Response response) {
            // Example: the Content-Type "text/html; charset=utf-8" gives mimeType "text/html" and
            // encoding "UTF-8".
            final MediaType contentType = response.body().contentType();
            final String mimeType;
            if (contentType != null) {
                mimeType = contentType.type() + "/" + contentType.subtype();
            } else {
                mimeType = null;
            }

            String encoding = null;
            try {
                // Both a missing Content-Type and one without a charset parameter end in a
                // NullPointerException here, which leaves encoding null.
                encoding = contentType.charset().displayName();
            } catch (NullPointerException e){
                //nothing to do
            }

            // WebResourceResponse rejects an empty reason phrase, and OkHttp reports an empty
            // message for HTTP/2 responses. In that case the status code is used, so 200 becomes
            // "200".
            final String reasonPhrase = response.message().isEmpty() ? String.valueOf(response.code()) : response.message();
            return new WebResourceResponse(mimeType, encoding, response.code(), reasonPhrase, null,
                    response.body().byteStream());
        }
    }
}
