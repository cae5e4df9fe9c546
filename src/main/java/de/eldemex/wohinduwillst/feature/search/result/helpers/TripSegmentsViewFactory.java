/*
 * Rebuilds a layout's children from a segment model. It clears the holder, then adds one view per
 * segment in display order, picking the view class from the segment's display type and handing the
 * segment to it.
 */
package de.eldemex.wohinduwillst.feature.search.result.helpers;

import android.content.Context;
import android.widget.RelativeLayout;

import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripLegIokiView;
import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripLegLocationView;
import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripLegMoreView;
import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripLegRideshareView;
import de.eldemex.wohinduwillst.feature.search.result.views.SelectedTripLegTransportationView;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentsVo;

public class TripSegmentsViewFactory {
    private final Context mContext;

    public TripSegmentsViewFactory(Context context) {
        mContext = context;
    }

    public void addSegmentViews(RelativeLayout holderView, TripSegmentsVo segmentsData) {
        // Clearing first means a second call with another model replaces the old views instead of
        // appending to them.
        holderView.removeAllViews();

        for (TripSegmentVo segment : segmentsData.segments) {
            switch (segment.displayType) {
                case Location:
                    SelectedTripLegLocationView locationView = new SelectedTripLegLocationView(mContext);
                    locationView.setData(segment);
                    holderView.addView(locationView);
                    break;
                case More:
                    SelectedTripLegMoreView legMoreView = new SelectedTripLegMoreView(mContext);
                    legMoreView.setData(segment);
                    holderView.addView(legMoreView);
                    break;
                // These three types share one view class, and only that class also receives the
                // total number of segments.
                case Transportation: case AUTONOMOUS: case OnDemandTransportation:
                    SelectedTripLegTransportationView legTransportationView = new SelectedTripLegTransportationView(mContext, segmentsData.segments.size());
                    legTransportationView.setData(segment);
                    holderView.addView(legTransportationView);
                    break;
                case IOKI:
                    SelectedTripLegIokiView iokiView = new SelectedTripLegIokiView(mContext);
                    iokiView.setData(segment);
                    holderView.addView(iokiView);
                    break;
                case RideShare:
                    SelectedTripLegRideshareView rideshareView = new SelectedTripLegRideshareView(mContext);
                    rideshareView.setData(segment);
                    holderView.addView(rideshareView);
                    break;
                // Any other display type adds no view.
                default: break;
            }
        }
    }
}
