/*
 * Lists the steering directions a shuttle can report, each pairing a drawable with a string
 * resource so that the UI can show both from one value.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import de.eldemex.wohinduwillst.R

enum class SteeringDirection(
        val drawableRes: Int,
        val stringRes: Int) {
    LEFT(R.drawable.ic_autonomous_icon_steering_direction_left, R.string.shuttle_steering_left),
    AHEAD(R.drawable.ic_autonomous_icon_steering_direction_ahead, R.string.shuttle_steering_ahead),
    RIGHT(R.drawable.ic_autonomous_icon_steering_direction_right, R.string.shuttle_steering_right),
    /**
     * UNKNOWN shares R.string.shuttle_state_unknown with ShuttleMode.UNKNOWN, so only its icon
     * tells the two apart.
     */
    UNKNOWN(R.drawable.ic_autonomous_icon_steering_direction_unknown, R.string.shuttle_state_unknown)
}
