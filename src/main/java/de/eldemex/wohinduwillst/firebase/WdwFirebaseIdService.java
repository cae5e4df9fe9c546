/*
 * Reacts to push token refreshes by logging the new token and re-subscribing to the push topics.
 * resubscribe holds the shared subscription logic.
 */
package de.eldemex.wohinduwillst.firebase;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

import de.eldemex.wohinduwillst.feature.settings.SettingsManager;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.BackendManager;

import timber.log.Timber;

public class WdwFirebaseIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        Timber.v("FCM token refreshed: " + FirebaseInstanceId.getInstance().getToken());
        resubscribe(getApplicationContext());
    }

    /**
     * Also run from WdwMessagingService.onNewToken, where the Firebase messaging library hands
     * new tokens.
     */
    static void resubscribe(final Context context) {
        String versionId = VersionManager.getINSTANCE().currentVersion().getNotificationTopic();
        // Subscribes only when the current version has a notification topic and the news group
        // setting is on; otherwise it does nothing.
        if (versionId != null && new SettingsManager().isNewsGroupEnabled()) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.subscribeToTopic(versionId);

            // A second topic named by the backend push id is subscribed next to the version topic.
            String pushId = BackendManager.getInstance(context).getFacade().getBackendPushId();
            messaging.subscribeToTopic(pushId);

            Timber.v("FCM resubscribed to topic '" + versionId + "' && '" + pushId + "'");
        }
    }
}
