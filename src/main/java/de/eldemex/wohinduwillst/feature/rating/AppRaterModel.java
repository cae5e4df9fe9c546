/*
 * One process-wide instance holds only the trigger subject. All counters, dates and flags live in
 * PersistentDataUtil, so they survive restarts. The app records launches with onAppLaunched and
 * adds points with onEvent, and screens subscribe to observeAppRatingTrigger. checkConditions then
 * compares the stored values with the thresholds of AppRaterConstants and emits one of the
 * prompts. The answer handlers only set flags, store dates or reset counters, so their effect
 * shows at the next checkConditions call.
 */
package de.eldemex.wohinduwillst.feature.rating;

import de.eldemex.wohinduwillst.feature.rating.constants.AppRaterConstants;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.utils.PersistentDataUtil;

import java.util.concurrent.TimeUnit;

import rx.Notification;
import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Decides when to ask for a Play Store rating and when to suggest choosing a region instead of the
 * default version. Launches, points of app events (a stored trip, a booked ride) and the user's
 * answers are kept in PersistentDataUtil under the keys of AppRaterConstants; checkConditions
 * emits at most one prompt to the observers of observeAppRatingTrigger.
 */
public class AppRaterModel {

    public enum NotificationType {
        ShowAppRaterDialog,
        ShowChangeVersionDialog
    }

    /**
     * Created on first use by getInstance. That method is synchronized, so two threads calling it
     * at the same time get the same object.
     */
    private static AppRaterModel sInstance;

    /**
     * Not replaying: a prompt reaches only the observers subscribed when it is decided, so a
     * screen that subscribes again later does not show an old prompt.
     */
    private final PublishSubject<NotificationType> mTrigger = PublishSubject.create();

    public static synchronized AppRaterModel getInstance() {
        if (sInstance == null) {
            sInstance = new AppRaterModel();
        }
        return sInstance;
    }

    /**
     * Counts one start of the app; the first one also records the date the prompts are timed from.
     */
    public void onAppLaunched() {
        // A missing count reads as 0, so the first launch stores 1.
        final int launchCount = PersistentDataUtil.getInt(AppRaterConstants.KEY_LAUNCH_COUNT, 0) + 1;
        PersistentDataUtil.putInt(AppRaterConstants.KEY_LAUNCH_COUNT, launchCount);
        // 0 means no date is stored yet. The date is therefore written only once, and later
        // launches keep it.
        if (PersistentDataUtil.getLong(AppRaterConstants.KEY_FIRST_LAUNCH_DATE, 0L) == 0L) {
            PersistentDataUtil.putLong(AppRaterConstants.KEY_FIRST_LAUNCH_DATE, System.currentTimeMillis());
        }
        Timber.v("app launch %d counted", launchCount);
    }

    /**
     * Adds points to the event counter under the given key (KEY_EVENT_COUNT for the rating,
     * KEY_CHANGE_VERSION_EVENT_COUNT for the region suggestion).
     */
    public void onEvent(final String key, final int points) {
        // Example: if the key holds 3 and points is 2, the stored value becomes 5. A missing key
        // starts from 0.
        PersistentDataUtil.putInt(key, PersistentDataUtil.getInt(key, 0) + points);
    }

    /**
     * Emits the prompts decided by checkConditions, each wrapped as an onNext notification.
     */
    public Observable<Notification<NotificationType>> observeAppRatingTrigger() {
        // asObservable hides the subject, so subscribers cannot push values into it.
        return mTrigger.asObservable().materialize();
    }

    /**
     * The rating prompt comes first; the region suggestion only when no rating prompt is due.
     */
    public void checkConditions() {
        // Each call reads all stored values again. Nothing is emitted when neither prompt is due.
        if (isAppRatingDue()) {
            mTrigger.onNext(NotificationType.ShowAppRaterDialog);
        } else if (isChangeVersionDue()) {
            mTrigger.onNext(NotificationType.ShowChangeVersionDialog);
        }
    }

    /**
     * The user opened the Play Store to rate; the rating prompt never comes again.
     */
    public void onRateClicked() {
        PersistentDataUtil.putBoolean(AppRaterConstants.KEY_USER_RATED_VERSION, true);
    }

