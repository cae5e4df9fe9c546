/*
 * Shows a loading screen with jumping dots while the point-of-interest list for the current
 * version is fetched, then hands over to Home. onStart loads the background and starts the
 * request, and every outcome ends in the overridden finish(). That method clears the
 * startup-version flag and starts HomeActivity with VERSION_CHANGE_INTENT set. onStop stops the
 * animation and cancels any pending request.
 */
package de.eldemex.wohinduwillst.feature.version.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityPreloadVersionBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

import net.frakbot.jumpingbeans.JumpingBeans

import rx.Subscription

/**
 * This activity is used to present a loading animation when switching between versions.
 */
class LoadVersionImageActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityPreloadVersionBinding
    private var jumpingBeans: JumpingBeans? = null

    private val dataStorageManager = DataStorageManager.getInstance(App.getInstance())
    /**
     * This is read once when the instance is created, so onStart uses the POI link of the version
     * that was current at that moment.
     */
    private val version = VersionManager.INSTANCE.currentVersion()

    /**
     * Kept so that onStop can cancel a request still in flight. It is null when no request was
     * started, or after onStop has run.
     */
    private var subscription: Subscription? = null

    companion object {
        /**
         * Key of the boolean extra that finish() sets to true on the Home intent.
         */
        const val VERSION_CHANGE_INTENT = "SHOW_ANIMATION"

        fun createIntent(context: Context): Intent {
            return Intent(context, LoadVersionImageActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreloadVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        transparentStatusBar()
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        Glide.with(this)
            .load(R.drawable.bg_walkthrough)
            .centerCrop()
            .into(binding.backgroundImage)

        // Without a link there is nothing to fetch, so the screen hands over to Home at once.
        if (version.poiLink != null) {
            val backendAdapter = BackendManager.getInstance(this)

            subscription = backendAdapter.api.getPoiLocations(version.poiLink).subscribe(
                {
                    // A response without a body leaves the stored POIs untouched and still moves
                    // on to Home.
                    val locations = it.body() ?: run {
                        finish()
                        return@subscribe
                    }
                    // The stored POIs are cleared first, so the fetched list replaces the old one
                    // rather than adding to it.
                    dataStorageManager.clearPoiLocations()
                    dataStorageManager.storePoiInPoiLocations(locations.getLocations())
                    finish()
                },
                {
                    finish()
                }
            )
        } else {
            finish()
        }

        // This runs after the request has started, so the dots are built even when finish() has
        // already run above.
        jumpingBeans = JumpingBeans.with(binding.isLoadingText)
            .appendJumpingDots()
            .build()
    }

    /**
     * Every path out of onStart ends here. The startup-version flag is set to false, then
     * HomeActivity is started with clearStack() applied.
     */
    override fun finish() {
        dataStorageManager.setStartupVersionSelected(this, false)

        Intent(this, HomeActivity::class.java).apply {
            clearStack()
            putExtra(VERSION_CHANGE_INTENT, true)
        }.also { homeIntent -> startActivityForResult(homeIntent, Activity.RESULT_OK, null) }
    }

    /**
     * After unsubscribing, a response that arrives once the screen is stopped no longer reaches
     * the callbacks that call finish().
     */
    override fun onStop() {
        super.onStop()
        jumpingBeans?.stopJumping()
        jumpingBeans = null

        subscription?.unsubscribe()
        subscription = null
    }
}
