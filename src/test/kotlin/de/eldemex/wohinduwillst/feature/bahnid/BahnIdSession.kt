package de.eldemex.wohinduwillst.feature.bahnid

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.activities.BahnIdWebViewActivity
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/**
 * The web view's part of the Bahn ID login, which Robolectric does not render: the login page the
 * app loaded is filled in and sent, and the redirect is handed to the app's own WebViewClient.
 */
object BahnIdSession {
    /** With [migrated] false, the redirect reports that the anonymous user's data was not moved. */
    fun completeLogin(webView: WebView, email: String = "erika@example.org", migrated: Boolean = true): String {
        FakeAndroidKeyStore.install()
        val loginUrl = shadowOf(webView).lastLoadedUrl
        val form = FormBody.Builder()
            .addEncoded("wdwAuthReq", loginUrl.substringAfter("wdwAuthReq=").substringBefore("&"))
            .add("email", email).add("firstname", "Erika").add("lastname", "Mustermann").build()
        val response = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(loginUrl.substringBefore("?")).post(form).build()).execute()
        val redirect = (response.header("Location") ?: error("no redirect: ${response.code}"))
            .replace("MigrationSuccessful=true", "MigrationSuccessful=$migrated")
        response.close()
        shadowOf(webView).webViewClient.onPageStarted(webView, redirect, null)
        return redirect
    }

    /** Logs in through BahnIdWebViewActivity, as the account screen's login button does. */
    fun login(email: String = "erika@example.org") {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val driver = AppDriver().start(BahnIdWebViewActivity::class.java, Intent(context, BahnIdWebViewActivity::class.java))
        completeLogin(driver.current.findViewById(R.id.web_view), email)
        // the screen closes once the user is loaded and saved
        ChamRegion.eventually { check(driver.current.isFinishing) }
    }
}
