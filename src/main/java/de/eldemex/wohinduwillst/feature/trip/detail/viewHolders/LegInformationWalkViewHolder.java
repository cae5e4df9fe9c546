/*
 * Fills the information row of a walking leg with its icon, its duration and its distance in
 * meters. Tapping the route label, the icon or the distance opens a walking route between the
 * leg's departure and arrival coordinates, through an app chooser.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Stop;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

public class LegInformationWalkViewHolder extends BaseViewHolder {
    private final TextView mWalkDistance;
    private final TextView mDuration;
    private final ImageView mIconImageView;

    public LegInformationWalkViewHolder(View itemView) {
        super(itemView);

        mDuration = itemView.findViewById(R.id.duration);
        mWalkDistance = itemView.findViewById(R.id.walkDistance);
        mIconImageView = itemView.findViewById(R.id.rideshareByIcon);

        // The listeners are attached once, and onItemClicked reads mLeg only at click time, so a
        // tap always acts on the leg bound last.
        itemView.findViewById(R.id.tv_walking_route).setOnClickListener(v -> onItemClicked());
        mIconImageView.setOnClickListener(v -> onItemClicked());
        mWalkDistance.setOnClickListener(v -> onItemClicked());
    }

    @Override
    public void setData(Trip trip, Leg leg) {
        super.setData(trip, leg);

        setLegIcon();
        setDuration();
        setWalkDistance();
    }

    private void setLegIcon() {
        String iconUrl = BackendManager.getInstance(mContext).getFacade().getBaseUrl() + mLeg.getIcon();

        mIconImageView.setColorFilter(Color.WHITE);
        Glide.with(mContext).load(iconUrl).fitCenter().into(mIconImageView);
    }

    private void setDuration() {
        mDuration.setText(DateUtil.getDuration(mLeg.getLegDuration().getMinutes()));
    }

    private void setWalkDistance() {
        // "%d" needs an integral value from getMeters; any other type makes String.format throw.
        // For example, 350 is shown as "350 m".
        mWalkDistance.setText(String.format("%d m", mLeg.getDistance().getMeters()));
    }

    public void onItemClicked() {

        Stop departure = mLeg.getDeparture();
        Stop arrival = mLeg.getArrival();
        // Nothing happens unless both stops exist. The coordinates go into the URL through "%s",
        // so their string form is used, for example origin=52.52,13.40.
        if (departure != null && arrival != null) {
            Uri gmmIntentUri = Uri.parse(String.format(
                "https://www.google.com/maps/dir/?api=1&origin=%s,%s&destination=%s,%s&travelmode=walking",
                departure.getLocation().getPosition().getLatitude(), departure.getLocation().getPosition().getLongitude(),
                arrival.getLocation().getPosition().getLatitude(), arrival.getLocation().getPosition().getLongitude()));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // createChooser asks the user which app should open the route each time, instead of
            // opening a default app directly.
            itemView.getContext().startActivity(Intent.createChooser(mapIntent,
                itemView.getContext().getString(R.string.intent_walking_route)));
        }
    }
}
