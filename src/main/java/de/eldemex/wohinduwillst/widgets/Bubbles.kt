/*
 * Shows a row of round buttons, one per BubbleItem: the selected one is large and centred, and the
 * others shrink with distance on either side. setBubbleItems builds the buttons, and onLayout
 * places each one at the rectangle that getPositionOfItem computes from the selected index.
 * Clicking the centre button steps forward through next, and clicking its left neighbour steps
 * back through previous, each asking an optional listener first. A step changes the index and then
 * animates every button from its old slot to its new one, while onLayout holds still until the
 * selected button's animation ends.
 */
package de.eldemex.wohinduwillst.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.eldemex.wohinduwillst.R

class Bubbles : ViewGroup {

    /**
     * Kept in the same order as the child buttons, so child i shows mItems[i].
     */
    private val mItems = mutableListOf<BubbleItem>()
    /**
     * Index of the selected item and child, starting at 0; every slot in getPositionOfItem is
     * measured outward from it.
     */
    private var mSelectedItem = 0
    /**
     * Asked before a step; a null listener, or one that returns anything but false, lets the step
     * go ahead.
     */
    private var mNextListener: (() -> Boolean)? = null
    private var mPrevListener: (() -> Boolean)? = null
    /**
     * Set by next and previous so onLayout does not move buttons while their animations run;
     * cleared in the animation end handlers.
     */
    private var mAnimating = false

    /**
     * Button sizes in pixels by distance from the selected slot: 96, 32, 16 and then 8 dp, worked
     * out on first use.
     */
    private val bigFabSize by lazy { Size(96f.dp(), 96f.dp()) }
    private val firstFabSize by lazy { Size(32f.dp(), 32f.dp()) }
    private val secondFabSize by lazy { Size(16f.dp(), 16f.dp()) }
    private val othersFabSize by lazy { Size(8f.dp(), 8f.dp()) }
    private val spaceBetweenBubbles by lazy { 16f.dp() }

    /**
     * Converts dp to pixels with the display density, cutting off the fraction; at density 2,
     * 16f.dp() is 32.
     */
    private fun Float.dp(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun next() {
        // Returns when no item follows the selected one; e.g. with 3 items and selection 2, 3 < 4
        // returns.
        if (mItems.size < mSelectedItem + 2) {
            return
        }
        mAnimating = true
        // The index moves before the loop, so getPositionOfItem(i) is child i's new slot and
        // getPositionOfItem(i + 1) is the slot it holds now.
        mSelectedItem++
        isEnabled = false
        for (i in 0 until childCount) {
            val previous = getPositionOfItem(i)
            val current = getPositionOfItem(i + 1)
            val animationSet = AnimationSet(false)
            // Scales from the current slot size to the new one; the old centre button moving to
            // the left neighbour slot scales by 32/96, about a third.
            val scaleAnimation = ScaleAnimation(1f, previous.width() / current.width(), 1f, previous.height() / current.width())
            scaleAnimation.duration = 200
            animationSet.addAnimation(scaleAnimation)
            // Shifts the drawing by the distance between the slots' corners, while the button
            // stays laid out at its old place until the next layout.
            val t = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, previous.left - current.left, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, previous.top - current.top)
            t.duration = 200
            animationSet.addAnimation(t)
            val button = getChildAt(i) as FloatingActionButton
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Removing the animation returns the button to its laid-out place, and its
                    // icon is dropped so that onLayout gives one only to the new selection.
                    button.clearAnimation()
                    button.setImageResource(0)
                    mAnimating = false
                    // Only the selected child's handler re-enables the view and requests the
                    // layout that puts every button at its new slot.
                    if (i == mSelectedItem) {
                        isEnabled = true
                        requestLayout()
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            button.startAnimation(animationSet)
        }
    }

    fun previous() {
        if (mSelectedItem <= 0) {
            return
        }
        mAnimating = true
        // As in next, the index moves first, so getPositionOfItem(i - 1) is where child i sits now
        // and getPositionOfItem(i) is where it goes.
        mSelectedItem--
        isEnabled = false
        for (i in 0 until childCount) {
            val previous = getPositionOfItem(i - 1)
            val current = getPositionOfItem(i)
            val animationSet = AnimationSet(false)
            // The button that becomes selected grows from its 32 dp slot to the 96 dp slot, a
            // factor of 3.
            val scaleAnimation = ScaleAnimation(1f, current.width() / previous.width(), 1f, current.height() / previous.width())
            scaleAnimation.duration = 200
            animationSet.addAnimation(scaleAnimation)
            val t = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, current.left - previous.left, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, current.top - previous.top)
            t.duration = 200
            animationSet.addAnimation(t)
            val button = getChildAt(i) as FloatingActionButton
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    button.clearAnimation()
                    button.setImageResource(0)
                    mAnimating = false
                    if (i == mSelectedItem) {
                        isEnabled = true
                        requestLayout()
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            button.startAnimation(animationSet)
        }
    }

    /**
     * Without animation the index jumps and the next layout places the buttons directly. With
     * animation the index is set one step short of pos, so a single next or previous call animates
     * only the last step; e.g. going from 0 to 4 sets 3 and then animates 3 to 4.
     */
    fun setSelectedPosition(pos: Int, animate: Boolean = false) {
        if (mSelectedItem == pos) {
            return
        }
        if (animate) {
            if (pos < mSelectedItem) {
                mSelectedItem = pos + 1
                previous()
            } else {
                mSelectedItem = pos - 1
                next()
            }
        } else {
            mSelectedItem = pos
            requestLayout()
        }
    }

    fun setBubbleItems(items: List<BubbleItem>) {
        mItems.clear()
        mItems.addAll(items)
        // Old buttons are removed and one is added per item in list order, which keeps child
        // indexes matching mItems.
        removeAllViews()
        mItems.forEach {
            val button = FloatingActionButton(context)
            // White background normally and transparent while pressed; with no elevation, and
            // CENTER keeps the icon at its own size.
            val states = arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf())
            val colors = intArrayOf(
                    Color.TRANSPARENT,
                    ContextCompat.getColor(context, R.color.white))
            button.backgroundTintList = ColorStateList(states, colors)
            button.compatElevation = 0f
            button.size = FloatingActionButton.SIZE_NORMAL
            button.scaleType = ImageView.ScaleType.CENTER
            addView(button)
        }
        requestLayout()
    }

