/*
 * Client platforms a request can name; WdwAuthRequest defaults to MOBILE_ANDROID.
 */
package de.eldemex.wohinduwillst.feature.bahnid.enums

enum class FrontendType {
    MOBILE_ANDROID, MOBILE_IOS, WEBAPP,
}
