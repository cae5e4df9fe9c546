/*
 * Marks the booking step as a Key that stays out of history and blocks navigation both forwards
 * and back.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import de.eldemex.wohinduwillst.feature.ondemand.Key

class Booking : Key {
    override val keepInHistory = false

    override fun userCanGoForwards() = false

    override fun userCanGoBack() = false
}
