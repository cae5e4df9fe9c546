package de.eldemex.wohinduwillst.feature.bahnid.enums

/**
 * Callback addresses the login flow redirects to, sent in WdwAuthRequest.
 */
object BahnIdUrls {
    /**
     * URL that is fetched in case of a successful login
     */
    const val successUrl = "https://callback-app.example/success"

    /**
     * URL that is fetched in case of a failed login
     */
    const val errorUrl = "https://callback-app.example/error"


}
