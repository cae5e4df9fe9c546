/*
 * Container for the segment views of a selected trip. setTrip turns the trip into segment data
 * through TripSegmentDataHelper, and TripSegmentsViewFactory adds matching child views to this
 * layout. setDataHelper must be called before setTrip. A fade-in animator is built at construction
 * and handed out by getGoInAni for the caller to start.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentDataHelper;
import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentsViewFactory;
import de.eldemex.wohinduwillst.networking.models.Trip;

public class SelectedTripTimelineView extends RelativeLayout {

    private TripSegmentDataHelper dataHelper;
    private TripSegmentsViewFactory mTripSegmentViewFactory;
    private ObjectAnimator goInAnimator;

    public SelectedTripTimelineView(Context context) {
        super(context);
        init();
    }

    public SelectedTripTimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Adds views through the factory on each call. Dereferences dataHelper, so setDataHelper must
     * already have run.
     */
    public void setTrip(Trip trip) {
        mTripSegmentViewFactory.addSegmentViews(this, dataHelper.getTripSegmentDisplayCollectionDataVo(trip));
    }

    private void init() {
        mTripSegmentViewFactory = new TripSegmentsViewFactory(getContext());
        ObjectAnimator alphaGoInAniAnimator = new ObjectAnimator();
        // Fades this view's alpha from 0 to 1 over 500 ms after a 100 ms delay. Nothing here
        // starts it.
        goInAnimator = ObjectAnimator.ofFloat(this, ALPHA, 0, 1);
        goInAnimator.setDuration(500);
        goInAnimator.setStartDelay(100);
    }

    public ObjectAnimator getGoInAni() {
        return goInAnimator;
    }

    public void setDataHelper(TripSegmentDataHelper tripDiplayDataHelper) {
        this.dataHelper = tripDiplayDataHelper;
    }
}
