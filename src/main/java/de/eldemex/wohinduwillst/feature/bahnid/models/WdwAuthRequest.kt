/*
 * Describes a login request and turns it into one Base64 string. Defaults take the URLs from
 * BahnIdUrls and the IDs from UserHelper, and base64EncodedRequest serializes the object with
 * Gson.
 */
package de.eldemex.wohinduwillst.feature.bahnid.models

import android.util.Base64

import com.google.gson.Gson

import de.eldemex.wohinduwillst.feature.bahnid.enums.BahnIdUrls
import de.eldemex.wohinduwillst.feature.bahnid.enums.FrontendType
import de.eldemex.wohinduwillst.feature.bahnid.enums.TokenResponseType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper

data class WdwAuthRequest (
    val frontendType: FrontendType = FrontendType.MOBILE_ANDROID,
    val successUrl: String = BahnIdUrls.successUrl,
    val errorUrl: String = BahnIdUrls.errorUrl,
    val tokenResponseType: TokenResponseType = TokenResponseType.QUERY_PARAMETER,
    val anonymousUserId: Long? = UserHelper.getUserId(),
    val deviceId: String? = UserHelper.getDeviceId(),
    val requestedScopes: String? = null,
) {

    /**
     * Encodes the JSON as UTF-8 bytes and is recomputed on each read; NO_WRAP output has no line
     * breaks.
     */
    val base64EncodedRequest: String
        get() = Base64.encodeToString(Gson().toJson(this).toByteArray(), Base64.NO_WRAP)
}
