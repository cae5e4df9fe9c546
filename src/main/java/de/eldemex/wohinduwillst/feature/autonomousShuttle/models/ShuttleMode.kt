/*
 * Lists the shuttle modes, each pairing a drawable with a string resource for display; UNKNOWN
 * uses the same unknown-state string as SteeringDirection.UNKNOWN.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import de.eldemex.wohinduwillst.R

enum class ShuttleMode(
        val drawableRes: Int,
        val stringRes: Int) {
    UNKNOWN(R.drawable.ic_autonomous_icon_robot_mode_unknown, R.string.shuttle_state_unknown),
    MANUAL(R.drawable.ic_autonomous_icon_robot_mode_manual, R.string.shuttle_mode_manual),
    AUTO(R.drawable.ic_autonomous_icon_robot_mode_auto, R.string.shuttle_mode_auto)
}
