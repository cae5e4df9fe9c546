/*
 * Chooses the Authorization header value: a Bearer header with the stored JWT for BahnID accounts,
 * otherwise the anonymous app token constant.
 */
package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Context

import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType

object HeaderAuthentication {
    private const val BEARER = "Bearer "
    private const val APP_ACCESS_TOKEN_ANONYMOUS = "Porter YOUR_APP_ACCESS_TOKEN"

    fun getAppAccessToken(context: Context): String {
        return if (UserHelper.getAccountType() == AccountType.BAHN_ID) {
            val token = AccountManager.loadJwt(context)
            // A BahnID account without a saved JWT, for example after deleteJwt, also gets the
            // anonymous value.
            if (token != null) {
                BEARER + token
            } else {
                APP_ACCESS_TOKEN_ANONYMOUS
            }
        } else {
            APP_ACCESS_TOKEN_ANONYMOUS
        }
    }
}
