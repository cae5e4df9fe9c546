/*
 * Opens BahnID web pages in a Custom Tab for the given context. The stage or production address is
 * picked from the name of the BackendManager facade each time a page is opened.
 */
package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import de.eldemex.wohinduwillst.networking.BackendManager

object BahnIdHelper {
    /**
     * Only the stage account address carries the dashboard path; the production account and info
     * pages share the same root address.
     */
    private const val URL_ACCOUNT_STAGE = "https://account-stage.example/dashboard"
    private const val URL_ACCOUNT_PROD = "https://account.example/"
    private const val URL_INFO_PROD = "https://account.example/"
    private const val URL_INFO_STAGE = "https://account-stage.example/"

    /**
     * Open the BahnID info page.
     */
    fun openBahnIdInfoCustomTab(context: Context) {
        // Only a facade named exactly "stage" selects the stage page; any other name, including
        // other casing, falls through to production.
        val addr = if (BackendManager.getInstance(context).facade.name == "stage") {
            URL_INFO_STAGE
        } else {
            URL_INFO_PROD
        }

        CustomTabsIntent.Builder()
            .build()
            .launchUrl(context, Uri.parse(addr))
    }

    /**
     * Open the BahnID dashboard/account link.
     */
    fun openBahnIdAccountCustomTab(context: Context) {
        val addr = if (BackendManager.getInstance(context).facade.name == "stage") {
            URL_ACCOUNT_STAGE
        } else {
            URL_ACCOUNT_PROD
        }

        CustomTabsIntent.Builder()
            .build()
            .launchUrl(context, Uri.parse(addr))
    }
}
