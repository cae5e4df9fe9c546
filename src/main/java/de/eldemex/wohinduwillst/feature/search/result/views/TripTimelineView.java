/*
 * Shows one trip as a timeline column: the planned departure time at the top, the planned arrival
 * time at the bottom, and a bitmap of the trip's segments in between. setTrip relies on both
 * helpers being set first. init builds public animators whose start and end values are equal, so
 * running them unchanged changes nothing. They are public so their values can be replaced before
 * starting, which lets the same objects move, resize and fade the column. HeightProperty and
 * WidthProperty animate through layout params. The two AnimatorSet methods build fresh entry
 * animations on each call.
 */
package de.eldemex.wohinduwillst.feature.search.result.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentDataHelper;
import de.eldemex.wohinduwillst.feature.search.result.helpers.TripSegmentImageHelper;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentsVo;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.utils.DateUtil;

public class TripTimelineView extends RelativeLayout {

    private TextView mDepartureTime;
    private TextView mArrivalTime;
    private ImageView mSegmentsImageView;
    private TripSegmentDataHelper mSegmentDataHelper;
    private TripSegmentImageHelper mSegmentImageHelper;
    private int index;
    private Trip trip;
    /**
     * These three holders feed the same animator, which moves this view and changes its height
     * together.
     */
    public PropertyValuesHolder xPropertyValueHolder;
    public PropertyValuesHolder yPropertyValueHolder;
    public PropertyValuesHolder heightPropertyValueHolder;
    public ObjectAnimator animator;
    public float yPos;
    public int width;
    public ObjectAnimator widthAnimator;
    public PropertyValuesHolder widthPropertyValueHolder;
    public int height;
    public ValueAnimator alphaValueAnimator;

    public TripTimelineView(Context context) {
        super(context);
        init();
    }

