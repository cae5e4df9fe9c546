/*
 * Extends ViewPager with a switch that blocks swiping by refusing touch handling, and an optional
 * mode that fixes the pager's height to the measured height of its first child. onMeasure either
 * passes the parent's height spec through unchanged or builds and caches an exact one. A
 * page-change listener registered in both constructors requests a new layout whenever a page is
 * selected.
 */
package de.eldemex.wohinduwillst.global.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SwipeableViewPager extends ViewPager {
    private boolean mIsSwipeEnabled = true;
    private boolean mIsWrapHeightToCurrentPageEnabled = false;
    /**
     * Holds a full MeasureSpec, not a raw pixel height; 0 means no height has been cached yet.
     */
    private int mHeight = 0;

    public SwipeableViewPager(Context context) {
        super(context);

        initPageChangeListener();
    }

    public SwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPageChangeListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so while swiping is off the base pager never sees the event and
        // the pager consumes nothing.
        return mIsSwipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves touches with the child views instead of letting the pager
        // take them over for a drag.
        return mIsSwipeEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Enables wrapping the height of the ViewPager to the height of its page
     */
    public void setIsWrapHeightToCurrentPageEnabled(Boolean isWrapHeightToCurrentPageEnabled) {
        this.mIsWrapHeightToCurrentPageEnabled = isWrapHeightToCurrentPageEnabled;
    }

    public Boolean isSwipeEnabled() {
        return mIsSwipeEnabled;
    }

    public Boolean isWrapHeightToCurrentPageEnabled() {
        return mIsWrapHeightToCurrentPageEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mIsWrapHeightToCurrentPageEnabled) {
            // Only the child at index 0 is measured, whichever page is showing.
            View view = getChildAt(0);

            if (view != null) {
                // Measure the height of the first child view
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                // Define a static view height (caches once)
                if(mHeight == 0) {
                    // Cached once: if the first child measures 300 px, every later pass hands
                    // EXACTLY 300 to super, even if that child's height changes later.
                    mHeight = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
                }
            }
        }
        else {
            // With wrapping off, the parent's height spec is passed through to super unchanged.
            mHeight = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, mHeight);
    }

    /**
     * Creates a listener to observe on page changes and request a new layout pass
     */
    private void initPageChangeListener() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forces onMeasure to run again after each page selection.
                requestLayout();
            }
        });
    }

    public void setIsSwipeEnabled(boolean isSwipeEnabled) {
        mIsSwipeEnabled = isSwipeEnabled;
    }
}
