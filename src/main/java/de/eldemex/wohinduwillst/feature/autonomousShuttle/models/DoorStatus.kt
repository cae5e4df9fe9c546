/*
 * Each door state pairs a drawable with a string resource, so one value supplies both the icon and
 * the label shown for the door.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.eldemex.wohinduwillst.R

/**
 * Data model: Status of Doors
 */
enum class DoorStatus(
    @DrawableRes val drawableRes: Int,
    @StringRes val stringRes: Int,
) {
    /**
     * Uses the general shuttle_state_unknown text rather than a door-specific string.
     */
    UNKNOWN(
        R.drawable.ic_autonomous_icon_door_status_unknown,
        R.string.shuttle_state_unknown,
    ),
    CLOSED(
        R.drawable.ic_autonomous_icon_door_status_closed,
        R.string.shuttle_door_closed,
    ),
    OPENED(
        R.drawable.ic_autonomous_icon_door_status_open,
        R.string.shuttle_door_open,
    ),
    OPENING(
        R.drawable.ic_autonomous_icon_door_status_opening,
        R.string.shuttle_door_opening,
    ),
    CLOSING(
        R.drawable.ic_autonomous_icon_door_status_closing,
        R.string.shuttle_door_closing,
    ),
}
