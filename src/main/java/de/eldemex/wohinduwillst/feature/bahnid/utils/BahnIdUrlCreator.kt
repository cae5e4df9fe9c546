/*
 * Builds the BahnID OAuth2 authorization URL by appending a base64-encoded WdwAuthRequest as a
 * query parameter to the current facade's base URL, optionally adding requested scopes.
 */
package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Context

import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.models.WdwAuthRequest
import de.eldemex.wohinduwillst.networking.BackendManager

object BahnIdUrlCreator {
    /**
     * This suffix is appended directly to the base URL, so the base URL needs its own trailing
     * slash.
     */
    private const val URL_SUFFIX = "oauth2/authorization/bahnid?wdwAuthReq="

    /**
     * Generate the URL based on the backend manager facade.
     */
    fun generateUrl(context: Context): String {
        return "${BackendManager.getInstance(context).facade.baseUrl}$URL_SUFFIX${WdwAuthRequest().base64EncodedRequest}"
    }

    /**
     * Same as generateUrl, but the request also carries the requested scopes.
     */
    fun generateUrlWithRequestedScopes(context: Context, requestedScopes: String?): String {
        val baseUrl = BackendManager.getInstance(context).facade.baseUrl
        // A null scope string falls back to generateUrl. Otherwise BahnID users get a request with
        // anonymousUserId set to null, while all other account types keep WdwAuthRequest's default
        // for anonymousUserId.
        return requestedScopes?.let {
            "$baseUrl$URL_SUFFIX${when (UserHelper.getAccountType()) {
                AccountType.BAHN_ID -> {
                    WdwAuthRequest(anonymousUserId = null, requestedScopes = requestedScopes)
                }
                else -> {
                    WdwAuthRequest(requestedScopes = requestedScopes)
                }
            }.base64EncodedRequest}"
        } ?: generateUrl(context)
    }
}
