/*
 * Lays out one BubbleView per BubbleVo in a horizontal row centred on the selected entry. The
 * selected bubble is largest, and the others shrink by their distance from it: one step, two
 * steps, or further. getSizeOfItem drives measuring and getPositionOfItem drives layout; both read
 * selectedIndex and isExpanded, so changing either and requesting a layout moves every bubble.
 * setSelectedIndex either snaps to the new layout or, when scrolled, runs goToNext or goToPrev,
 * which animate each child from its old slot into its new one. Bubble clicks become next, prev or
 * expanded callbacks on OnBubblesClickListener.
 */
package de.eldemex.wohinduwillst.global.views.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import de.eldemex.wohinduwillst.R;

import java.util.List;

public class BubblesView extends ViewGroup implements BubbleView.OnBubbleClickListener {

    /**
     * Sizes are read once from dimension resources in init; the expanded size widens the selected
     * bubble but keeps the default height.
     */
    private Size mBigExpandedSize;
    private Size mBigSize;
    private Size mFirstSize;
    private Size mSecondSize;
    private Size mOthersSize;
    /**
     * When true, the selected bubble takes the expanded width in both getSizeOfItem and
     * getPositionOfItem.
     */
    private boolean isExpanded = false;
    private int mSpace;
    /**
     * Lines up with the children by index: child i shows entry i.
     */
    private List<BubbleVo> bubbleVos;
    /**
     * Index of the centred bubble. Every size and position is computed relative to it, so it must
     * be updated before goToNext, goToPrev or a layout pass.
     */
    private int selectedIndex = 0;
    /**
     * While set, onLayout leaves children where they are and bubble clicks are ignored; each
     * animation's end callback clears it.
     */
    private boolean mAnimating = false;

    private OnBubblesClickListener onBubblesClickListener;

    /**
     * Every constructor calls init, so the pixel sizes exist before the first measure.
     */
    public BubblesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BubblesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public BubblesView(Context context) {
        super(context);
        init();
    }

