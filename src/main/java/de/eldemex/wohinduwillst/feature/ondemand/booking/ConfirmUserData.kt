/*
 * Holds the typed name, the phone number and the chosen leg, and is passed as the navigation key
 * of the confirmation screen. It has no behaviour besides keepInHistory.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import de.eldemex.wohinduwillst.feature.ondemand.Key
import de.eldemex.wohinduwillst.networking.models.Leg

/**
 * Confirmation step: shows the entered user data together with the leg to book. It stays in the
 * history, so a failed booking pops back to it and the user can go back to edit the data.
 */
class ConfirmUserData(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val leg: Leg
) : Key {
    override val keepInHistory = true
}
