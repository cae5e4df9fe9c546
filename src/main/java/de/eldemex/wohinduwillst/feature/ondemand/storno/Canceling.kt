package de.eldemex.wohinduwillst.feature.ondemand.storno

import de.eldemex.wohinduwillst.feature.ondemand.Key

/**
 * Key that is not kept in the history and does not allow going forwards.
 */
class Canceling: Key {
    /**
     * Leaves the history, so a later back step skips this key.
     */
    override val keepInHistory: Boolean
        get() = false
    override fun userCanGoForwards(): Boolean = false
}
