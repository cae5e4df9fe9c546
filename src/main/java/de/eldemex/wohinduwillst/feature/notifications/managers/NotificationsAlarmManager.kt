/*
 * Schedules one exact wake-up alarm per trip at a time, built as a chain. addAlarm picks the first
 * notification that is still in the future, and updateAlarm computes its time and registers a
 * PendingIntent under the trip's alarmId. When each alarm fires, the receiver calls updateAlarm
 * again for the next step. Alarm times are a planned departure or arrival minus an offset in
 * seconds from NotificationsModel. The trip's alarmId is the shared key: it is set only when a
 * trip-start alarm is scheduled, and it is reused as the request code for later alarms and by
 * clearAlarm.
 */
package de.eldemex.wohinduwillst.feature.notifications.managers

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.notifications.helpers.NotificationsHelper
import de.eldemex.wohinduwillst.feature.notifications.models.NotificationsModel
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Calendar

class NotificationsAlarmManager private constructor() {

    /**
     * Obtained once from the application context when the singleton is first built, then reused by
     * every call.
     */
    private val mAlarmManager = App.getInstance().getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun addAlarm(trip: Trip) {
        // Bail if there is already an alarm for this trip
        if (trip.alarmId != -1) return

        // Bail if we don't have any legs to display notifications for
        if (trip.legsForNotifications == null) return

        // Walks the legs in order, schedules only the first one whose notification time has not
        // passed, then returns; if every time has passed, nothing is scheduled. Example: leg 0
        // departs in 10 minutes, so its trip-start time (15 minutes before) has expired and leg 1
        // is tried with the 3-minute leg offset.
        for (i in 0 until trip.legsForNotifications!!.size) {
            val leg = trip.legsForNotifications!![i]
            val notificationType = if (i == 0) "tripStartNotification" else "legStartNotification"
            val notificationOffset = if (notificationType == "tripStartNotification") NotificationsModel.instance.tripStartOffset else NotificationsModel.instance.legStartOffset

            if (DateUtil.isDateExpired(DateUtil.subtractSecondsToDate(notificationOffset, leg.departure?.plannedTime))) continue

            updateAlarm(trip, notificationType, i)
            return
        }
    }

    /**
     * Computes the fire time for the given type by subtracting that type's offset from a planned
     * time, builds the matching intent and registers it with exact timing. A null or unknown type
     * falls to the trip-start case. legIndex must be inside legsForNotifications for the leg
     * types; the trip types ignore it.
     */
    fun updateAlarm(trip: Trip, type: String?, legIndex: Int) {
        val alarmDate = Calendar.getInstance()
        val applicationContext: Context = App.getInstance().applicationContext
        val nextIntent: Intent = when (type) {
            "legStartNotification" -> {
                alarmDate.time = DateUtil.subtractSecondsToDate(NotificationsModel.instance.legStartOffset, trip.legsForNotifications!![legIndex].departure?.plannedTime)
                NotificationsHelper.getIntent(applicationContext, trip, legIndex, "legStartNotification")
            }
            "legEndNotification" -> {
                alarmDate.time = DateUtil.subtractSecondsToDate(NotificationsModel.instance.legEndOffset, trip.legsForNotifications!![legIndex].arrival?.plannedTime)
                NotificationsHelper.getIntent(applicationContext, trip, legIndex, "legEndNotification")
            }
            "tripEndNotification" -> {
                // Trip end uses the arrival of the last leg, e.g. an arrival at 18:00 with the
                // 180-second offset fires at 17:57.
                alarmDate.time = DateUtil.subtractSecondsToDate(NotificationsModel.instance.tripEndOffset, trip.legsForNotifications!![trip.legsForNotifications!!.size - 1].arrival?.plannedTime)
                NotificationsHelper.getIntent(applicationContext, trip, -1, "tripEndNotification")
            }
            else -> {
                alarmDate.time = DateUtil.subtractSecondsToDate(NotificationsModel.instance.tripStartOffset, trip.legsForNotifications!![0].departure?.plannedTime)
                // Only this branch assigns alarmId, and it does so before the PendingIntent below
                // is built with it.
                trip.alarmId = NotificationsHelper.requestCode
                NotificationsHelper.getIntent(applicationContext, trip, -1, "tripStartNotification")
            }
        }
        // Uses trip.alarmId as the request code, so each new alarm in a chain uses the same
        // request code as the one it follows.
        val pendingAlarmIntent = NotificationsHelper.getPendingIntent(applicationContext, trip.alarmId, nextIntent)

        // We want to use exact alarm timings here, not inexact ones
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmDate.timeInMillis, pendingAlarmIntent)
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Without the exact alarm permission, send the user to the settings instead
            if (!mAlarmManager.canScheduleExactAlarms()) {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
            } else {
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmDate.timeInMillis, pendingAlarmIntent)
            }
        } else {
            // Between Android 6 and 11, the allow-while-idle variant keeps the alarm firing while
            // the device is in Doze.
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmDate.timeInMillis, pendingAlarmIntent)
        }
    }

    /**
     * Cancels the trip's alarm only if a matching PendingIntent is registered under its alarmId;
     * otherwise it returns without effect.
     */
    fun clearAlarm(trip: Trip) {
        val applicationContext: Context = App.getInstance().applicationContext
        val intent = NotificationsHelper.getIntent(applicationContext, trip, -1, null)

        if (!NotificationsHelper.getPendingIntentExists(applicationContext, trip.alarmId, intent)) return

        val pendingAlarmIntent = NotificationsHelper.getPendingIntent(applicationContext, trip.alarmId, intent)
        mAlarmManager.cancel(pendingAlarmIntent)
    }

    companion object {
        //region Singleton
        @Volatile
        private var ourInstance: NotificationsAlarmManager? = null

        /**
         * Double-checked locking: the volatile field is read once without the lock and again
         * inside it, so two threads cannot both construct an instance.
         */
        val instance: NotificationsAlarmManager
            get() {
                var instance = ourInstance
                if (instance == null) {
                    synchronized(this) {
                        instance = ourInstance
                        if (instance == null) {
                            instance = NotificationsAlarmManager()
                            ourInstance = instance
                        }
                    }
                }
                return instance!!
            }
        //endregion
    }
}
