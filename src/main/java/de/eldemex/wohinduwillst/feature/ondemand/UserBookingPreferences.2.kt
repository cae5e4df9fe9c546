package de.eldemex.wohinduwillst.feature.ondemand

import net.grandcentrix.tray.TrayPreferences

/**
 * Binds a TrayStringProperty to this preferences instance and key, so callers can reuse one
 * property object.
 */
internal fun TrayPreferences.trayStringProperty(key: String) =
    TrayStringProperty(this, key)