    /**
     * Animates every child from its slot under the previous selection to its slot under the
     * current one, and expects selectedIndex to be advanced already. With the selection now at s,
     * child i used to sit where index i + 1 sits now.
     */
    public void goToNext() {

        // Passes for any index up to size - 1: with size 3 and index 2, 3 < 3 is false.
        if (bubbleVos.size() < selectedIndex + 1) {
            return;
        }
        final int index = selectedIndex;

        // Applies the new selection's expanded state and requests a layout, which places children
        // at their final slots while the animations play in from the old ones.
        setIsExpanded(getBubbleVo(index).hasExpandedBubble());

        for (int i = 0; i < getChildCount(); i++) {
            final int childIndex = i;
            final AnimationSet animationSet = new AnimationSet(false);

            // Both positions ignore the expanded state, so the offsets come from the plain row.
            // Index i + 1 may lie past the last child, since getPositionOfItem only does geometry.
            Position targetPoint = getPositionOfItem(childIndex + 1, true);
            Position sourcePoint = getPositionOfItem(childIndex, true);

            // Starts at the old size relative to the new and ends at 1.0, pivoting on the top-left
            // corner. Position.width is a float, so 60 / 100 gives 0.6, not 0.
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    targetPoint.width / sourcePoint.width, 1.0f,
                    targetPoint.height / sourcePoint.height, 1.0f
            );

            scaleAnimation.setDuration(250);
            animationSet.addAnimation(scaleAnimation);

            // The start offset is the old slot minus the new one, and it slides to zero. Example:
            // centre 540, big width 100, first width 60, space 10. The new left neighbour lies at
            // left 420 but came from the centre slot at 490, so translateX = 70.
            final int translateX = targetPoint.left - sourcePoint.left;
            final int translateY = targetPoint.top - sourcePoint.top;

            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, translateX,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.ABSOLUTE, translateY,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            translateAnimation.setDuration(250);
            animationSet.addAnimation(translateAnimation);

            final BubbleView bubbleView = (BubbleView) getChildAt(childIndex);
            // Only the child at the new selection is flagged as selected, as in updateButtonState.
            bubbleView.setIsSelected((selectedIndex == childIndex));

            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Drops the finished animation so the child draws at its laid-out bounds.
                    bubbleView.clearAnimation();
                    mAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            bubbleView.startAnimation(animationSet);
        }
    }

    /**
     * Mirror of goToNext for a selection that has moved one step left: child i starts where index
     * i - 1 now sits, which is index -1 for child 0.
     */
    public void goToPrev() {
        if (selectedIndex < 0) {
            return;
        }

        setIsExpanded(getBubbleVo(selectedIndex).hasExpandedBubble());

        for (int i = 0; i < getChildCount(); i++) {
            final int childIndex = i;
            final AnimationSet animationSet = new AnimationSet(false);

            Position targetPoint = getPositionOfItem(childIndex - 1, true);
            Position sourcePoint = getPositionOfItem(childIndex, true);

            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    targetPoint.width / sourcePoint.width, 1.0f,
                    targetPoint.height / sourcePoint.height, 1.0f
            );

            scaleAnimation.setDuration(250);
            animationSet.addAnimation(scaleAnimation);

            final int translateX = targetPoint.left - sourcePoint.left;
            final int translateY = targetPoint.top - sourcePoint.top;

            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, translateX,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.ABSOLUTE, translateY,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            translateAnimation.setDuration(250);
            animationSet.addAnimation(translateAnimation);

            final BubbleView bubbleView = (BubbleView) getChildAt(childIndex);
            bubbleView.setIsSelected((selectedIndex == childIndex));

            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bubbleView.clearAnimation();
                    mAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            bubbleView.startAnimation(animationSet);
        }
    }

    /**
     * Appends one BubbleView per entry in list order, registers this view for its clicks, then
     * flags the selected one. Child and list indices match only if the group was empty beforehand.
     */
    public void setBubbleVos(List<BubbleVo> value) {
        bubbleVos = value;
        for (BubbleVo bubbleVo : value) {
            final BubbleView bubbleView = new BubbleView(getContext());
            bubbleView.setOnBubbleClickListener(this);
            bubbleView.setBubbleVo(bubbleVo);
            addView(bubbleView);
        }
        updateButtonState();
    }

    /**
     * Ignores the current index and any index at or past the list size. With isScrolled, the index
     * is stored first and then animated as one step through goToPrev or goToNext; otherwise the
     * row snaps to its new layout.
     */
    public void setSelectedIndex(int index, boolean isScrolled) {
        if (index == selectedIndex) {
            return;
        }

        if (index >= bubbleVos.size()) {
            return;
        }

        if (isScrolled) {
            if (index < selectedIndex) {
                selectedIndex = index;
                goToPrev();
            } else {
                selectedIndex = index;
                goToNext();
            }
        } else {
            selectedIndex = index;
            setIsExpanded(getBubbleVo(index).hasExpandedBubble());
            updateButtonState();
            requestLayout();
        }
    }

    /**
     * Reaches only the selected child; selectedIndex must name an existing child.
     */
    public void setExpandedButtonState(boolean isBackState) {
        ((BubbleView) getChildAt(selectedIndex)).setExpandedBubbleState(isBackState);
    }

    /**
     * Stores the flag for sizing and positioning, forwards it to the selected child, and relayouts
     * so the widened bubble and its right-hand neighbours move.
     */
    public void setIsExpanded(boolean value) {
        isExpanded = value;
        ((BubbleView) getChildAt(selectedIndex)).setIsExpanded(isExpanded);
        requestLayout();
    }

    /**
     * Maps a click to navigation by position: the selected bubble or its right neighbour means
     * next, the left neighbour means prev, and any other bubble is ignored. getChildAt returns
     * null for an out-of-range index, so at either end of the row the comparison just fails.
     */
    @Override
    public void onBubbleClick(BubbleView bubbleView) {
        if (mAnimating) {
            return;
        }

        if (onBubblesClickListener == null) {
            return;
        }

        if (bubbleView == getChildAt(selectedIndex)) {
            onBubblesClickListener.onNextClickListener();
        } else if (bubbleView == getChildAt(selectedIndex + 1)) {
            onBubblesClickListener.onNextClickListener();
        } else if (bubbleView == getChildAt(selectedIndex - 1)) {
            onBubblesClickListener.onPrevClickListener();
        }
    }

    /**
     * Forwards clicks on the expanded part even while mAnimating is set.
     */
    @Override
    public void onBubbleExpandedClick(BubbleView bubbleView) {
        if (onBubblesClickListener == null) {
            return;
        }
        onBubblesClickListener.onBubbleExpandedClick();
    }

    /**
     * Each child is measured exactly at its slot size. The group takes the full display width and
     * the size part of the height spec, whatever the spec mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            final int childIndex = i;
            View child = getChildAt(childIndex);
            Size currentSize = getSizeOfItem(childIndex);

            int childWidthSpec = MeasureSpec.makeMeasureSpec(currentSize.width, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(currentSize.height, MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(getResources().getDisplayMetrics().widthPixels,
                MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Skipped while animating so a layout pass cannot move children mid-animation; otherwise each
     * child goes to its slot, including the expanded geometry.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mAnimating) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            final int childIndex = i;
            BubbleView child = (BubbleView) getChildAt(childIndex);
            Position position = getPositionOfItem(childIndex, false);
            child.layout(position.left, position.top, position.right, position.bottom);
        }
    }

    private void init() {
        mSpace = getResources().getDimensionPixelOffset(R.dimen.bubble_space);
        mBigSize = new Size(getResources().getDimensionPixelOffset(R.dimen.bubble_button_default_size),
                getResources().getDimensionPixelOffset(R.dimen.bubble_button_default_size));
        mBigExpandedSize = new Size(getResources().getDimensionPixelOffset(R.dimen.bubble_button_expanded_size),
                getResources().getDimensionPixelOffset(R.dimen.bubble_button_default_size));
        mFirstSize = new Size(getResources().getDimensionPixelOffset(R.dimen.bubble_button_first_size),
                getResources().getDimensionPixelOffset(R.dimen.bubble_button_first_size));
        mSecondSize = new Size(getResources().getDimensionPixelOffset(R.dimen.bubble_button_second_size),
                getResources().getDimensionPixelOffset(R.dimen.bubble_button_second_size));
        mOthersSize = new Size(getResources().getDimensionPixelOffset(R.dimen.bubble_button_other_size),
                getResources().getDimensionPixelOffset(R.dimen.bubble_button_other_size));
    }

    /**
     * Flags only the child at selectedIndex as selected.
     */
    private void updateButtonState() {
        for (int i = 0; i < getChildCount(); i++) {
            final int childIndex = i;
            BubbleView bubbleView = (BubbleView) getChildAt(childIndex);
            bubbleView.setIsSelected((selectedIndex == childIndex));
        }
    }

    /**
     * Picks a size by distance from the selection on either side: 0 gives big or expanded, 1 gives
     * first, 2 gives second, and 3 or more gives others.
     */
    private Size getSizeOfItem(int index) {
        if (index == selectedIndex && isExpanded) {
            return new Size(mBigExpandedSize.width, mBigSize.height);
        }
        if (index == selectedIndex) {
            return mBigSize;
        } else if (index == selectedIndex + 1) {
            return mFirstSize;
        } else if (index == selectedIndex - 1) {
            return mFirstSize;
        } else if (index == selectedIndex + 2) {
            return mSecondSize;
        } else if (index == selectedIndex - 2) {
            return mSecondSize;
        } else {
            return mOthersSize;
        }
    }

    /**
     * The selected bubble is centred in the measured area. Every other bubble recurses toward it,
     * placing its own centre at its inner neighbour's edge plus mSpace plus half its own width, so
     * the depth equals its distance from selectedIndex. Example: centre 540, big 100, first 60,
     * space 10 gives the selected bubble 490..590, the next one centred at 630 (600..660) and the
     * previous one centred at 450 (420..480).
     */
    private Position getPositionOfItem(int index, boolean ignoreExpanded) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;

        // The expanded bubble keeps its left edge and reaches mBigExpandedSize.width right of
        // centre, which pushes every right-hand neighbour along.
        if (index == selectedIndex && isExpanded && !ignoreExpanded) {
            return new Position(centerX - (mBigSize.width / 2),
                    centerY - (mBigSize.width / 2),
                    centerX + (mBigExpandedSize.width),
                    centerY + (mBigSize.width / 2)
            );
        }

        // Square at the big width, which is used for both axes.
        if (index == selectedIndex) {
            return new Position(centerX - (mBigSize.width / 2),
                    centerY - (mBigSize.width / 2),
                    centerX + (mBigSize.width / 2),
                    centerY + (mBigSize.width / 2)
            );
        } else if (index == selectedIndex + 1) {
            final Position itemAtLeft = getPositionOfItem(index - 1, ignoreExpanded);
            return new Position(itemAtLeft.right + mSpace + (mFirstSize.width / 2), centerY, mFirstSize);
        } else if (index == selectedIndex - 1) {
            final Position itemAtRight = getPositionOfItem(index + 1, ignoreExpanded);
            return new Position(itemAtRight.left - mSpace - (mFirstSize.width / 2), centerY, mFirstSize);
        } else if (index == selectedIndex + 2) {
            final Position itemAtLeft = getPositionOfItem(index - 1, ignoreExpanded);
            return new Position(itemAtLeft.right + mSpace + (mSecondSize.width / 2), centerY, mSecondSize);
        } else if (index == selectedIndex - 2) {
            final Position itemAtRight = getPositionOfItem(index + 1, ignoreExpanded);
            return new Position(itemAtRight.left - mSpace - (mSecondSize.width / 2), centerY, mSecondSize);
        } else if (index >= selectedIndex + 3) {
            // placed to the right of its left neighbour, resolved recursively
            final Position itemAtLeft = getPositionOfItem(index - 1, ignoreExpanded);
            return new Position(itemAtLeft.right + mSpace + (mOthersSize.width / 2), centerY, mOthersSize);
        }

        // placed to the left of its right neighbour, resolved recursively
        final Position itemAtRight = getPositionOfItem(index + 1, ignoreExpanded);
        return new Position(itemAtRight.left - mSpace - (mOthersSize.width / 2), centerY, mOthersSize);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    private BubbleVo getBubbleVo(int index) {
        return bubbleVos.get(index);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Immutable pixel width and height.
     */
    private class Size {

        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Pixel edges in this view's coordinates. width and height are floats derived from the edges,
     * so scale ratios divide as floats.
     */
    private class Position {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        public final float width;
        public final float height;

        /**
         * Centres a box of the given size on the point; the right and bottom edges both use half
         * the height, and the sizes passed here are built square in init.
         */
        public Position(int centerX, int centerY, Size size) {
            this.left = centerX - (size.width / 2);
            this.top = centerY - (size.height / 2);
            this.right = centerX + (size.height / 2);
            this.bottom = centerY + (size.height / 2);
            this.width = this.right - this.left;
            this.height = this.bottom - this.top;
        }

        public Position(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.width = this.right - this.left;
            this.height = this.bottom - this.top;
        }
    }

    /**
     * With no listener set, bubble clicks are dropped.
     */
    public void setOnBubblesClickListener(OnBubblesClickListener value) {
        onBubblesClickListener = value;
    }

    /**
     * Receives navigation intent only: the view never changes selectedIndex on a click, so the
     * selection moves through setSelectedIndex.
     */
    public interface OnBubblesClickListener {
        void onNextClickListener();
        void onPrevClickListener();
        void onBubbleExpandedClick();
    }
}