    // Items are laid out in a row centred on the selected one, shrinking with distance from it.
    private fun getPositionOfItem(itemPosition: Int): RectF {
        // Each slot is placed next to the slot one step nearer the centre, with its centre the
        // spacing plus half its own width beyond that slot's edge. In a 1080 px wide view with 1
        // dp = 1 px, the selected rect spans 492 to 588, and the next is centred at 588 + 16 + 16
        // = 620, spanning 604 to 636.
        val y = measuredHeight / 2
        return when (itemPosition) {
            mSelectedItem -> {
                rectF(measuredWidth / 2, y, bigFabSize)
            }
            mSelectedItem + 1 -> {
                rectF(getPositionOfItem(mSelectedItem).right.toInt() + spaceBetweenBubbles + (firstFabSize.width / 2), y, firstFabSize)
            }
            mSelectedItem + 2 -> {
                rectF(getPositionOfItem(mSelectedItem + 1).right.toInt() + spaceBetweenBubbles + (secondFabSize.width / 2), y, secondFabSize)
            }
            in mSelectedItem + 3..childCount -> {
                rectF(getPositionOfItem(itemPosition - 1).right.toInt() + spaceBetweenBubbles + (othersFabSize.width / 2), y, othersFabSize)
            }
            mSelectedItem - 1 -> {
                rectF(getPositionOfItem(mSelectedItem).left.toInt() - spaceBetweenBubbles - (firstFabSize.width / 2), y, firstFabSize)
            }
            mSelectedItem - 2 -> {
                rectF(getPositionOfItem(mSelectedItem - 1).left.toInt() - spaceBetweenBubbles - (secondFabSize.width / 2), y, secondFabSize)
            }
            in -1..mSelectedItem - 3 -> {
                // The range reaches -1, one before the first child, so previous can ask for the
                // first child's slot at i - 1; anything further out throws.
                rectF(getPositionOfItem(itemPosition + 1).left.toInt() - spaceBetweenBubbles - (othersFabSize.width / 2), y, othersFabSize)
            }
            else -> throw IndexOutOfBoundsException("position $itemPosition is not in bounds")
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Skipped during a step so the new index does not snap buttons to their new slots before
        // the animation has shown the move.
        if (mAnimating) {
            return
        }
        for (i in 0 until childCount) {
            val button = getChildAt(i) as FloatingActionButton
            val rect = getPositionOfItem(i)
            button.layout(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            if (i == mSelectedItem) {
                // Only the selected button gets its icon here.
                button.setImageResource(mItems[i].iconResId)
                button.setOnClickListener {
                    // The centre button steps forward unless the next listener returns false; the
                    // left neighbour steps back in the same way.
                    if (mNextListener?.invoke() != false) {
                        next()
                    }
                }
            } else if (i == mSelectedItem - 1) {
                button.setOnClickListener {
                    if (mPrevListener?.invoke() != false) {
                        previous()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        val measuredHeight = ViewGroup.getDefaultSize(desiredHeight, heightMeasureSpec)
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val measuredWidth = ViewGroup.getDefaultSize(desiredWidth, widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // When one dimension is unspecified, the view becomes a square sized by the other; e.g. an
        // exact width of 600 with an unspecified height gives 600 by 600.
        when {
            heightMode == MeasureSpec.UNSPECIFIED -> setMeasuredDimension(measuredWidth, measuredWidth)
            widthMode == MeasureSpec.UNSPECIFIED -> setMeasuredDimension(measuredHeight, measuredHeight)
            else -> setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    fun setOnNextClickListener(listener: () -> Boolean) {
        this.mNextListener = listener
    }

    fun setOnPreviousClickListener(listener: () -> Boolean) {
        this.mPrevListener = listener
    }

}

/**
 * Builds a rectangle of the given size centred on (x, y); e.g. x 540, y 100 and 96 by 96 give 492,
 * 52, 588, 148.
 */
fun rectF(x: Int, y: Int, size: Size) = RectF(x - size.width / 2f, y - size.height / 2f, x + size.width / 2f, y + size.height / 2f)
