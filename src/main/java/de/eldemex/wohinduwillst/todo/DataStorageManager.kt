package de.eldemex.wohinduwillst.todo

import android.content.Context

/**
 * This data manager uses two sources as its underlying storage providers:
 * SharedPreferences and Db (Room).
 */
object DataStorageManager {
    // SharedPrefs keys
    const val SETTINGS_NEWS_GROUP_ENABLED = "settings_news_group_enabled"
    const val SETTINGS_TRIPS_GROUP_ENABLED = "settings_trips_group_enabled"
    const val USER_IS_ASK_USER_FOR_NOTIFICATIONS_PERMISSION_ENABLED = "user_is_ask_user_for_notifications_permission_enabled"
    const val USER_IS_ASK_USER_FOR_NOTIFICATION_NEWS_PERMISSION_ENABLED = "user_is_ask_user_for_notification_news_permission_enabled"
    /**
     * Keys in the default SharedPreferences; renaming one orphans the values already saved under
     * the old name.
     */
    const val KEY_DEVICE_ID = "device-id"
    const val KEY_USER = "user"

    /**
     * SharedPrefs *path* used to store StartUp relevant values (like version)
     */
    const val START_UP_PREFERENCES = "WohinDuWillst.StartUp"
    const val START_UP_PREFERENCES_SELECTED_VERSION = "WohinDuWillst.StartUp.selectedVersion"
    const val START_UP_PREFERENCES_SHOW_WELCOME_INTRO = "WohinDuWillst.StartUp.showWelcomeIntro"

    /**
     * Holds the first context passed in; later calls with a different context still get this
     * instance.
     */
    private var instance: DataManager? = null

    /**
     * Synchronized so two threads cannot both see null and create separate instances.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): DataManager {
        if (instance == null) {
            instance = DataStorageManagerImpl(context)
        }

        return instance as DataManager
    }
}
