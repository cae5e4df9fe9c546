/*
 * Holds the action, extra keys, notification type tags, grouping arrays, timing offsets and delay
 * limits for trip notifications. The helper builds its broadcast intents from the action and
 * argument keys here.
 */
package de.eldemex.wohinduwillst.feature.notifications.constants

object NotificationsConstants {
    // Event receiver
    const val INTENT_ACTION = "de.eldemex.wohinduwillst.DISPLAY_TRIP_NOTIFICATION"

    const val NOTIFICATION_ID = 3000
    /**
     * Offsets and limits are counts of seconds: 15 * 60 gives 900, and 3 * 60 gives 180.
     */
    const val TRIP_START_OFFSET = 15 * 60 // 15 minutes
    const val LEG_START_OFFSET = 3 * 60// 3 minutes
    const val LEG_END_OFFSET = 3 * 60// 3 minutes
    const val TRIP_END_OFFSET = 3 * 60// 3 minutes

    // tags for notifications
    const val TRIP_START_NOTIFICATION_TYPE = "tripStartNotification"
    const val LEG_START_NOTIFICATION_TYPE = "legStartNotification"
    const val LEG_END_NOTIFICATION_TYPE = "legEndNotification"
    const val TRIP_END_NOTIFICATION_TYPE = "tripEndNotification"

    // Groups of Notifications in Notification Area
    val GROUP_TRIP = arrayOf(TRIP_START_NOTIFICATION_TYPE)
    /**
     * The trip-end tag is grouped with the two leg tags, while GROUP_TRIP holds only the
     * trip-start tag.
     */
    val GROUP_LEG = arrayOf(TRIP_END_NOTIFICATION_TYPE,
                                           LEG_START_NOTIFICATION_TYPE,
                                           LEG_END_NOTIFICATION_TYPE)

    //Intent keys
    const val ARG_NOTIFICATION_TYPE_ACCESSOR_KEY = "arg_notification_type_accessor_key"
    const val ARG_TRIP_REFRESH_URL_ACCESSOR_KEY = "arg_trip_id_accessor_key"
    const val ARG_LEG_INDEX_ACCESSOR_KEY = "arg_leg_index_accessor_key"

    //LIMITS AND CONDITIONS
    const val THRESHHOLD_MAX_DELAY = 5 * 60 // 5 minutes
    const val THRESHHOLD_MAX_CHANGE_TIME = 5 * 60 // 5 minutes
}
