package de.eldemex.wohinduwillst

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as Robolectric hosts it. A device creates the manifest's content providers (Firebase's and
 * androidx.startup's initialisers, the FileProvider) between attachBaseContext and onCreate;
 * Robolectric creates none, so this does it at that point and then runs the app's own onCreate.
 * Firebase's session service is not bound under Robolectric, so the failures of Firebase's own
 * background threads are only printed; any other uncaught exception keeps its normal handling.
 */
class HostApp : App() {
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
}
