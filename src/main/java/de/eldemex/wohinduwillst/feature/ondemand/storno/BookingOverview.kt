/*
 * A navigation key holding user info and a leg, which stays in history but does not let the user
 * go back.
 */
package de.eldemex.wohinduwillst.feature.ondemand.storno

import de.eldemex.wohinduwillst.feature.ondemand.Key
import de.eldemex.wohinduwillst.feature.ondemand.UserInformation
import de.eldemex.wohinduwillst.networking.models.Leg

data class BookingOverview(val userInfo: UserInformation, val leg: Leg): Key {
    override fun userCanGoBack(): Boolean = false
    override val keepInHistory: Boolean = true
}
