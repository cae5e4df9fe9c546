/*
 * Shows the arrival location name of one trip segment's leg, placed at the segment's vertical
 * position with the segment's height.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;

public class SelectedTripLegLocationView extends RelativeLayout {
    private TextView mLocationNameTextView;

    public SelectedTripLegLocationView(Context context) {
        super(context);
        init();
    }

    public SelectedTripLegLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setData(TripSegmentVo segment) {
        mLocationNameTextView.setText(segment.leg.getArrival().getLocation().getLocationName());
        // setY positions the view inside its parent. Reassigning the edited params makes the new
        // height take effect in a layout pass.
        setY(segment.displayPosY);
        getLayoutParams().height = segment.displayHeight;
        setLayoutParams(getLayoutParams());
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_leg_location, this);
        mLocationNameTextView = findViewById(R.id.locationName);
        // Gives the view its own params, so getLayoutParams() in setData is not null even before
        // the view is added to a parent.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
}
