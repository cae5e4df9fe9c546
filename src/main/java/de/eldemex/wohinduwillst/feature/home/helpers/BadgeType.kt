/*
 * Two badge kinds: news and a subscription error.
 */
package de.eldemex.wohinduwillst.feature.home.helpers

enum class BadgeType {
    NEWS,
    SUBSCRIPTION_ERROR,
}
