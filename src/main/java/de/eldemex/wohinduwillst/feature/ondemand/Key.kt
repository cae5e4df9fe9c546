/*
 * Navigation key with a history flag and back/forward hooks that allow both unless overridden.
 */
package de.eldemex.wohinduwillst.feature.ondemand

interface Key {
    val keepInHistory: Boolean

    fun userCanGoBack(): Boolean {
        return true
    }

    fun userCanGoForwards(): Boolean {
        return true
    }
}
