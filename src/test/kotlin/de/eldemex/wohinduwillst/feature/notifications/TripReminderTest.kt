/*
 * Saves one trip 20 minutes ahead and follows its reminder through the shadow AlarmManager and
 * NotificationManager. Storing the trip arms exactly one alarm. Sending that alarm's PendingIntent
 * makes the app post the start notification and arm the next alarm in the chain. Exact alarms are
 * allowed before storeTrip, because that call is the one that arms the alarm.
 */
package de.eldemex.wohinduwillst.feature.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.eldemex.wohinduwillst.AppDriver
import de.eldemex.wohinduwillst.feature.search.ChamRegion
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Date

/** Saving a trip arms an exact alarm 15 minutes before it starts; the alarm posts the trip-start notification. */
@RunWith(AndroidJUnit4::class)
class TripReminderTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun savedTripArmsAlarmThatPostsStartNotification() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        ChamRegion.prepare()
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allowed exact alarms
        val trip = ChamRegion.nextTripToLam(Date(System.currentTimeMillis() + 20 * 60_000))

        TripsManager.getInstance().storeTrip(trip)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Checked right after storeTrip without waiting, so the alarm must be armed by the time
        // that call returns.
        assertEquals(1, alarms.scheduledAlarms.size)
        val alarm = alarms.nextScheduledAlarm!! // the alarm goes off: the system takes it and sends its intent
        val departure = DateUtil.getDate(trip.legsForNotifications[0].departure!!.plannedTime).time
        // Worked example: a first departure at 10:30 gives a trigger at 10:15, which is 15 *
        // 60_000 ms earlier.
        assertEquals(departure - 15 * 60_000, alarm.triggerAtMs)

        alarm.operation!!.send()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is looked up with the trip's id as its tag. It is posted
        // asynchronously, so the lookup retries.
        ChamRegion.eventually { assertNotNull("no notification for ${trip.id}", notifications.getNotification(trip.id, 3000)) }

        val notification = notifications.getNotification(trip.id, 3000)
        assertEquals("de.eldemex.wohinduwillst.TRIPS", notification.channelId)
        val text = notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        // The pattern only requires 15 to appear somewhere between "In " and the ending, so the
        // wording of the time unit can vary.
        assertTrue(text, text.matches(Regex("\uD83D\uDE80 In .*15.* geht es los!")))
        // the chain goes on: the first leg's start is armed next, 3 minutes before it
        assertEquals(listOf(departure - 3 * 60_000), alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
