/*
 * Decides which screen follows the splash screen. On wake-up it first makes sure a user is
 * registered with the backend and stored. Whether that succeeds or fails, it then picks the next
 * screen from two stored flags. A deep link for redeeming a code can separately load and store a
 * version, then open it. Network results are delivered on the main thread and are unsubscribed
 * when the view detaches or the presenter is destroyed.
 */
package de.eldemex.wohinduwillst.feature.splashscreen;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.feature.deeplinks.Deeplink;
import de.eldemex.wohinduwillst.feature.deeplinks.Deeplinker;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashscreenPresenter extends Splashscreen.Presenter {

    /**
     * Defaults to true. While it is true, the start goes through the intro or version choice. It
     * is set to false only after a Kelheim version has been stored, and after that the app opens
     * directly.
     */
    public static final String PREFERNECES_SELECTED_VERSION = "WohinDuWillst.StartUp.selectedVersion";
    /**
     * Defaults to true and is written as false just before the intro opens, so the intro appears
     * only once.
     */
    static final String PREFERENCES_SHOW_WELCOME_INTRO = "WohinDuWillst.StartUp.showWelcomeIntro";

    private final DataManager mContentManager;
    private final BackendManager mBackendManager;
    private final SharedPreferences mSharedPrefs;

    public SplashscreenPresenter(final SharedPreferences sharedPreferences) {
        this.mContentManager = DataStorageManager.getInstance(App.getInstance());
        this.mBackendManager = BackendManager.getInstance(App.getInstance());
        this.mSharedPrefs = sharedPreferences;
    }

    @Override
    protected void onWakeUp() {
        super.onWakeUp();
        final Splashscreen.View view = getView();

        if (mContentManager.getFacadeUser() == null) {
            // Unsubscribed when the view detaches, so a late response does not go to a view that
            // has already gone. If registration fails, the error is logged and the start continues
            // anyway.
            unsubscribeIn_onDetachView(
                    mBackendManager.getApi().registerUser()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(facadeUser -> {
                                mContentManager.setFacadeUser(facadeUser);
                                startNextScreen(view);
                            }, e -> {
                                FirebaseCrashlytics.getInstance().log(e.getMessage());
                                startNextScreen(view);
                            })
            );
        } else {
            startNextScreen(view);
        }
    }

    @Override
    void handleDeeplink(final Uri deeplinkData) {
        // Returns without action when there is no link data or when the deeplinker cannot map the
        // data to a known link.
        if (deeplinkData == null) {
            return;
        }

        final Deeplinker deeplinker = new Deeplinker();
        final Bundle data = deeplinker.buildBundle(deeplinkData);
        final Deeplink deeplink = deeplinker.getLinkFromBundle(data);

        if (deeplink == null) {
            return;
        }

        switch (deeplink) {
            case REDEEM_CODE_FOR_VERSION: {
                final String code = deeplinker.getIdFromBundle(data);
                // If redeeming fails, the normal start flow runs instead. Both callbacks read the
                // current view because the view may have detached in the meantime.
                final Subscription subscription = mBackendManager.getApi().redeemCodeForVersion(code)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(version -> {
                            VersionManager.getINSTANCE().storeVersion(version);
                            if (getView() != null) {
                                getView().openVersion();
                            }
                        }, e -> {
                            if (getView() != null) {
                                startNextScreen(getView());
                            }
                        });

                // Unsubscribed on destroy rather than on detach, so the request keeps running
                // while the view is detached. Its result is dropped if no view is attached.
                unsubscribeIn_onDestroy(subscription);
                break;
            }
        }
    }

    /**
     * Example: both flags are true, so the intro flag is written false and the intro opens. On the
     * next start, a build that is not the Kelheim version opens version selection. Once the
     * version flag is false, the app opens directly.
     */
    private void startNextScreen(final Splashscreen.View view) {
        final boolean selectedVersion = mSharedPrefs.getBoolean(PREFERNECES_SELECTED_VERSION, true);
        if (selectedVersion) {
            final boolean showWelcomeIntro = mSharedPrefs.getBoolean(PREFERENCES_SHOW_WELCOME_INTRO, true);
            if (showWelcomeIntro) {
                mSharedPrefs.edit().putBoolean(PREFERENCES_SHOW_WELCOME_INTRO, false).apply();
                view.openWelcomeIntro();
            } else {
                // Kelheim builds fetch their version from the backend instead of letting the user
                // choose. Success clears the version flag, so later starts skip this step.
                if (App.isKelheimVersion()) {
                    final Subscription subscription = mBackendManager.getApi().getKelheimVersion()
                            // A failed call is made again after a pause, not at once in a loop.
                            .retryWhen(errors -> errors.delay(5, TimeUnit.SECONDS))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(version -> {
                                mSharedPrefs.edit().putBoolean(PREFERNECES_SELECTED_VERSION, false).apply();
                                VersionManager.getINSTANCE().storeVersion(version);
                                if (getView() != null) {
                                    getView().openVersion();
                                }
                            }, e -> {
                                if (getView() != null) {
                                    startNextScreen(getView());
                                }
                            });
                    unsubscribeIn_onDestroy(subscription);
                } else {
                    view.openVersionSelection();
                }
            }
        } else {
            view.openApp();
        }
    }
}
