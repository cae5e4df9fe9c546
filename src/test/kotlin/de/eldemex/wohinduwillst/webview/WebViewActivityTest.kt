/*
 * Robolectric tests that start HomeActivity through AppDriver, fire an item of the navigation
 * drawer's menu, and check which URL the WebView of the activity reached next was last asked to
 * load. The backend is started once for the whole class, and its base URL is read from the
 * wdw.backend.url system property. Before every test the region is set with ChosenRegion.cham().
 * openFromDrawer holds the steps the imprint and privacy tests share: start, fire the item,
 * settle, follow, and return the web_view. The intro test repeats those steps by hand, because it
 * expects IntroWelcomeActivity rather than WebViewActivity.
 */
package de.eldemex.wohinduwillst.webview

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.onboarding.IntroWelcomeActivity
import de.eldemex.wohinduwillst.feature.version.ChosenRegion
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's imprint and privacy items open WebViewActivity on the facade's page, or the
 * bundled page offline; its app intro.
 */
@RunWith(AndroidJUnit4::class)
class WebViewActivityTest {
    companion object {
        private lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
            // This is read only after startBackend has returned, and the expected URLs of the
            // imprint and intro tests are built from it.
            base = System.getProperty("wdw.backend.url")
        }
    }

    @Before
    fun chooseCham() {
        // This runs before every test, so each test starts from the state set by
        // ChosenRegion.cham().
        ChosenRegion.cham()
    }

    private fun openFromDrawer(item: Int): Pair<AppDriver, WebView> {
        val driver = AppDriver().start(HomeActivity::class.java)
        // performIdentifierAction with flags 0 runs the item's action as if it had been tapped,
        // without the drawer having to be open.
        driver.view<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
        driver.settle()
        val web = driver.follow()
        // The failure message is the class name of the activity that was actually reached.
        assertTrue(web.javaClass.simpleName, web is WebViewActivity)
        return driver to web.findViewById(R.id.web_view)
    }

    @Test
    fun imprintLoadsPageOfFacade() {
        val (driver, webView) = openFromDrawer(R.id.menuImprint)
        // removeSuffix lets the base end with or without a slash. Either way, exactly one slash
        // comes before impressum.html.
        assertEquals(base.removeSuffix("/") + "/impressum.html", shadowOf(webView).lastLoadedUrl)
        // The activity's title must be one of the texts the driver finds on screen.
        assertTrue(driver.texts().toString(), driver.texts().contains(driver.current.title.toString()))
    }

    @Test
    fun privacyFallsBackToBundledPageOffline() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This must happen before openFromDrawer, since the activity chooses the page as it opens.
        // With no active network, the expected URL is the packaged asset rather than the backend's
        // page.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val (_, webView) = openFromDrawer(R.id.menuPrivacyStatement)
        assertEquals("file:///android_asset/html/datenschutz.html", shadowOf(webView).lastLoadedUrl)
    }

    /** "App-Einführung" opens the intro, whose web view loads the backend's intro page. */
    @Test
    fun appIntroLoadsPageOfBackend() {
        val driver = AppDriver().start(HomeActivity::class.java)
        driver.view<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menuAppIntro, 0)
        driver.settle()
        assertTrue(driver.follow().javaClass.simpleName, driver.current is IntroWelcomeActivity)
        val webView = driver.view<WebView>(R.id.intro_web_view)
        val url = shadowOf(webView).lastLoadedUrl
        // Unlike the imprint test, base is joined without adding a slash, so this only matches
        // when the property ends with one (a base ending in "/" gives ".../intro-android.html").
        assertEquals(base + "intro-android.html", url)

        // what the web view receives from there, and its client told that the page has loaded
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("<h1>App-Einführung</h1>"))
        }
        // The shadow does not drive the client by itself, so the load is reported by hand. After
        // that, neither the progress nor the error view may remain visible.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, driver.view<View>(R.id.progress_indicator).visibility)
        assertEquals(View.GONE, driver.view<View>(R.id.error_container).visibility)
    }
}
