/*
 * openPlayStore builds a view intent for the store app's link and starts it; when no activity
 * handles it, the same package is tried with the web link, and a second failure is only logged.
 */
package de.eldemex.wohinduwillst.global.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import de.eldemex.wohinduwillst.feature.rating.constants.AppRaterConstants

import timber.log.Timber

/**
 * Opens an app's page in the Play Store, e.g. to install the app of a booking partner.
 */
object PlayStoreHelper {

    /**
     * %s is filled with the package name, e.g. a package "a.b" gives the details page ending in
     * id=a.b.
     */
    private const val PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id=%s"

    /**
     * Tries the Play Store app first; without it the store page opens in the browser. A missing
     * package name does nothing, and so does a device with neither.
     */
    fun openPlayStore(context: Context, packageName: String?) {
        if (packageName.isNullOrEmpty()) {
            return
        }
        try {
            context.startActivity(storeIntent(AppRaterConstants.PLAY_STORE_MARKET_URL.format(packageName)))
        } catch (e: ActivityNotFoundException) {
            // Reached only on ActivityNotFoundException; any other exception from the first
            // startActivity goes to the caller.
            try {
                context.startActivity(storeIntent(PLAY_STORE_WEB_URL.format(packageName)))
            } catch (webError: ActivityNotFoundException) {
                // Neither a store app nor a browser is installed.
                Timber.w(webError, "Cannot open the Play Store page of %s", packageName)
            }
        }
    }

    /**
     * NEW_TASK lets the page open from any context, not only from an activity.
     */
    private fun storeIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
