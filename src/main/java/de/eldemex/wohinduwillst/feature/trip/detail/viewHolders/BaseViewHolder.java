/*
 * Holds the trip and leg that one row of the trip detail list shows, together with the context,
 * the current design and that design's primary color, all read once when the holder is built.
 * Subclasses override setData, call this version first so mTrip and mLeg are set, and then style
 * their own views from those fields.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.feature.trip.detail.adapters.TripAdapter;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    protected Trip mTrip;
    protected Leg mLeg;
    protected final Context mContext;
    protected final int mPrimaryColor;
    protected final Design mDesign;
    protected TripAdapter.InteractionListener interactionListener;

    public BaseViewHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
        // Both values are read only once per holder, so a holder that already exists keeps the
        // design that was current when it was created.
        mDesign = VersionManager.getINSTANCE().currentDesign();
        mPrimaryColor = VersionManager.getINSTANCE().currentDesign().primaryColor();
    }

    /**
     * This method only stores the two fields. Subclasses read mTrip and mLeg straight after their
     * super call, so that call must come first.
     */
    public void setData(Trip trip, Leg leg) {
        this.mTrip = trip;
        this.mLeg = leg;
    }

    public void setInteractionHandler(TripAdapter.InteractionListener legInteractionListener) {
        interactionListener = legInteractionListener;
    }
}
