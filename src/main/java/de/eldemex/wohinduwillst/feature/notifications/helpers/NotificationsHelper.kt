/*
 * Builds the broadcast intents that deliver trip notifications to NotificationsAlarmReceiver,
 * wraps them in pending intents, and formats the text each notification type shows. A caller
 * builds an Intent with getIntent, then either creates a pending intent with getPendingIntent or
 * checks for an existing one with getPendingIntentExists, passing the same request code. The four
 * text builders each pick a leg from legsForNotifications and test that leg's delay flags. They
 * then fill either a plain or a delay string resource, taking the offsets and the change threshold
 * from NotificationsModel.instance.
 */
package de.eldemex.wohinduwillst.feature.notifications.helpers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.notifications.constants.NotificationsConstants
import de.eldemex.wohinduwillst.feature.notifications.models.NotificationsModel
import de.eldemex.wohinduwillst.feature.notifications.receivers.NotificationsAlarmReceiver
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil

object NotificationsHelper {
    /**
     * Milliseconds are divided down to whole seconds and cut to Int, so 1,700,000,000,999 ms gives
     * 1,700,000,000. Calls made within the same second return the same code.
     */
    val requestCode: Int
        get() = (System.currentTimeMillis() / 1000).toInt()

    /**
     * Android matches pending intents by action, component, data and categories, not by extras.
     * Intents built here therefore count as equal whenever their request codes match. The trip's
     * refreshUrl goes under ARG_TRIP_REFRESH_URL_ACCESSOR_KEY.
     */
    fun getIntent(context: Context?, trip: Trip, legIndex: Int, notificationType: String?): Intent {
        val intent = Intent(context, NotificationsAlarmReceiver::class.java)
        intent.action = NotificationsConstants.INTENT_ACTION
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        intent.putExtra(NotificationsConstants.ARG_NOTIFICATION_TYPE_ACCESSOR_KEY, notificationType)
        intent.putExtra(NotificationsConstants.ARG_TRIP_REFRESH_URL_ACCESSOR_KEY, trip.refreshUrl)
        intent.putExtra(NotificationsConstants.ARG_LEG_INDEX_ACCESSOR_KEY, legIndex)
        return intent
    }

    fun getPendingIntent(
        context: Context?,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        var pendingIntent: PendingIntent

        // Apps targeting Android 12 must state mutability, or creation throws, so FLAG_MUTABLE is
        // added there. FLAG_UPDATE_CURRENT reuses a matching pending intent but swaps in this
        // intent's extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return pendingIntent
    }