    public TripTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TripTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A null trip makes the view INVISIBLE, keeping its space, and leaves the previous texts and
     * bitmap in place. A non-null trip uses both helpers to turn its segments into a single
     * bitmap.
     */
    public void setTrip(Trip trip) {
        this.trip = trip;
        if (trip != null) {
            String departureTime = DateUtil.getDateTimeDisplayText(trip.getFrom().getPlannedTime());
            mDepartureTime.setText(departureTime);
            String arrivalTime = DateUtil.getDateTimeDisplayText(trip.getTo().getPlannedTime());
            mArrivalTime.setText(arrivalTime);
            TripSegmentsVo tripSegments = mSegmentDataHelper.getTripSegmentDisplayCollectionDataVo(this.trip);
            final Bitmap displayBitmap = mSegmentImageHelper.getSegmentsBitmap(tripSegments);
            // A lone AUTONOMOUS segment is drawn with FIT_START, which keeps its aspect ratio and
            // anchors it at the start. Any other trip is stretched with FIT_XY to fill the image
            // view.
            if (tripSegments.segments.size() == 1
                && tripSegments.segments.get(0).displayType == TripSegmentVo.DisplayType.AUTONOMOUS) {
                mSegmentsImageView.setScaleType(ImageView.ScaleType.FIT_START);
            }
            else {
                mSegmentsImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            mSegmentsImageView.setImageBitmap(displayBitmap);
            setVisibility(VISIBLE);
        }
        else {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * Height from the last layout pass, which is 0 before the label has been laid out.
     */
    public int getTopMargin() {
        return mDepartureTime.getHeight();
    }

    public int getBottomMargin() {
        return mArrivalTime.getHeight();
    }

    /**
     * Fades in over 500 ms while sliding in from one timeline-view width to the right,
     * overshooting slightly before settling at xPos. For example, with a width of 80 and an xPos
     * of 200, X runs from 280 to 200. Both animations start together after startDelay.
     */
    public AnimatorSet getInitialGoInAniSet(int xPos, int startDelay) {
        ObjectAnimator alphaGoInAniAnimator = new ObjectAnimator();
        alphaGoInAniAnimator = ObjectAnimator.ofFloat(this, ALPHA, 0, 1);
        alphaGoInAniAnimator.setDuration(500);
        alphaGoInAniAnimator.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator xGoInAniAnimator = new ObjectAnimator();
        int startX = getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_width) + xPos;
        xGoInAniAnimator = ObjectAnimator.ofFloat(this, X, startX, xPos);
        xGoInAniAnimator.setDuration(500);
        xGoInAniAnimator.setInterpolator(new OvershootInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaGoInAniAnimator, xGoInAniAnimator);
        animatorSet.setStartDelay(startDelay);

        return animatorSet;
    }

    /**
     * Alpha-only variant of the entry animation, with the same duration and easing but no slide.
     */
    public AnimatorSet getAlphaGoInAniSet(int startDelay) {
        ObjectAnimator alphaGoInAniAnimator = new ObjectAnimator();
        alphaGoInAniAnimator = ObjectAnimator.ofFloat(this, ALPHA, 0, 1);
        alphaGoInAniAnimator.setDuration(500);
        alphaGoInAniAnimator.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaGoInAniAnimator);
        animatorSet.setStartDelay(startDelay);

        return animatorSet;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_timeline, this);

        mDepartureTime = findViewById(R.id.departureTime);
        mArrivalTime = findViewById(R.id.arrivalTime);
        mSegmentsImageView = findViewById(R.id.segmentsImageView);

        // Start and end are both 0 until a caller sets real values.
        xPropertyValueHolder = PropertyValuesHolder.ofFloat(X, 0, 0);
        yPropertyValueHolder = PropertyValuesHolder.ofFloat(Y, 0, 0);

        heightPropertyValueHolder = PropertyValuesHolder.ofInt(new HeightProperty(), 0, 0);

        animator = ObjectAnimator.ofPropertyValuesHolder(this, xPropertyValueHolder,
            yPropertyValueHolder, heightPropertyValueHolder);
        animator.setDuration(100);

        // The line width is used as both the start and the end value of the width animation.
        int width = getContext().getResources().getDimensionPixelOffset(R.dimen.trip_timeline_view_line_width);

        widthPropertyValueHolder = PropertyValuesHolder.ofInt(new WidthProperty(), width, width);
        // Targets the segments image view, not this layout, so only the line's width changes.
        widthAnimator = ObjectAnimator.ofPropertyValuesHolder(mSegmentsImageView, widthPropertyValueHolder);
        widthAnimator.setDuration(100);

        // Runs from 1 to 1 until its values are changed. The listener applies the value only to
        // the two time labels, not to the whole view.
        alphaValueAnimator = ValueAnimator.ofFloat(1f, 1f);
        alphaValueAnimator.setDuration(100);
        alphaValueAnimator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            mDepartureTime.setAlpha(alpha);
            mArrivalTime.setAlpha(alpha);
        });
    }

    public int getIndex() {
        return index;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSegmentDataHelper(TripSegmentDataHelper segmentDataHelper) {
        this.mSegmentDataHelper = segmentDataHelper;
    }

    public void setSegmentImageHelper(TripSegmentImageHelper segmentImageHelper) {
        this.mSegmentImageHelper = segmentImageHelper;
    }

    /**
     * set writes the height into the layout params and reapplies them so the next layout uses it,
     * which requires params to exist. get returns the laid-out height rather than the params
     * value.
     */
    static class HeightProperty extends Property<View, Integer> {
        public HeightProperty() {
            super(Integer.class, "height");
        }

        @Override
        public Integer get(View object) {
            return object.getHeight();
        }

        @Override
        public void set(View object, Integer value) {
            object.getLayoutParams().height = value;
            object.setLayoutParams(object.getLayoutParams());
        }
    }

    /**
     * Same scheme as HeightProperty, applied to width.
     */
    static class WidthProperty extends Property<View, Integer> {
        public WidthProperty() {
            super(Integer.class, "width");
        }

        @Override
        public Integer get(View object) {
            return object.getWidth();
        }

        @Override
        public void set(View object, Integer value) {
            object.getLayoutParams().width = value;
            object.setLayoutParams(object.getLayoutParams());
        }
    }

}
