/*
 * Keeps booking contact details in the Tray module "user_booking", version 1; each name and phone
 * property delegates to its own key, so it persists immediately.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import android.content.Context

import net.grandcentrix.tray.TrayPreferences

class TrayUserBookingPreferences(context: Context) : TrayPreferences(context, "user_booking", 1),
    UserBookingPreferences {

    override var firstName by trayStringProperty("firstName")
    override var lastName by trayStringProperty("lastName")
    override var phoneNumber by trayStringProperty("phoneNumber")
}
