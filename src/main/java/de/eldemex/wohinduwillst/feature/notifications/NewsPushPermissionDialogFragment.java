package de.eldemex.wohinduwillst.feature.notifications;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.eldemex.wohinduwillst.R;

/**
 * Reuses the trip dialog's layout and button handling but swaps in news texts and news events. It
 * logs through FirebaseAnalytics directly, unlike its parent.
 */
public class NewsPushPermissionDialogFragment extends TripsPushPermissionDialogFragment {

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The parent also logs notification_trip_seen and sets its own title, message and buttons.
        // This override then sets the news texts into the same views and wires the same buttons.
        super.onViewCreated(v, savedInstanceState);

        // tracking
        FirebaseAnalytics.getInstance(getActivity()).logEvent("notification_news_seen", null);

        String title = getActivity().getString(R.string.dialog_notifications_news_permission_title);
        String message = getActivity().getString(R.string.dialog_notifications_news_permission_message);

        addTitle(title.toUpperCase());
        addMessage(message);
        addCloseButton();
        addNoButton();
        addYesButton();
    }

    @Override
    protected void onYesClicked() {
        // tracking
        FirebaseAnalytics.getInstance(this.getActivity()).logEvent("notification_news_granted", null);
        // The event is logged before the parent handler runs, so it is recorded even if the parent
        // dismisses the dialog. The parent also logs its trip event.
        super.onYesClicked();
    }

    @Override
    protected void onNoClicked() {
        // tracking
        FirebaseAnalytics.getInstance(this.getActivity()).logEvent("notification_news_denied", null);
        super.onNoClicked();
    }
}
