package de.eldemex.wohinduwillst

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import de.eldemex.wohinduwillst.feature.notifications.managers.NotificationsAlarmManager
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import org.robolectric.Robolectric

/**
 * The app as Robolectric hosts it. A device creates the manifest's content providers (Firebase's and
 * androidx.startup's initialisers, the FileProvider) between attachBaseContext and onCreate;
 * Robolectric creates none, so this does it at that point and then runs the app's own onCreate.
 * Firebase's session service is not bound under Robolectric, so the failures of Firebase's own
 * background threads are only printed; any other uncaught exception keeps its normal handling.
 * Each test's app is a new process: the app's singletons that hold on to an app (the manifest's
 * receivers take theirs before onCreate) start again with this one.
 */
class HostApp : App() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        for ((type, field) in listOf(TripsManager::class.java to "INSTANCE", NotificationsAlarmManager::class.java to "ourInstance", WdwBookingManager::class.java to "instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    override fun onCreate() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (thread.name.startsWith("Firebase")) error.printStackTrace() else previous?.uncaughtException(thread, error)
        }
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        packageManager.getPackageInfo(packageName, flags).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(info.name) as Class<ContentProvider>
                Robolectric.buildContentProvider(type).create(info)
            }
        super.onCreate()
    }

    /** Robolectric ends each test with this: the screens the test left open end with the process. */
    override fun onTerminate() {
        AppDriver.closeAll()
        super.onTerminate()
    }
}
