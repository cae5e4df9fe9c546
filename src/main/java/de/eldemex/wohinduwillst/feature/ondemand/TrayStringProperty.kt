/*
 * Property delegate bound to one fixed key in Tray preferences, so every read and write goes
 * straight to storage instead of a cached field.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import net.grandcentrix.tray.TrayPreferences

internal class TrayStringProperty(val trayPref: TrayPreferences, val key: String) :
    ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        // A key never written yields null through the default argument.
        return trayPref.getString(key, null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        trayPref.put(key, value)
    }
}
