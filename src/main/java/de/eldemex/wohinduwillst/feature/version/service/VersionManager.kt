/*
 * Keeps the selected version, loads version lists and defaults, and keeps push-topic subscriptions
 * in step with the selection. Reads check an in-memory cache first, then the stored version, then
 * a bundled JSON asset. The stage or regular asset is chosen by the backend facade. storeVersion
 * is the path that changes the selection: it persists the version, updates the cache, resets news
 * and moves the topic subscription. Reads and writes of the cache share the volatile field.
 */
package de.eldemex.wohinduwillst.feature.version.service

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.news.service.PersistentNewsManager
import de.eldemex.wohinduwillst.feature.settings.SettingsManager
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersion
import de.eldemex.wohinduwillst.feature.version.persistence.Design
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup
import de.eldemex.wohinduwillst.feature.version.persistence.toVersion
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

class VersionManager private constructor() {

    /**
     * Filled by storeVersion or by the first stored-version read in currentVersion(); the asset
     * fallback never fills it.
     */
    @Volatile private var currentVersion: Version? = null

    private val settingsManager: SettingsManager by lazy { SettingsManager() }
    private val backendManager: BackendManager by lazy { BackendManager.getInstance(App.getInstance()) }
    /**
     * Resolved eagerly when INSTANCE is created, so App.getInstance() must already be available
     * then.
     */
    private val dataStorageManager: DataManager = DataStorageManager.getInstance(App.getInstance())

    fun defaultVersion(): Observable<Version> {
        val localRegion: Observable<Version> =
            Observable.fromCallable { loadDefaultVersionFromAssets() }
        val remoteRegion = backendManager.api.getDefaultVersion()
            .retry(2)
            .onErrorResumeNext { Observable.empty() }
        // The remote source is retried twice, so at most three attempts are made, and a final
        // failure just completes it. After an emission passes, throttleFirst drops any other
        // emission in the next 100 ms, so a remote reply arriving within 100 ms of the asset
        // result is discarded.
        return Observable.merge(localRegion, remoteRegion)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
    }

    fun versionGroups(): Observable<List<VersionGroup>> {
        return backendManager.api.getVersionsGroups()
    }

    private fun loadDefaultVersionFromAssets(): Version {
        val filePath =
            if (backendManager.facade == BackendManager.STAGE_FACADE) "stage_default_version.json" else "default_version.json"
        // Throws if the asset could not be read or parsed, because the helper returns null in
        // those cases.
        return loadRegionFromAssets(App.getInstance(), filePath)!!.toVersion()
    }

    /**
     * Any failure to open or parse is logged and recorded, and the method returns null; the reader
     * is closed whether or not parsing succeeded.
     */
    private fun loadRegionFromAssets(context: Context, inFile: String): FacadeVersion? {
        val gson = Gson()

        var reader: InputStreamReader? = null
        try {
            val tempStream = context.assets.open(inFile)
            reader = InputStreamReader(tempStream)
            return gson.fromJson(reader, FacadeVersion::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            recordException(e)
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                recordException(e)
            }
        }

        return null
    }

    /**
     * Blocks the calling thread until one of the three sources emits.
     */
    fun currentVersion(): Version {
        val version = Observable.just(currentVersion)
            .filter { it != null }
            .map { it!! }

        val storedVersion = dataStorageManager.getVersion()
            .toObservable()
            .filter { it != null }
            .map { it!! }
            .subscribeOn(Schedulers.computation())

        val localVersion = Observable.fromCallable { loadDefaultVersionFromAssets() }

        // concat subscribes to the sources in order, and take(1) stops after the first value, so
        // later sources are only read when earlier ones are empty. Only a stored version is
        // written back to the cache.
        return Observable
            .concat(version, storedVersion.doOnNext { currentVersion = it }, localVersion)
            .take(1)
            .toBlocking()
            .first()
    }

    fun currentDesign(): Design = currentVersion().design

    fun storeVersion(version: Version) {
        // Captured before the field is overwritten so the old topic can still be unsubscribed
        // below.
        val previousVersion = currentVersion
        dataStorageManager.storeVersion(version)
        currentVersion = version

        if (version.selfLink != null) {
            FirebaseTracker.getInstance(App.getInstance()).setUserProperties(version.id)
        }
        PersistentNewsManager.getInstance(App.getInstance()).clear()

        val fcm = FirebaseMessaging.getInstance()

        if (previousVersion != null) {
            previousVersion.notificationTopic?.let {
                fcm.unsubscribeFromTopic(it)
                Timber.v("FCM unsubscribed from topic $it")
            }
        }

        // subscribeToTopic now sees the new version, so it unsubscribes from the new topic and
        // then subscribes to it.
        if (settingsManager.isNewsGroupEnabled()) {
            subscribeToTopic()
        }
    }

    fun subscribeToTopic() {
        unsubscribeToTopic()
        val fcm = FirebaseMessaging.getInstance()

        currentVersion?.let {
            it.notificationTopic?.let { topic ->
                fcm.subscribeToTopic(topic)
                Timber.v("FCM subscribed to topic $topic")
            }
        }
    }

    fun unsubscribeToTopic() {
        val fcm = FirebaseMessaging.getInstance()

        currentVersion?.let {
            it.notificationTopic?.let { topic ->
                fcm.unsubscribeFromTopic(topic)
                Timber.v("FCM unsubscribed from topic $topic")
            }
        }
    }

    fun version(versionId: String): Observable<Version> =
        backendManager.api.getVersion(versionId)

    /**
     * Entries whose conversion throws are dropped. Errors from the request itself still reach the
     * subscriber. toList emits a single list, sorted by display name, once the request completes.
     */
    fun versionList(versionTypesUrl: String): Observable<List<Version>> =
        backendManager.api.getVersions(versionTypesUrl)
            .flatMapIterable { it }
            .flatMap {
                //ignore all errors
                try {
                    return@flatMap Observable.just(it.toVersion())
                } catch (exception: Exception) {
                    return@flatMap Observable.empty<Version>()
                }
            }
            .toList()
            .map { it.sortedBy { version -> version.displayName() }}

    /**
     * Reads only the cached field, so this returns false until the cache has been filled.
     */
    fun isBSH(): Boolean {
        return currentVersion?.id == "f350918a-5f30-45e5-aa86-bf2b186dda21" ||
                currentVersion?.id == "848334db-9366-4c45-9e4e-75d69699e55d"
    }


    companion object {
        /**
         * Created eagerly when the class is initialised; the settings and backend managers are
         * created lazily on first use.
         */
        @JvmStatic val INSTANCE = VersionManager()
    }
}
