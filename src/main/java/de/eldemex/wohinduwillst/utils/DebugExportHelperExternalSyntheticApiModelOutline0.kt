/*
 * Static helpers that each forward to one platform call: building a NotificationChannel, reading
 * an activity's OnBackInvokedDispatcher, or overriding an activity transition.
 */
package de.eldemex.wohinduwillst.utils

import android.app.NotificationChannel
import android.window.OnBackInvokedDispatcher
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeActivity
import de.eldemex.wohinduwillst.feature.splashscreen.SplashscreenActivity
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketSavedActivity

object DebugExportHelperExternalSyntheticApiModelOutline0 {
    /**
     * Arguments pass unchanged to the NotificationChannel constructor, which requires API 26 or
     * later.
     */
    @JvmStatic
    fun m(id: String?, name: CharSequence?, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    /**
     * Returns the activity's own back-invocation dispatcher, which exists from API 33; the next
     * two overloads do the same for their activity types.
     */
    @JvmStatic
    fun m(activity: SubscribeActivity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @JvmStatic
    fun m(activity: TicketDetailActivity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @JvmStatic
    fun m(activity: TicketSavedActivity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @JvmStatic
    fun m() {
    }

    /**
     * overrideActivityTransition exists from API 34; overrideType selects whether the enter and
     * exit animations apply to opening or closing.
     */
    @JvmStatic
    fun m(
        activity: SplashscreenActivity,
        overrideType: Int,
        enterAnim: Int,
        exitAnim: Int,
    ) {
        activity.overrideActivityTransition(overrideType, enterAnim, exitAnim)
    }
}
