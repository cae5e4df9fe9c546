/*
 * Shows a dialog that asks the user to allow trip push notifications and logs their response.
 * onCreateView inflates the permission layout, and onViewCreated logs a seen event, then fills in
 * the title, message and the close, no and yes buttons through BaseDialogFragment. The yes and no
 * handlers log granted or denied before handing on to the base class.
 * NewsPushPermissionDialogFragment extends this class and runs all of it before setting its own
 * texts.
 */
package de.eldemex.wohinduwillst.feature.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment;
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker;

public class TripsPushPermissionDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View v = inflater.inflate(R.layout.dialog_notifications_permission, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // tracking
        FirebaseTracker.Companion.getInstance(getActivity()).logEvent("notification_trip_seen", null);

        String title = getActivity().getString(R.string.dialog_notifications_permission_title);
        String message = getActivity().getString(R.string.dialog_notifications_permission_message);

        // toUpperCase without a locale argument uses the device's default locale.
        addTitle(title.toUpperCase());
        addMessage(message);
        addCloseButton();
        addNoButton();
        addYesButton();
    }

    @Override
    protected void onYesClicked() {
        // tracking
        FirebaseTracker.Companion.getInstance(this.getActivity()).logEvent("notification_trip_granted", null);
        // The event is logged before the base handler runs, whatever that handler then does.
        super.onYesClicked();
    }

    @Override
    protected void onNoClicked() {
        // tracking
        FirebaseTracker.Companion.getInstance(this.getActivity()).logEvent("notification_trip_denied", null);
        super.onNoClicked();
    }
}
