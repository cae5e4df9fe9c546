/*
 * Extends ViewPager with tap detection and a switch that turns paging off. A touch listener
 * installed in the attribute constructor remembers where a touch went down. When the touch is
 * released within 50 px of that point on both axes, it hands the release event to the registered
 * OnViewPagerClickListener. Because the listener returns false, the same events still reach
 * onTouchEvent, which lets the base pager page only while swipeable is true.
 */
package de.eldemex.wohinduwillst.global.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TappableViewPager extends ViewPager {
    private boolean swipeable;
    private OnViewPagerClickListener onViewPagerClickListener;

    public TappableViewPager(Context context) {
        super(context);
    }

    public TappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor sets swipeable and installs the tap listener; a pager built with
        // the context-only constructor starts with swipeable false and reports no taps.
        this.swipeable = true;

        // Add click functionality
        setOnTouchListener(new OnTouchListener() {
            private float pointX;
            private float pointY;
            private final int tolerance = 50;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        pointX = event.getX();
                        pointY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Both bounds are strict: a touch down at (100, 200) and up at (140, 230)
                        // counts as a tap, but an up at (150, 200) fails because 100 + 50 is not
                        // greater than 150.
                        boolean sameX = pointX + tolerance > event.getX() && pointX - tolerance < event.getX();
                        boolean sameY = pointY + tolerance > event.getY() && pointY - tolerance < event.getY();
                        // Check whether the touch was released near the position where it started
                        if (sameX && sameY){
                            // Execute custom event
                            onViewPagerClickListener.onViewPagerClick(event);
                        }
                }
                // Returning false lets View dispatch the event on to onTouchEvent, so tap
                // detection does not stop swiping.
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.swipeable) {
            return super.onTouchEvent(event);
        }

        // With swiping off, no touch is consumed, so paging gestures have no effect.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipeable) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    /**
     * Sets the click listener for an customized execution if a click has been performed
     */
    public void setOnViewPagerClickListener(OnViewPagerClickListener onViewPagerClickListener){
        this.onViewPagerClickListener = onViewPagerClickListener;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    /**
     * Listener to process custom events after a specific click has been performed
     */
    public interface OnViewPagerClickListener{
        void onViewPagerClick(MotionEvent event);
    }
}
