/*
 * Lays out a horizontal strip of trip timeline views on fixed slots (a left zone, one focused
 * middle slot, a right zone) and scrolls trips through them as a pager-like progress value
 * changes. setTrips and setAreaViews must be called first; setAreaViews reads measured widths and
 * heights, so it needs laid-out area views, and it builds the slots and one reusable view per
 * slot. setProgress uses the integer part of progress to rotate and rebind the view pool, and the
 * fractional part to scrub every view's animators between its slot and the slot to its left.
 * Heights and Y positions scale each trip's duration and start time against a reference trip.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentDataHelper;
import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentImageHelper;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripTimelineViewPointVo;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class TripsContainerView extends FrameLayout {
    /**
     * Reusable view pool, one per slot; its order is rotated as progress changes, so list index i
     * always means slot i.
     */
    private ArrayList<TripTimelineView> mTripTimelineViews;
    /**
     * Fixed slot positions ordered left to right, built once in setAreaViews and never reordered.
     */
    private ArrayList<TripTimelineViewPointVo> mTripTimelineViewPositions;
    /**
     * Views that had no trip and just received one; rebuilt on each rebind and used for the
     * fade-in.
     */
    private ArrayList<TripTimelineView> mUpdatedTimelineViews;
    private TripSegmentDataHelper mTripSegmentDataHelper;
    private TripSegmentImageHelper mTripSegmentImageHelper;
    private SelectedTripContainerView mSelectedTripContainerView;
    private View mLeftAreaView;
    private View mRightAreaView;
    private int mEntryTopMargin;
    private int mEntryBottomMargin;
    /**
     * Starts at -1 so the first setCurrentIndex or setProgress call always rebinds.
     */
    private int mCurrentProgressIndex = -1;
    /**
     * Top of the focused entry: the selected timeline's Y minus the top margin.
     */
    private float mFocusedPosY;
    /**
     * Height used for views lacking trip data: the selected timeline height plus both margins.
     */
    private int mFocusedHeight;
    /**
     * Number of slots left of the focused slot, which also equals mFocusedIndex.
     */
    private int mLeftZoneElementCount;
    private int mSpacing = 0;
    // mFocusedIndex represents the index in mTripTimelineViews not in trips
    private int mFocusedIndex;
    /**
     * While true, newly filled views are not faded in by updateAllContainers.
     */
    private boolean isInitialLoad = true;
    private ArrayList<Trip> trips;

    public TripsContainerView(Context context) {
        super(context);
        init();
    }

    public TripsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The guard makes repeated calls no-ops, since slots and views already exist. The three
     * prepare calls must run in this order: the left zone prepends, the middle slot records the
     * focused index as the left count, and the right zone appends.
     */
    public void setAreaViews(View leftAreaView, SelectedTripContainerView middleAreaView, View rightAreaView, int entryTopMargin, int entryBottomMargin) {
        // If the element has already been loaded, do nothing
        if (mTripTimelineViews.size() > 0) {
            return;
        }

        mLeftAreaView = leftAreaView;
        mSelectedTripContainerView = middleAreaView;
        mRightAreaView = rightAreaView;
        mEntryTopMargin = entryTopMargin;
        mEntryBottomMargin = entryBottomMargin;
        mFocusedPosY = middleAreaView.getSelectedTripTimelineView().getY() - mEntryTopMargin;
        mFocusedHeight = mSelectedTripContainerView.getSelectedTripTimelineView().getHeight() + mEntryTopMargin + mEntryBottomMargin;

        mTripSegmentDataHelper.setAvailableHeight(mSelectedTripContainerView.getSelectedTripTimelineView().getHeight());

        prepareLeftZone();
        prepareMiddleZone();
        prepareRightZone();

        addTripTimelines();
    }

    public void animateIn(boolean isInitialLoad) {
        this.isInitialLoad = isInitialLoad;
        if (isInitialLoad) {
            getInitialGoInAniSet().start();
        }
    }

    /**
     * Rebinds every slot without rotating views, then resets animators to their start, so it suits
     * jumps to an arbitrary index.
     */
    public void setCurrentIndex(int index) {
        //recycle views update heights
        //recalculate relative path height scale
        int indexDiff = index - mCurrentProgressIndex;
        updateAllContainers(index, indexDiff);
        updateTweenTargets(indexDiff);
        updatePlaytime(0);
        mCurrentProgressIndex = index;
    }

    /**
     * Example: going from 4.0 to 5.3 with 9 slots gives roundedProgress 5 and indexDiff 1, so
     * views rotate by one and rebind. The 0.3 remainder then becomes play time 30. Jumps of at
     * least the slot count skip rotation because every view is rebound anyway.
     */
    public void setProgress(float progress, float offset) {
        if (mTripTimelineViews.size() == 0) {
            return;
        }

        int roundedProgress = (int)progress;
        if (roundedProgress != mCurrentProgressIndex) {
            int indexDiff = roundedProgress - mCurrentProgressIndex;
            if (Math.abs(indexDiff) >= mTripTimelineViewPositions.size()) {
                updateAllContainers(roundedProgress, indexDiff);
            } else {
                updateContainerRange(roundedProgress, indexDiff);
            }

            updateTweenTargets(indexDiff);
            mCurrentProgressIndex = roundedProgress;
        }
        // Play time is the distance of progress from the bound index, so the fractional part
        // drives the tween.
        updatePlaytime((progress > mCurrentProgressIndex) ? progress - mCurrentProgressIndex : mCurrentProgressIndex - progress);
    }

    private void init() {
        mTripTimelineViews = new ArrayList<>();
        mTripTimelineViewPositions = new ArrayList<>();
        mTripSegmentDataHelper = new TripSegmentDataHelper(getContext());
        mTripSegmentImageHelper = new TripSegmentImageHelper(getContext());
        mSpacing = getResources().getDimensionPixelOffset(R.dimen.trip_timeline_view_spacing);
    }

    /**
     * Each view tweens from its own slot to the slot on its left. Slot 0 has no left neighbour, so
     * it moves mSpacing further left and keeps its width and alpha.
     */
    public void updateTweenTargets(int diff) {
        Trip referenceTrip = getReferenceTrip(diff);
        for (int index = 0; index < mTripTimelineViews.size(); index++) {
            TripTimelineView timeline = mTripTimelineViews.get(index);
            int nextIndex = index - 1;

            // set out data
            float xOutPos = mTripTimelineViewPositions.get(index).xPos;
            int lineWidth = mTripTimelineViewPositions.get(index).lineWidth;
            float alpha = mTripTimelineViewPositions.get(index).labelAlpha;

            // set in data
            float xInPos;
            int nextLineWidth;
            float nextAlpha;

            if (nextIndex >= 0 && nextIndex < mTripTimelineViewPositions.size()) {
                xInPos = mTripTimelineViewPositions.get(nextIndex).xPos;
                nextLineWidth = mTripTimelineViewPositions.get(nextIndex).lineWidth;
                nextAlpha = mTripTimelineViewPositions.get(nextIndex).labelAlpha;
            } else {
                xInPos = xOutPos - mSpacing;
                nextLineWidth = lineWidth;
                nextAlpha = alpha;
            }

            int targetHeight = getTargetHeight(timeline.getTrip(), referenceTrip);
            float newYPos = getTargetPosY(timeline.getTrip(), referenceTrip, targetHeight);

            timeline.xPropertyValueHolder.setFloatValues(xOutPos, xInPos);
            timeline.widthPropertyValueHolder.setIntValues(lineWidth, nextLineWidth);
            timeline.alphaValueAnimator.setFloatValues(alpha, nextAlpha);

            // When moving backwards the height and Y tweens are reversed: they start at the target
            // and end at the view's current layout values.
            if (diff >= 0) {
                timeline.heightPropertyValueHolder.setIntValues(timeline.height, targetHeight);
                timeline.yPropertyValueHolder.setFloatValues(timeline.yPos, newYPos);
            } else {
                timeline.heightPropertyValueHolder.setIntValues(targetHeight, timeline.getLayoutParams().height);
                timeline.yPropertyValueHolder.setFloatValues(newYPos, timeline.getY());
            }
        }
    }

    /**
     * A progress fraction of 0.25 becomes 25 ms of play time on each of the three animators of
     * every view.
     */
    private void updatePlaytime(float progress) {
        long progressPlayTime = Math.round(progress * 100);
        for (TripTimelineView timeline : mTripTimelineViews) {
            timeline.animator.setCurrentPlayTime(progressPlayTime);
            timeline.widthAnimator.setCurrentPlayTime(progressPlayTime);
            timeline.alphaValueAnimator.setCurrentPlayTime(progressPlayTime);
        }
    }

    // Updates a range of views.
    private void updateContainerRange(int progress, int diff) {
        if (diff == 0) {
            return;
        }

        // A negative distance rotates left: for diff 1 the first view moves to the end, so views
        // keep the trips they already show at their new slot index.
        Collections.rotate(mTripTimelineViews, -diff);
        updateAllContainers(progress, diff);
    }

    // Updates all TripTimelineViews.
    private void updateAllContainers(int progress, int diff) {
        mUpdatedTimelineViews = new ArrayList<>();

        // Slot i shows trip progress - mLeftZoneElementCount + i; indices outside trips get null,
        // which leaves that slot empty.
        int tripIndex = progress - mLeftZoneElementCount;
        for (int index = 0; index < mTripTimelineViewPositions.size(); ++index) {
            int calculatedDataIndex = tripIndex + index;
            TripTimelineView timeline = mTripTimelineViews.get(index);

            // Collected before setTrip overwrites the old trip, so only views going from empty to
            // filled fade in.
            if (timeline.getTrip() == null && hasData(calculatedDataIndex)) {
                mUpdatedTimelineViews.add(timeline);
            }

            timeline.setTrip(calculatedDataIndex >= 0 && calculatedDataIndex < trips.size() ? trips.get(calculatedDataIndex) : null);
            timeline.setIndex(calculatedDataIndex);
        }

        if (!isInitialLoad && (mUpdatedTimelineViews.size() > 0)) {
            getAlphaGoInAniSet(diff).start();
        }

        updateScaleDependendValues();
    }

    private boolean hasData(int calculatedDataIndex) {
        if (calculatedDataIndex < 0) {
            return false;
        }

        return calculatedDataIndex < trips.size();
    }

    /**
     * Uses the focused slot's trip as the reference; if that slot is empty, it returns and leaves
     * the previous height and yPos values.
     */
    public void updateScaleDependendValues() {
        Trip referenceTrip = mTripTimelineViews.get(mFocusedIndex).getTrip();
        if (referenceTrip == null) {
            return;
        }

        for (TripTimelineView timeline : mTripTimelineViews) {
            timeline.height = getTargetHeight(timeline.getTrip(), referenceTrip);
            timeline.yPos = getTargetPosY(timeline.getTrip(), referenceTrip, timeline.height);
        }
    }

    /**
     * Walks left from the left area's right edge in steps of view width plus spacing until past
     * minus one view width. Example: left width 300, view width 100, spacing 20 gives slots at
     * 180, 60, -60 and -180, so the last slot starts off screen. Prepending keeps the list in
     * left-to-right order.
     */
    private void prepareLeftZone() {
        mLeftZoneElementCount = 0;
        int lineWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.trip_timeline_view_line_width);
        float posX = mLeftAreaView.getWidth();
        int width = -getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_width);
        while (posX >= width) {
            mLeftZoneElementCount++;
            // prepend positions
            posX = posX - (getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_width) + mSpacing);
            TripTimelineViewPointVo location = new TripTimelineViewPointVo((int) posX, lineWidth, 1f);
            mTripTimelineViewPositions.add(0, location);
        }
    }

    private void prepareMiddleZone() {
        // The focused index directly follows the left zone positions
        mFocusedIndex = mTripTimelineViewPositions.size();

        int lineWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.trip_timeline_view_line_width);
        int width = mLeftAreaView.getWidth();
        // The focused slot starts at the left area's right edge, with label alpha 0 rather than
        // the 1 of the side slots.
        TripTimelineViewPointVo location = new TripTimelineViewPointVo((int) width, lineWidth, 0f);
        mTripTimelineViewPositions.add(location);
    }

    private void prepareRightZone() {
        int lineWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.trip_timeline_view_line_width);
        // Fills from just inside the right area to one view width past its right edge, so a view
        // is ready to scroll in.
        float startX = mRightAreaView.getX() + mSpacing;
        float endX = mRightAreaView.getX() + mRightAreaView.getWidth() + getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_width);
        while (startX <= endX) {
            TripTimelineViewPointVo location = new TripTimelineViewPointVo((int) startX, lineWidth, 1f);
            mTripTimelineViewPositions.add(location);

            startX += getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_width) + mSpacing;
        }
    }

    /**
     * Creates exactly one non-clickable view per slot, so the pool size matches the slot count
     * used by the index loops.
     */
    private void addTripTimelines() {
        for (int i = 0; i < mTripTimelineViewPositions.size(); ++i) {
            TripTimelineView triptimeline = new TripTimelineView(getContext());
            triptimeline.setSegmentDataHelper(mTripSegmentDataHelper);
            triptimeline.setSegmentImageHelper(mTripSegmentImageHelper);
            triptimeline.setClickable(false);
            addView(triptimeline);
            mTripTimelineViews.add(triptimeline);
        }
    }

    // If swiping right get the right trip otherwise get the current focused trip
    private Trip getReferenceTrip(int diff) {
        Trip trip;
        if (diff >= 0) {
            trip = mTripTimelineViews.get(mFocusedIndex+1).getTrip();
        } else {
            trip = mTripTimelineViews.get(mFocusedIndex).getTrip();
        }
        // If the next trip is null then get the focused trip
        if (trip == null) {
            trip = mTripTimelineViews.get(mFocusedIndex).getTrip();
        }
        return trip;
    }

    // Gets the Y position of the top edge
    private float getTargetPosY(Trip actualTrip, Trip referenceTrip, int targetHeight) {
        int timelineHeight = mSelectedTripContainerView.getSelectedTripTimelineView().getHeight();
        float posY = mFocusedPosY;

        if (actualTrip != null && referenceTrip != null) {
            double minuteHeight = (double) timelineHeight / referenceTrip.getTripDuration().getMinutes();
            long referenceTimeMillis = DateUtil.getDate(referenceTrip.getFrom().getPlannedTime()).getTime();
            long currentTimeMillis = DateUtil.getDate(actualTrip.getFrom().getPlannedTime()).getTime();
            double minutesDifference = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - referenceTimeMillis);
            posY = (float) (posY + (double) minutesDifference * minuteHeight);
        }

        // The clamp keeps at least trip_timeline_min_offset of the entry's bottom below the top,
        // and keeps its top trip_timeline_max_offset above the right area's bottom.
        float minimumOffset = getResources().getDimensionPixelSize(R.dimen.trip_timeline_min_offset) - targetHeight;
        float maximumOffset = mRightAreaView.getHeight() - getResources().getDimensionPixelSize(R.dimen.trip_timeline_max_offset);

        if (posY < minimumOffset) {
            posY = minimumOffset;
        } else if (posY > maximumOffset) {
            posY = maximumOffset;
        }
        return posY;
    }

    // Uses the referenceTrip object as focus as opposed to the mFocusedIndex
    private int getTargetHeight(Trip actualTrip, Trip referenceTrip) {
        int timelineHeight = mSelectedTripContainerView.getSelectedTripTimelineView().getHeight();
        float height = (float) mFocusedHeight;
        if (actualTrip != null && referenceTrip != null) {
            double totalMinutes = (double) referenceTrip.getTripDuration().getMinutes();
            height = (float) (timelineHeight * ((double) actualTrip.getTripDuration().getMinutes()/totalMinutes) + mEntryTopMargin + mEntryBottomMargin);
        }
        return (int) height;
    }

    private AnimatorSet getInitialGoInAniSet() {
        ArrayList<Animator> animatorSets = new ArrayList<>();
        AnimatorSet animatorSet = new AnimatorSet();
        int delay = 0;

        for (int index = 0; index < mTripTimelineViewPositions.size(); ++index) {
            TripTimelineView timeline = mTripTimelineViews.get(index);
            TripTimelineViewPointVo startPosition = mTripTimelineViewPositions.get(index);
            // Only slots whose X lies between 0 and the right area's right edge are animated;
            // off-screen slots keep their current alpha.
            if (startPosition.xPos < 0 || startPosition.xPos > mRightAreaView.getX() + mRightAreaView.getWidth()) {
                continue;
            }

            timeline.setAlpha(0);
            animatorSets.add(timeline.getInitialGoInAniSet(startPosition.xPos, delay));
            // Each visible view starts 100 ms after the previous one, going left to right.
            delay += 100;
        }

        animatorSet.playTogether(animatorSets);
        return animatorSet;
    }

    private AnimatorSet getAlphaGoInAniSet(int diff) {
        ArrayList<Animator> animatorSets = new ArrayList<>();
        AnimatorSet animatorSet = new AnimatorSet();

        // This reverses mUpdatedTimelineViews in place, so when moving forward the stagger runs
        // from the rightmost filled slot back to the left.
        if (diff > 0) {
            Collections.reverse(mUpdatedTimelineViews);
        }

        int delay = 0;
        for (int index = 0; index < mUpdatedTimelineViews.size(); ++index) {
            TripTimelineView timeline = mUpdatedTimelineViews.get(index);
            timeline.setAlpha(0);
            animatorSets.add(timeline.getAlphaGoInAniSet(delay));
            delay += 100;
        }

        animatorSet.playTogether(animatorSets);
        return animatorSet;
    }

    public TripSegmentDataHelper getDataHelper() {
        return mTripSegmentDataHelper;
    }

    /**
     * The list is kept by reference and read on every rebind, so it must be set before setProgress
     * or setCurrentIndex is called.
     */
    public void setTrips(ArrayList<Trip> trips) {
        this.trips = trips;
    }
}
