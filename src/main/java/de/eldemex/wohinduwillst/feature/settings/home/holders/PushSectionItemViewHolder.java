/*
 * Binds a push-notification settings section that has two switches, one for trip messages and one
 * for news. Each toggle writes the new state into the bound PushSectionVo. It then hands the whole
 * section to the interaction handler and logs a granted or denied tracking event. The bound
 * section must be a PushSectionVo, because getData casts the stored data.
 */
package de.eldemex.wohinduwillst.feature.settings.home.holders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.settings.vos.BaseSectionVo;
import de.eldemex.wohinduwillst.feature.settings.vos.PushSectionVo;
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker;

public class PushSectionItemViewHolder extends BaseSectionItemViewHolder {

    private final TextView mGroupTripTitle;
    private final TextView mGroupTripSubtitle;
    private final SwitchCompat mGroupTripSwitch;

    private final TextView mGroupNewsTitle;
    private final TextView mGroupNewsSubtitle;
    private final SwitchCompat mGroupNewsSwitch;

    public PushSectionItemViewHolder(View itemView) {
        super(itemView);

        mGroupTripTitle = itemView.findViewById(R.id.groupTripTitle);
        mGroupTripSubtitle = itemView.findViewById(R.id.groupTripSubtitle);
        mGroupTripSwitch = itemView.findViewById(R.id.groupTripSwitch);

        mGroupNewsTitle = itemView.findViewById(R.id.groupNewsTitle);
        mGroupNewsSubtitle = itemView.findViewById(R.id.groupNewsSubtitle);
        mGroupNewsSwitch = itemView.findViewById(R.id.groupNewsSwitch);
    }


    @Override
    public void setData(BaseSectionVo data) {
        // The base class stores the section first, and the getData calls below depend on that.
        super.setData(data);


        mGroupTripTitle.setText(getData().groupTripTitle);
        mGroupTripSubtitle.setText(getData().groupTripSubtitle);
        mGroupTripSwitch.setChecked(getData().isTripsGroupEnabled());
        // The lambda calls getData() when the switch is toggled, so it acts on whichever section
        // is bound at that moment. For example, switching it on sets the trip flag to true and
        // logs "settings_notification_trip_granted".
        mGroupTripSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            getData().setIsTripsGroupEnabled(b);
            mInteractionHandler.onSectionChanged(getData());
            String event = b ? "settings_notification_trip_granted" : "settings_notification_trip_denied";
            FirebaseTracker.Companion.getInstance(itemView.getContext()).logEvent(event,null);
        });


        mGroupNewsTitle.setText(getData().groupNewsTitle);
        mGroupNewsSubtitle.setText(getData().groupNewsSubtitle);
        mGroupNewsSwitch.setChecked(getData().isNewsGroupEnabled());
        // This follows the same steps as the trip switch, using the news flag and the news event
        // names.
        mGroupNewsSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            getData().setIsNewsGroupEnabled(b);
            mInteractionHandler.onSectionChanged(getData());
            String event = b ? "settings_notification_news_granted" : "settings_notification_news_denied";
            FirebaseTracker.Companion.getInstance(itemView.getContext()).logEvent(event,null);
        });
    }

    /**
     * Casts the stored section. If a section of another type were bound to this holder, the first
     * call would throw ClassCastException.
     */
    public PushSectionVo getData() {
        return (PushSectionVo) mData;
    }
}
