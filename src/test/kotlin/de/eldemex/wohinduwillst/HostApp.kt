/*
 * Robolectric Application subclass that gives each test a clean app. attachBaseContext resets
 * static singletons by reflection before any provider or receiver can recreate them. onCreate
 * installs a filtering crash handler and creates the manifest's providers before the app's own
 * startup runs. onTerminate closes leftover screens and unhooks the app's process lifecycle
 * listener. All of this depends on private field and method names, so a renamed member fails here
 * with a reflection exception.
 */
package de.eldemex.wohinduwillst

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import com.bumptech.glide.Glide
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import de.eldemex.wohinduwillst.feature.news.service.PersistentNewsManager
import de.eldemex.wohinduwillst.feature.notifications.managers.NotificationsAlarmManager
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.todo.DataStorageManagerImpl
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/**
 * The app as Robolectric hosts it. A device creates the manifest's content providers (Firebase's and
 * androidx.startup's initialisers, the FileProvider) between attachBaseContext and onCreate;
 * Robolectric creates none, so this does it at that point and then runs the app's own onCreate.
 * Firebase's session service is not bound under Robolectric, so the failures of Firebase's own
 * background threads are only printed; any other uncaught exception keeps its normal handling.
 * Each test's app is a new process, but Robolectric keeps one class loader for the whole suite: the
 * static singletons of the app and of its libraries would keep the first test's app (its storage,
 * preferences and backend user) and what it had cached. Those that the tests reach start again with
 * this one, before the manifest's receivers and providers take theirs. The storage that objects
 * hold in final fields follows this app, and the version manager drops its cached region.
 */
class HostApp : App() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Each pair names a class and one of its static fields, and set(null, null) clears that
        // field. A misspelt or missing field makes getDeclaredField throw NoSuchFieldException,
        // and app creation fails.
        for ((type, field) in listOf(
            TripsManager::class.java to "INSTANCE", NotificationsAlarmManager::class.java to "ourInstance", WdwBookingManager::class.java to "instance",
            BackendManager::class.java to "INSTANCE", PersistentNewsManager::class.java to "instance", FirebaseTracker::class.java to "cachedTracker",
            AddTripActivity::class.java to "instance",
            AppInitializer::class.java to "sInstance", ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance", TransportRuntime::class.java to "instance",
        )) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // The storage singleton is kept rather than cleared, and only its context field is pointed
        // at this app. When no instance exists, get returns null and nothing changes.
        DataStorageManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)?.let { storage ->
            DataStorageManagerImpl::class.java.getDeclaredField("context").apply { isAccessible = true }.set(storage, this)
        }
        // A freshly constructed VersionManager supplies the default values. Every instance field
        // is copied onto the existing INSTANCE, so code holding that reference sees the reset
        // state.
        val fresh = VersionManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        VersionManager::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            it.set(VersionManager.INSTANCE, it.get(fresh))
        }
        FirebaseApp.clearInstancesForTest()
        FirebaseInstanceId.clearInstancesForTest()
        Glide.tearDown()
        // clearStoreForTest and clearCaches are not public, hence getDeclaredMethod and
        // setAccessible; TopicsStore is looked up by name for the same reason.
        for ((type, method) in listOf(FirebaseMessaging::class.java to "clearStoreForTest", Class.forName("com.google.firebase.messaging.TopicsStore") to "clearCaches")) {
            type.getDeclaredMethod(method).apply { isAccessible = true }.invoke(null)
        }
    }

    override fun onCreate() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Only threads whose names start with Firebase are spared. Other uncaught exceptions go to
        // the handler that was installed before, and nothing happens when there was none.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (thread.name.startsWith("Firebase")) error.printStackTrace() else previous?.uncaughtException(thread, error)
        }
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        // Providers with a higher initOrder are created first. GET_META_DATA puts the manifest
        // meta-data, which androidx.startup's initialiser reads, into each ProviderInfo passed to
        // create.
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
        // the process-wide lifecycle outlives this app: its listener goes with it
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // observerMap is a private field of LifecycleRegistry, and its keys are the registered
        // observers. Only App.AppLifecycleListener instances are removed, so other libraries'
        // observers stay registered.
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(lifecycle) as Iterable<Map.Entry<LifecycleObserver, Any>>
        observers.map { it.key }.filterIsInstance<App.AppLifecycleListener>().forEach(lifecycle::removeObserver)
        super.onTerminate()
    }
}
