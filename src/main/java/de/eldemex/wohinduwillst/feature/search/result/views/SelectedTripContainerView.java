/*
 * Holds the selected trip's header, timeline and footer views and slides horizontally with a
 * pager. One 100 ms ObjectAnimator on View.X is never started, only scrubbed: setProgress turns
 * the page offset into a play time, and updateTweenTargets picks its start and end X from the
 * positions stored by setTweenPositions. setTrip pushes a trip into all three children and
 * recentres the view. It then shows the children at once or fades them in together.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentDataHelper;
import de.eldemex.wohinduwillst.networking.models.Trip;

public class SelectedTripContainerView extends LinearLayout {

    private SelectedTripHeaderView mSelectedTripHeaderView;
    private SelectedTripFooterView mSelectedTripFooterView;
    private SelectedTripTimelineView selectedTripTimelineView;
    /**
     * Its 100 ms duration lets a 0..1 page offset map straight onto 0..100 ms of play time.
     */
    private ObjectAnimator animator;
    private PropertyValuesHolder xPropertyValueHolder;

    /**
     * Last whole page index seen by setProgress. The start value -1 makes a first call at page 0
     * or above count as a forward change.
     */
    private int mCurrentIndex = -1;
    public float mLeft;
    public float mCenter;
    public float mRight;
    private Trip trip;
    private AnimatorSet mGoInAnimatorSet;

    public SelectedTripContainerView(Context context) {
        super(context);
        init();
    }

    public SelectedTripContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setDataHelper(TripSegmentDataHelper dataHelper) {
        selectedTripTimelineView.setDataHelper(dataHelper);
    }

    public void setTrip(Trip trip, boolean animate) {
        // Trips are compared by reference, so passing the trip already shown does nothing, not
        // even the fade.
        if (trip == null || trip == this.trip) return;

        this.trip = trip;

        setX(mCenter);

        xPropertyValueHolder.setFloatValues(mCenter, mCenter);
        // These steps leave a tween from mCenter toward mLeft minus the width, wound back to play
        // time 0, so the view rests at mCenter.
        updateTweenTargets(0);
        updatePlaytime(0);

        selectedTripTimelineView.setTrip(this.trip);
        mSelectedTripHeaderView.setTrip(this.trip);
        mSelectedTripFooterView.setTrip(this.trip);

        if (animate) {
            // Each child is hidden before the set starts. Cancelling first restarts a fade that is
            // still running.
            selectedTripTimelineView.setAlpha(0);
            selectedTripTimelineView.clearAnimation();
            mSelectedTripHeaderView.setAlpha(0);
            mSelectedTripHeaderView.clearAnimation();
            mSelectedTripFooterView.setAlpha(0);
            mSelectedTripFooterView.clearAnimation();
            mGoInAnimatorSet.cancel();
            mGoInAnimatorSet.start();
        } else {
            selectedTripTimelineView.setAlpha(1);
            mSelectedTripHeaderView.setAlpha(1);
            mSelectedTripFooterView.setAlpha(1);
        }
    }

    public void setProgress(float position, float positionOffset) {
        // Calculate update target if `position` has changed
        int index = (int)position;
        // Example: mCurrentIndex 1 and position 2.3 give index 2, a change of +1, so the forward
        // tween is rebuilt before the 0.3 offset is applied.
        if (index != mCurrentIndex) {
            updateTweenTargets(index - mCurrentIndex);
            mCurrentIndex = index;
        }

        updatePlaytime(positionOffset);
    }

    public void setTweenPositions(float a, float b, float c) {
        mLeft = a;
        mCenter = b;
        mRight = c;

        updateTweenTargets(0);
        updatePlaytime(0);
    }

    public void updateTweenTargets(int indexChange) {
        // A forward or unchanged index moves the view from mCenter out to mLeft minus its own
        // width, which is just mLeft before layout while getWidth() is 0. A backward change brings
        // it in from mRight to its current X.
        if (indexChange >= 0) {
            xPropertyValueHolder.setFloatValues(mCenter, mLeft - this.getWidth());
        } else {
            xPropertyValueHolder.setFloatValues(mRight, this.getX());
        }
    }

    private void updatePlaytime(float positionOffset) {
        // Example: offset 0.37 gives 37 ms. The animator's default interpolator then decides how
        // far along X that is.
        long toPlaytime = Math.round(positionOffset * 100);
        animator.setCurrentPlayTime(toPlaytime);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_selected_container, this);
        mSelectedTripHeaderView = findViewById(R.id.tripSelectedHeaderView);
        mSelectedTripFooterView = findViewById(R.id.tripSelectedFooterView);
        selectedTripTimelineView = findViewById(R.id.selectedTripTimelineView);

        xPropertyValueHolder = PropertyValuesHolder.ofFloat(View.X, 0f, 0f);
        animator = ObjectAnimator.ofPropertyValuesHolder(this, xPropertyValueHolder);
        animator.setDuration(100);

        mGoInAnimatorSet = new AnimatorSet();
        mGoInAnimatorSet.playTogether(
                mSelectedTripHeaderView.getGoInAni(),
                selectedTripTimelineView.getGoInAni(),
                mSelectedTripFooterView.getGoInAni()
        );
    }

    public SelectedTripHeaderView getHeaderView() {
        return mSelectedTripHeaderView;
    }

    public RelativeLayout getSelectedTripTimelineView() { return selectedTripTimelineView; }

    public Trip getTrip() {
        return trip;
    }

    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
    }

}
