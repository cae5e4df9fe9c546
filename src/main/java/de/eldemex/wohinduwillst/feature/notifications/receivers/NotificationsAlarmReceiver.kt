/*
 * Handles each fired trip alarm: it reloads the trip, schedules the next alarm in the chain and,
 * for some alarm types, shows a notification. onReceive refreshes the trip from the backend with
 * retries and falls back to the locally stored copy. handleAlarmIntent then reads the type and leg
 * index from the intent extras. The chain runs trip start, then leg start and leg end for each
 * leg, then trip end, which clears the alarm instead of scheduling another. displayNotification
 * filters by the user's settings and builds the notification through buildNotification and
 * getText.
 */
package de.eldemex.wohinduwillst.feature.notifications.receivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.notifications.constants.NotificationsConstants
import de.eldemex.wohinduwillst.feature.notifications.helpers.NotificationsHelper
import de.eldemex.wohinduwillst.feature.notifications.managers.NotificationsAlarmManager
import de.eldemex.wohinduwillst.feature.settings.SettingsManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager

import timber.log.Timber

class NotificationsAlarmReceiver : BroadcastReceiver() {

    /**
     * A settings manager is created for each receiver instance, while the alarm manager is the
     * shared singleton that addAlarm also uses.
     */
    private val settingsManager = SettingsManager()
    private val alarmManager = NotificationsAlarmManager.instance

    /**
     * Lazy, so the storage singleton is fetched only when the backend refresh fails.
     */
    private val dataStorageManager: DataManager by lazy { DataStorageManager.getInstance(App.getInstance()) }

    override fun onReceive(context: Context, intent: Intent) {
        // Get the trip id from the alarm intent
        val tripId = intent.getStringExtra("arg_trip_id_accessor_key")

        // An intent without a trip id is ignored, and no further alarm is scheduled.
        if (tripId != null) {
            // Refresh the trip from the backend, falling back to the stored copy
            BackendManager.getInstance(context).api.refreshTrip(tripId)
                    .retry(3)
                    .subscribe({ trip -> handleAlarmIntent(context, intent, trip) }) {
                        // The stored copy is read blocking; if that also fails, the error is
                        // recorded and logged and trip stays null, which ends the chain.
                        var trip: Trip? = null
                        try {
                            trip = dataStorageManager.getTrip(tripId).toBlocking().value()
                        } catch (e: Exception) {
                            recordException(e)
                            Timber.e(e)
                        }
                        handleAlarmIntent(context, intent, trip)
                    }
        }
    }

    /**
     * Decides the next alarm from the type that just fired. Example for a two-leg trip: trip start
     * schedules leg start 0, leg start 0 schedules leg end 0, and leg end 0 schedules leg start 1.
     * Leg 1 is the last leg, so leg start 1 schedules trip end.
     */
    private fun handleAlarmIntent(context: Context, intent: Intent, trip: Trip?) {
        if (trip == null) {
            return
        }

        val notificationType = intent.getStringExtra("arg_notification_type_accessor_key")
        // -1 when the extra is absent, as for the trip-level types.
        val legIndex = intent.getIntExtra("arg_leg_index_accessor_key", -1)


        when (notificationType) {
            "tripEndNotification" -> {
                // Trip end is the last link, so the alarm is cancelled rather than replaced.
                alarmManager.clearAlarm(trip)
                displayNotification(context, notificationType, trip, legIndex)
            }
            "legStartNotification" -> if (trip.isLastLeg(legIndex)) {
                alarmManager.updateAlarm(trip, "tripEndNotification", -1)
            } else {
                alarmManager.updateAlarm(trip, "legEndNotification", legIndex)
            }
            "legEndNotification" -> {
                alarmManager.updateAlarm(trip, "legStartNotification", legIndex + 1)
                displayNotification(context, notificationType, trip, legIndex)
            }
            else -> {
                // Covers trip start and also a missing or unknown type, which restarts the chain
                // at leg 0.
                alarmManager.updateAlarm(trip, "legStartNotification", 0)
                displayNotification(context, notificationType, trip, legIndex)
            }
        }
    }

    /**
     * Shows a notification unless the checks below filter out its type. On Android 8 and later the
     * trips channel is registered first, since a notification posted to an unregistered channel is
     * not shown.
     */
    private fun displayNotification(context: Context, notificationType: String?, trip: Trip, legIndex: Int) {
        // Bail if the user doesn't want to receive notifications of this type
        if (!settingsManager.isTripGroupEnabled() && listOf(*NotificationsConstants.GROUP_TRIP).contains(notificationType))
            return
        if (listOf(*NotificationsConstants.GROUP_LEG).contains(notificationType)) return

        // Build the notification and display it
        val notification = buildNotification(context, notificationType, trip, legIndex)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "de.eldemex.wohinduwillst.TRIPS",
                    context.resources.getString(R.string.settings_push_group_trip_title),
                    NotificationManager.IMPORTANCE_DEFAULT)

            // Registering an existing channel id again does not create a second channel.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id, combined with the trip id as tag, gives each trip one notification slot,
        // so a newer notification for the same trip replaces the older one.
        val notificationId: Int = 3000

        notificationManager.notify(trip.id, notificationId, notification)
    }

    /**
     * Every notification opens HomeActivity in a fresh task and is dismissed when tapped; only the
     * text depends on the type and leg.
     */
    private fun buildNotification(context: Context, notificationType: String?, trip: Trip, legIndex: Int): Notification {
        // Set the "click" intent for the notification
        val contentIntent = Intent(context, HomeActivity::class.java)
        contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Android 12 and later require an explicit mutability flag. Request code 0 with the same
        // intent means all these notifications share one content PendingIntent.
        val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, contentIntent, 0)
        }

        // Determine the text that's displayed in the notification
        val text = getText(context, notificationType, trip, legIndex)

        // And build it, bitte schön
        return NotificationCompat.Builder(context, "de.eldemex.wohinduwillst.TRIPS")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(text)
                .setColor(ContextCompat.getColor(context, R.color.wdw_push_logo_color))
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .build()
    }

    /**
     * Anything other than the three named types, including trip end and null, gets the trip-end
     * text.
     */
    private fun getText(context: Context, notificationType: String?, trip: Trip, legIndex: Int): String {
        return when (notificationType) {
            "tripStartNotification" -> NotificationsHelper.getTripStartText(context, trip)
            "legEndNotification" -> NotificationsHelper.getLegEndText(context, trip, legIndex)
            "legStartNotification" -> NotificationsHelper.getLegStartText(context, trip, legIndex)
            else -> NotificationsHelper.getTripEndText(context, trip)
        }
    }

}
