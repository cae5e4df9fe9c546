/*
 * Application subclass that sets up process-wide services once per process and hands out shared
 * Room databases. attachBaseContext and onCreate both store the static instance that getInstance
 * returns. onCreate then plants logging trees, routes ThirtyInch logging into Timber, enables
 * Crashlytics, and stops early in the crash-reporting process. In every other process it updates
 * the security provider, tags crash reports, initializes JodaTime and persisted settings, and
 * registers a process lifecycle observer. The three database getters build their database on first
 * call and keep it in a field for later calls.
 */
package de.eldemex.wohinduwillst;

import android.app.ActivityManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvimex.device.ClientSecurityModule;

import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.database.CachingDataBase;
import de.eldemex.wohinduwillst.feature.database.DataStorage;
import de.eldemex.wohinduwillst.feature.database.NewsDataBase;
import de.eldemex.wohinduwillst.feature.rating.AppRaterModel;
import de.eldemex.wohinduwillst.utils.CrashlyticsTree;
import de.eldemex.wohinduwillst.utils.PersistentDataUtil;

import java.util.Locale;

import net.danlew.android.joda.JodaTimeAndroid;
import net.grandcentrix.thirtyinch.TiLog;

import timber.log.Timber;

public class App extends MultiDexApplication {
    private static App instance;
    private final String SNIPPET_ID_DEV = "YOUR_SNIPPET_ID_DEV";
    private final String SNIPPET_ID_PROD = "YOUR_SNIPPET_ID_PROD";
    private CachingDataBase cachingDataBase;
    private NewsDataBase newsDataBase;
    private DataStorage dataStorage;
    /**
     * Only ever set to true in this class, on both foreground and background transitions; nothing
     * here resets it.
     */
    public boolean updateVersionIfModified = false;

    public App() {

    }

    /**
     * Registered on ProcessLifecycleOwner, so ON_START and ON_STOP fire when the app as a whole
     * enters or leaves the foreground, not once per activity.
     */
    public class AppLifecycleListener implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            updateVersionIfModified = true;
            // Each return to the foreground is reported to the rating model as an app launch.
            AppRaterModel.getInstance().onAppLaunched();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            updateVersionIfModified = true;
        }
    }

    /**
     * The instance is set here already, because components that the system creates before
     * onCreate (manifest receivers and providers under some hosts) call getInstance() while they
     * are constructed.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ClientSecurityModule.initialize(SNIPPET_ID_PROD);

        instance = this;
        Timber.plant(new Timber.DebugTree());
        Timber.plant(new CrashlyticsTree());

        // ThirtyInch log calls arrive as priority, tag and message and are re-emitted through
        // Timber under the same tag, so they reach both planted trees.
        TiLog.setLogger((i, s, s1) -> {
            Timber.tag(s).log(i, s1);
        });

        // Collection is switched on before the crash-process check, so the early return below
        // still leaves reporting enabled in that process.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        if (isFirebaseCrashProcess()) {
            return;
        }

        // A failed provider update is reported and logged, but startup continues.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            CrashlyticsRecorderKt.recordException(e);
            Timber.e(e);
        }

        // These custom keys attach the current locale, such as de_DE, and the version name to
        // every later crash report.
        FirebaseCrashlytics.getInstance().setCustomKey("language", Locale.getDefault().toString());
        FirebaseCrashlytics.getInstance().setCustomKey("version-name", BuildConfig.VERSION_NAME);

        initInstance();
    }

    private void initInstance() {
        /* Init JodaTime*/
        JodaTimeAndroid.init(this);

        /* Setup Persistent Data */
        PersistentDataUtil.iniWithContext(this, R.string.settingsName);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
    }

    public CachingDataBase getCachingDatabaseInstance() {
        if (cachingDataBase == null) {
            // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
            // stored schema version has no migration path, so data can be lost on upgrade. The
            // same holds for the other two getters.
            cachingDataBase = Room.databaseBuilder(getApplicationContext(),
                    CachingDataBase.class, "caching").fallbackToDestructiveMigration().build();
        }
        return cachingDataBase;
    }

    public NewsDataBase getNewsDatabaseInstance() {
        if (newsDataBase == null) {
            newsDataBase = Room.databaseBuilder(getApplicationContext(),
                    NewsDataBase.class, "news").fallbackToDestructiveMigration().build();
        }
        return newsDataBase;
    }

    public DataStorage getDataStorageInstance() {
        if (dataStorage == null) {
            dataStorage = Room.databaseBuilder(getApplicationContext(),
                    DataStorage.class, "data_storage").fallbackToDestructiveMigration().build();
        }
        return dataStorage;
    }

    /**
     * Finds this process among the app's running processes by pid and reports whether its name
     * contains background_crash.
     */
    private boolean isFirebaseCrashProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
            if (processInfo.pid == pid && processInfo.processName.contains("background_crash")) {
                return true;
            }
        }
        return false;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The four flavor checks return fixed values.
     */
    public static boolean isProductionVersion() {
        return true;
    }

    public static boolean isVDWVersion() {
        return false;
    }

    public static boolean isKelheimVersion() {
        return false;
    }

    public static boolean isPlayStoreVersion() {
        return true;
    }
}