    /**
     * The user does not want to rate; the rating prompt never comes again.
     */
    public void onDeclineClicked() {
        PersistentDataUtil.putBoolean(AppRaterConstants.KEY_USER_DECLINED_VERSION, true);
    }

    /**
     * The rating prompt waits DAYS_BEFORE_REMINDED_UNTIL_PROMPT days from now.
     */
    public void onRemindMeLaterClicked() {
        PersistentDataUtil.putLong(AppRaterConstants.KEY_REMIND_ME_CLICKED_DATE, System.currentTimeMillis());
    }

    /**
     * The user went on to choose a region; the region suggestion never comes again.
     */
    public void onChangeVersionClicked() {
        PersistentDataUtil.putBoolean(AppRaterConstants.KEY_USER_CHANGED_VERSION, true);
    }

    /**
     * The user keeps the default version; the region suggestion never comes again.
     */
    public void onChangeVersionDeclined() {
        PersistentDataUtil.putBoolean(AppRaterConstants.KEY_USER_DECLINED_CHANGE_VERSION, true);
    }

    /**
     * The region suggestion comes again after another CHANGE_VERSION_EVENT_COUNT_UNTIL_PROMPT
     * points.
     */
    public void onChangeVersionLater() {
        PersistentDataUtil.putInt(AppRaterConstants.KEY_CHANGE_VERSION_EVENT_COUNT, 0);
    }

    private boolean isAppRatingDue() {
        // An earlier rate or decline answer stops the prompt, whatever the counts and dates say.
        if (PersistentDataUtil.getBoolean(AppRaterConstants.KEY_USER_RATED_VERSION, false)
                || PersistentDataUtil.getBoolean(AppRaterConstants.KEY_USER_DECLINED_VERSION, false)) {
            return false;
        }
        final long now = System.currentTimeMillis();
        // Defaulting to now makes the elapsed time 0 when no first-launch date is stored. The day
        // condition then fails unless DAYS_UNTIL_PROMPT is 0.
        final long firstLaunchDate = PersistentDataUtil.getLong(AppRaterConstants.KEY_FIRST_LAUNCH_DATE, now);
        // 0 means Later was never chosen, which skips the reminder wait in the last condition.
        final long remindMeClickedDate = PersistentDataUtil.getLong(AppRaterConstants.KEY_REMIND_ME_CLICKED_DATE, 0L);
        // All four conditions must hold. Example: there are enough launches and points, and the
        // first launch is far enough back, but Later was pressed one day ago. The result is still
        // false while DAYS_BEFORE_REMINDED_UNTIL_PROMPT is above one.
        return PersistentDataUtil.getInt(AppRaterConstants.KEY_LAUNCH_COUNT, 0) >= AppRaterConstants.LAUNCH_COUNT_UNTIL_PROMPT
                && PersistentDataUtil.getInt(AppRaterConstants.KEY_EVENT_COUNT, 0) >= AppRaterConstants.EVENT_COUNT_UNTIL_PROMPT
                && now - firstLaunchDate >= TimeUnit.DAYS.toMillis(AppRaterConstants.DAYS_UNTIL_PROMPT)
                && (remindMeClickedDate == 0L
                || now - remindMeClickedDate >= TimeUnit.DAYS.toMillis(AppRaterConstants.DAYS_BEFORE_REMINDED_UNTIL_PROMPT));
    }

    /**
     * Only users still on the default version get the suggestion to choose their region.
     */
    private boolean isChangeVersionDue() {
        // Either final answer ends the suggestion for good, whatever the point count.
        if (PersistentDataUtil.getBoolean(AppRaterConstants.KEY_USER_CHANGED_VERSION, false)
                || PersistentDataUtil.getBoolean(AppRaterConstants.KEY_USER_DECLINED_CHANGE_VERSION, false)) {
            return false;
        }
        // The point count is checked first, so VersionManager is asked only once enough points
        // have been collected.
        return PersistentDataUtil.getInt(AppRaterConstants.KEY_CHANGE_VERSION_EVENT_COUNT, 0) >= AppRaterConstants.CHANGE_VERSION_EVENT_COUNT_UNTIL_PROMPT
                && VersionManager.getINSTANCE().currentVersion().isDefault();
    }
}
