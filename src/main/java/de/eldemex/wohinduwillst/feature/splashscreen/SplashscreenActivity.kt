/*
 * Shows the splash logo and county header, then waits for SplashscreenPresenter to call one of the
 * four open methods. Each of them goes through route(), which moves to the main thread, opens at
 * most one screen and finishes the splash with a fade. When the launch intent carries a redeem
 * link, route holds back the first regular screen so the redeemed version can open instead. It
 * releases the held screen if a second regular routing arrives.
 */
package de.eldemex.wohinduwillst.feature.splashscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivitySplashscreenBinding
import de.eldemex.wohinduwillst.feature.deeplinks.Deeplink
import de.eldemex.wohinduwillst.feature.deeplinks.Deeplinker
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.FirstLaunchVersionIntro
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.feature.version.ui.overview.launchChooseVersionActivity
import de.eldemex.wohinduwillst.todo.DataStorageManager
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin
import timber.log.Timber

/**
 * Launcher: shows the logo while [SplashscreenPresenter] registers the anonymous user and decides
 * the first screen, and hands a deep link (redeem code) to the presenter.
 */
class SplashscreenActivity : BaseActivity(), Splashscreen.View {

    private lateinit var binding: ActivitySplashscreenBinding

    /**
     * Creates the presenter with the start-up preferences. onCreate reads the presenter from this
     * plugin.
     */
    private val tiActivityPlugin = TiActivityPlugin<Splashscreen.Presenter, Splashscreen.View> {
        SplashscreenPresenter(getSharedPreferences(DataStorageManager.START_UP_PREFERENCES, Context.MODE_PRIVATE))
    }

    /**
     * While a redeem link is being resolved, the regular start screen is held back: the redeemed
     * version opens on success, the held screen when the redeem falls back to the regular routing.
     */
    private var redeemPending = false
    /**
     * The first regular screen asked for while the redeem is pending. Later regular requests are
     * not stored.
     */
    private var heldScreen: (() -> Unit)? = null
    /**
     * Set once a screen has been opened. Every later route call is then ignored.
     */
    private var navigated = false

    init {
        // Registered at construction, before onCreate reads the presenter from the plugin.
        addPlugin(tiActivityPlugin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        themer.transparentStatusBar()

        Glide.with(this)
            .load(R.drawable.splash_blur)
            .centerCrop()
            .into(binding.backgroundImage)

        // Same header as the drawer: the county of the chosen version, nothing for the default one.
        val currentVersion = VersionManager.INSTANCE.currentVersion()
        // For the default version the county name stays invisible but keeps its space, and the
        // separator is removed from the layout.
        if (currentVersion.isDefault) {
            binding.countyName.visibility = View.INVISIBLE
            binding.logoSeparator.visibility = View.GONE
        } else {
            binding.countyName.visibility = View.VISIBLE
            binding.countyName.text = currentVersion.name
        }

        val deeplink: Uri? = intent.data
        // Must be set before the link goes to the presenter, since the route calls it triggers
        // read this flag.
        redeemPending = deeplink != null && isRedeemLink(deeplink)
        tiActivityPlugin.presenter.handleDeeplink(deeplink)
    }

    override fun openApp() = route(false) {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun openWelcomeIntro() = route(false) {
        startActivity(Intent(this, FirstLaunchVersionIntro::class.java))
    }

    override fun openVersion() = route(true) {
        startActivity(LoadVersionImageActivity.createIntent(this))
    }

    override fun openVersionSelection() = route(false) {
        launchChooseVersionActivity()
    }

    /**
     * The presenter may call from its registration thread, so every route runs on the main thread;
     * only the first screen that is opened counts, and the splash then closes.
     */
    private fun route(versionChosen: Boolean, open: () -> Unit) {
        runOnUiThread {
            if (navigated || isFinishing) {
                return@runOnUiThread
            }
            // Example with a redeem link: openApp first stores its screen. Then openVersion opens
            // the redeemed version, or a second regular call such as openWelcomeIntro opens the
            // stored home screen, not its own.
            val screen = if (redeemPending && !versionChosen) {
                val held = heldScreen
                if (held == null) {
                    // First regular routing while the redeem is still running: keep it for later.
                    heldScreen = open
                    return@runOnUiThread
                }
                // A second regular routing is the redeem's fallback: the held screen opens.
                held
            } else {
                open
            }
            Timber.d("splash screen done, redeem link pending: %s", redeemPending)
            // Set before the screen starts, so a route call queued in the meantime finds
            // navigation done.
            navigated = true
            screen()
            finish()
            // Called after finish, so the fade replaces the default closing animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun isRedeemLink(uri: Uri): Boolean {
        val deeplinker = Deeplinker()
        // Resolves the URI through Deeplinker's bundle form and compares the resulting link type
        // with the redeem code link.
        return deeplinker.getLinkFromBundle(deeplinker.buildBundle(uri)) == Deeplink.REDEEM_CODE_FOR_VERSION
    }
}
