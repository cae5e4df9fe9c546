/*
 * Shows a row with the count of a segment's additional legs, filled into the more_legs_format
 * string. The row is placed and sized from the segment the same way SelectedTripLegLocationView
 * is.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;

public class SelectedTripLegMoreView extends RelativeLayout {
    private TextView mMoreTextView;

    private Design mDesign;

    public SelectedTripLegMoreView(Context context) {
        super(context);
        init();
    }

    public SelectedTripLegMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setData(TripSegmentVo segment) {
        // additionalLegs fills the format argument of more_legs_format.
        mMoreTextView.setText(getContext().getString(R.string.more_legs_format, segment.additionalLegs));
        setY(segment.displayPosY);
        // Reassigning the edited params lets a layout pass pick up the new height.
        getLayoutParams().height = segment.displayHeight;
        setLayoutParams(getLayoutParams());
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_leg_more, this);
        mDesign = VersionManager.getINSTANCE().currentDesign();
        mMoreTextView = findViewById(R.id.moreTextView);
        mMoreTextView.setTextColor(mDesign.primaryColor());
        // The background is a fixed light colour, while only the text follows the design's primary
        // colour. The params set below keep getLayoutParams() in setData from being null.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_background_50));
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
}
