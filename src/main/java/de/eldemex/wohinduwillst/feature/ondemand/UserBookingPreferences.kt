package de.eldemex.wohinduwillst.feature.ondemand

import net.grandcentrix.tray.TrayPreferences

/**
 * Contact details for bookings; each field is null until set.
 */
interface UserBookingPreferences {
    var firstName: String?
    var lastName: String?
    var phoneNumber: String?
}

/** Delegates a nullable string property to the given [key] in these preferences. */
internal fun TrayPreferences.trayStringProperty(key: String): TrayStringProperty {
    // Shortcut for declaring such properties with by, as in the user booking preferences.
    return TrayStringProperty(this, key)
}
