package de.eldemex.wohinduwillst

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as Robolectric hosts it. A device creates the manifest's content providers (Firebase's and
 * androidx.startup's initialisers, the FileProvider) between attachBaseContext and onCreate;
 * Robolectric creates none, so this does it at that point and then runs the app's own onCreate.
 */
class HostApp : App() {
    override fun onCreate() {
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
