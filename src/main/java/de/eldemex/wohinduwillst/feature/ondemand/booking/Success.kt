/*
 * Last booking step: it is dropped from history and refuses back navigation.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import de.eldemex.wohinduwillst.feature.ondemand.Key

class Success : Key {
    override val keepInHistory: Boolean
        get() = false

    override fun userCanGoBack(): Boolean = false
}
