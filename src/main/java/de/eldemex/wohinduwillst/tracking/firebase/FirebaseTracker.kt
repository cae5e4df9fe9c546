/*
 * Wraps one Firebase Analytics instance behind a process-wide singleton and holds the event,
 * screen and parameter names the rest of the app passes to it. Callers obtain the tracker through
 * getInstance, then send named events with an optional Bundle, screen views, button presses or the
 * version user property. Each method forwards straight to FirebaseAnalytics with no buffering or
 * checks of its own. The constants are plain strings, so a typo or rename changes what appears in
 * the analytics reports.
 */
package de.eldemex.wohinduwillst.tracking.firebase

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The private constructor forces all creation through getInstance, so at most one
 * FirebaseAnalytics handle is built per process.
 */
class FirebaseTracker private constructor(context: Context) {

    /**
     * Bound from the context of the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        const val USER_PROPERTY = "version_id"
        const val TYPE = "type"

        const val ONBOARDING_SELECT_REGION = "onboarding_select_region"
        const val ONBOARDING_SEARCH_REGION = "onboarding_search_region"

        const val WIZARD_SCREEN_NAME = "wizard_view"
        const val WIZARD_TIME_EVENT = "wizard_time"
        const val WIZARD_SAVE_TRIP_EVENT = "wizard_save_trip"
        const val WIZARD_SEARCH_RESULTS_SCREEN_NAME = "wizard_search_results_view"
        const val WIZARD_SEARCH_RESULTS_DETAILS_SCREEN_NAME = "wizard_search_results_details_view"
        const val WIZARD_START_EVENT = "wizard_start"
        const val WIZARD_END_EVENT = "wizard_end"

        const val SETTINGS_NOTIFICATION_TRIPS_GRANTED_EVENT = "settings_notification_trip_granted"
        const val SETTINGS_NOTIFICATION_TRIPS_DENIED_EVENT = "settings_notification_trip_denied"
        const val SETTINGS_NOTIFICATION_NEWS_GRANTED_EVENT = "settings_notification_news_granted"
        const val SETTINGS_NOTIFICATION_NEWS_DENIED_EVENT = "settings_notification_news_denied"

        const val FAVORITES_ADD_SCREEN_NAME = "favorite_view"
        const val FAVORITES_SAVE_EVENT = "favorite_save"
        const val FAVORITES_DELETE_EVENT = "favorite_delete"

        const val HOME_SAVED_TRIP_SCREEN_NAME = "saved_trip_view"
        const val HOME_SAVED_TRIP_EVENT = "saved_trip"
        const val HOME_SAVED_TRIP_DETAILS_EVENT = "saved_trip_details"
        const val HOME_SAVED_TRIP_RETURN_EVENT = "saved_trip_return"
        const val HOME_SAVED_TRIP_RESTART_EVENT = "saved_trip_restart"
        const val HOME_SAVED_TRIP_DELETE_EVENT = "saved_trip_delete"
        const val HOME_SAVED_TRIP_MORE_SCREEN_NAME = "saved_trip_more_view"
        const val HOME_SAVED_TRIP_MORE_EVENT = "saved_trip_more"

        const val HOME_CURRENT_TRIP_SCREEN_NAME = "current_trip_view"
        const val HOME_CURRENT_TRIP_EVENT = "current_trip"

        const val HOME_TICKETS_SCREEN_NAME = "tickets_view"
        const val HOME_TICKETS_EVENT = "tickets"

        const val HOME_TAB_UNKNOWN = "unknown"

        const val BUTTON_PRESS_EVENT = "button_click"

        // Volatile so that a tracker published inside the synchronized block is visible to threads
        // reading it on the fast path without taking the lock.
        @Volatile
        private var cachedTracker: FirebaseTracker? = null
        // Double-checked locking: the unlocked read serves the common case, and the second read
        // inside the lock stops two threads that both saw null from each building a tracker.
        fun getInstance(context: Context): FirebaseTracker {
            return cachedTracker ?: synchronized(this) {
                cachedTracker ?: FirebaseTracker(context).also { cachedTracker = it }
            }
        }

        const val NEWS_SCREEN_NAME = "news_view"
        const val NEWS_CLICK_NEXT_EVENT = "news_click_next"
        const val NEWS_CLICK_PREVIOUS_EVENT = "news_click_previous"

        const val NOTIFICATION_NEWS_DIALOG_SEEN_EVENT = "notification_news_seen"
        const val NOTIFICATION_NEWS_DIALOG_GRANTED_EVENT = "notification_news_granted"
        const val NOTIFICATION_NEWS_DIALOG_DENIED_EVENT = "notification_news_denied"

        const val NOTIFICATION_TRIPS_DIALOG_SEEN_EVENT = "notification_trip_seen"
        const val NOTIFICATION_TRIPS_DIALOG_GRANTED_EVENT = "notification_trip_granted"
        const val NOTIFICATION_TRIPS_DIALOG_DENIED_EVENT = "notification_trip_denied"

        const val RATE_APP_RATED_EVENT = "rate_app_rated"
        const val RATE_APP_SKIPPED_EVENT = "rate_app_skipped"
        const val RATE_APP_DENIED_EVENT = "rate_app_denied"

        const val ON_DEMAND_SCREEN_NAME = "on_demand_view"
        const val ON_DEMAND_START_BOOKING_EVENT = "on_demand_start_booking"
        const val ON_DEMAND_BOOKING_SUCCESS_EVENT = "on_demand_booking_successful"
        const val ON_DEMAND_BOOKING_FAIL_EVENT = "on_demand_booking_not_successful"
        const val ON_DEMAND_USER_INFORMATION_EVENT = "on_demand_user_information"
    }

    /**
     * Stores versionId under the USER_PROPERTY key, so it is attached to the user rather than to a
     * single event.
     */
    fun setUserProperties(versionId: String) {
        firebaseAnalytics.setUserProperty(USER_PROPERTY, versionId)
    }

    /**
     * The name is sent unchanged; the bundle defaults to null, which gives an event with no custom
     * parameters.
     */
    fun logEvent(
        name: String,
        bundle: Bundle? = null
    ) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * The activity is only checked for null: when it is null nothing is logged, otherwise a
     * standard screen_view event is sent with screenName as its screen name parameter.
     */
    fun logCurrentScreen(activity: FragmentActivity?, screenName: String) {
        if (activity != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * BUTTON_PRESS_EVENT serves as both the event name and the parameter key, so
     * logButtonPress("save") sends button_click with button_click = save.
     */
    fun logButtonPress(buttonName: String) {
        val bundle = Bundle()
        bundle.putString(BUTTON_PRESS_EVENT, buttonName)
        firebaseAnalytics.logEvent(BUTTON_PRESS_EVENT, bundle)
    }
}
