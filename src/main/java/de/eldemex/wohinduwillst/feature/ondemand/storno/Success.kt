/*
 * Final key of the cancel flow; back navigation is blocked there.
 */
package de.eldemex.wohinduwillst.feature.ondemand.storno

import de.eldemex.wohinduwillst.feature.ondemand.Key

class Success : Key {
    override fun userCanGoBack(): Boolean = false

    override val keepInHistory: Boolean = true

}
