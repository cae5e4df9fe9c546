/*
 * Names each deep link target with its URI path pattern.
 */
package de.eldemex.wohinduwillst.feature.deeplinks

enum class Deeplink(val path: String?) {
    HOME(null), REDEEM_CODE_FOR_VERSION("redeemCodeForVersion/*")
}
