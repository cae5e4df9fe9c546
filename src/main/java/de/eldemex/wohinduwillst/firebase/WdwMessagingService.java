/*
 * Logs incoming push messages and re-subscribes topics on a new token, sharing the subscription
 * logic with WdwFirebaseIdService.
 */
package de.eldemex.wohinduwillst.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

/**
 * Only logs incoming messages; nothing is shown or stored. A new token re-subscribes the push
 * topics.
 */
public class WdwMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage msg) {
        super.onMessageReceived(msg);

        // Logs the data map, time-to-live, sender, target, collapse key, sent time and
        // notification payload of the message.
        Timber.v("data: " + msg.getData() +
            ", ttl: " + msg.getTtl() +
            ", from: " + msg.getFrom() +
            ", to: " + msg.getTo() +
            ", collapseKey: " + msg.getCollapseKey() +
            ", time: " + msg.getSentTime() +
            ", notification: " + msg.getNotification());
    }

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        // The token argument itself is not passed on; resubscribe takes the topic names from the
        // version and backend settings.
        WdwFirebaseIdService.resubscribe(getApplicationContext());
    }
}