    /**
     * Checks for a pending intent without creating one. FLAG_NO_CREATE makes getBroadcast return
     * null when nothing matches the request code and intent, so the result is true only if a match
     * already exists.
     */
    fun getPendingIntentExists(
        context: Context?,
        requestCode: Int,
        intent: Intent
    ): Boolean {
        val pendingIntent: PendingIntent?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE
            )
        }

        return pendingIntent != null
    }

    /**
     * Reads index 0, so legsForNotifications must not be empty. The text reuses the leg-start
     * string resources, with the trip-start offset as lead time, and the delay case adds the first
     * leg's departureDelay.
     */
    fun getTripStartText(context: Context, trip: Trip): String {
        val leadOff =
            DateUtil.getHoursMinutesSeconds(context, NotificationsModel.instance.tripStartOffset)
        val firstLeg = trip.legsForNotifications[0]
        if (firstLeg.isDepartureDelayedAndAboveThresshold) {
            val delayTimeText = DateUtil.getHoursMinutesSeconds(context, firstLeg.departureDelay)
            return String.format(
                context.getString(R.string.notification_leg_start_delay),
                "\uD83D\uDE80", // rocket
                leadOff,
                delayTimeText
            )
        }

        return String.format(
            context.getString(R.string.notification_leg_start),
            "\uD83D\uDE80", // rocket
            leadOff
        )
    }

    fun getTripEndText(context: Context, trip: Trip): String {
        val tripTo = trip.to
        val arrivalText = DateUtil.getDateTimeDisplayText(tripTo.plannedTime)
        // For a trip with 3 legs this reads legsForNotifications[2], so that list needs at least
        // trip.legs.size entries.
        val lastLeg = trip.legsForNotifications[trip.legs.size - 1]
        if (lastLeg.isArrivalDelayedAndAboveThreshold) {
            val delayTimeText = DateUtil.getHoursMinutesSeconds(context, lastLeg.arrivalDelay)
            // The delay string takes five arguments, and the destination name is passed both
            // second and last.
            return String.format(
                context.getString(R.string.notification_trip_end_delay),
                "\uD83C\uDFC1", // chequered flag
                tripTo.location.name,
                arrivalText,
                delayTimeText,
                tripTo.location.name
            )
        }
        return String.format(
            context.getString(R.string.notification_trip_end),
            "\uD83C\uDFC1", // chequered flag
            tripTo.location.name,
            arrivalText
        )
    }

    /**
     * Works like getTripStartText, but for the leg at legIndex and with legStartOffset as lead
     * time. legIndex must be in range for legsForNotifications.
     */
    fun getLegStartText(context: Context, trip: Trip, legIndex: Int): String {
        val leadOff =
            DateUtil.getHoursMinutesSeconds(context, NotificationsModel.instance.legStartOffset)
        val leg = trip.legsForNotifications[legIndex]
        if (leg.isDepartureDelayedAndAboveThresshold) {
            val delayTimeText = DateUtil.getHoursMinutesSeconds(context, leg.departureDelay)
            return String.format(
                context.getString(R.string.notification_leg_start_delay),
                "\uD83D\uDE80", // rocket
                leadOff,
                delayTimeText
            )
        }
        return String.format(
            context.getString(R.string.notification_leg_start),
            "\uD83D\uDE80", // rocket
            leadOff
        )
    }

    fun getLegEndText(context: Context, trip: Trip, legIndex: Int): String {
        val currentLeg = trip.legsForNotifications[legIndex]
        // Reads the following leg as well, so legIndex must be below the last index; calling this
        // for the final leg throws.
        val nextLeg = trip.legsForNotifications[legIndex + 1]
        val arrivalText = DateUtil.getDateTimeDisplayText(currentLeg.arrival?.plannedTime)
        if (currentLeg.isArrivalDelayedAndAboveThreshold) {
            // Transfer time stays 0 when the next leg has no departure. That is below any positive
            // change threshold, so it takes the critical branch.
            var transferTime = 0L
            if (nextLeg.departure != null) {
                transferTime =
                    DateUtil.getTimeDiffInSeconds(currentLeg.arrival?.time, nextLeg.departure?.time)
            }

            // Example: an arrival at 10:00 and a next departure at 10:04 give 240 s. With a
            // threshold of 300 that is critical, while 360 s would not be.
            if (transferTime < NotificationsModel.instance.legMaxChangeThreshhold) {
                // Both delay branches measure the delay from planned to predicted arrival time,
                // not from arrivalDelay. They differ only in the string resource.
                val delayTimeText = DateUtil.getHoursMinutesSeconds(
                    context,
                    DateUtil.getTimeDiffInSeconds(
                        currentLeg.arrival?.plannedTime,
                        currentLeg.arrival?.predictedTime
                    )
                )
                return String.format(
                    context.getString(R.string.notification_leg_end_delay_critical),
                    "\uD83D\uDD00", // shuffle arrows
                    currentLeg.arrival?.location?.name,
                    arrivalText,
                    delayTimeText
                )
            } else {
                val delayTimeText = DateUtil.getHoursMinutesSeconds(
                    context,
                    DateUtil.getTimeDiffInSeconds(
                        currentLeg.arrival?.plannedTime,
                        currentLeg.arrival?.predictedTime
                    )
                )
                return String.format(
                    context.getString(R.string.notification_leg_end_delay_not_critical),
                    "\uD83D\uDD00", // shuffle arrows
                    currentLeg.arrival?.location?.name,
                    arrivalText,
                    delayTimeText
                )
            }
        } else {
            // When the arrival is not notably late, a late departure of the next leg still brings
            // the delay wording, showing that leg's departureDelay.
            if (nextLeg.isDepartureDelayedAndAboveThresshold) {
                val delayTimeText =
                    DateUtil.getHoursMinutesSeconds(context, nextLeg.departureDelay)
                return String.format(
                    context.getString(R.string.notification_leg_end_delay),
                    "\uD83D\uDD00", // shuffle arrows
                    currentLeg.arrival?.location?.name,
                    arrivalText,
                    delayTimeText
                )
            }
            return String.format(
                context.getString(R.string.notification_leg_end),
                "\uD83D\uDD00", // shuffle arrows
                currentLeg.arrival?.location?.name,
                arrivalText
            )
        }
    }
}
