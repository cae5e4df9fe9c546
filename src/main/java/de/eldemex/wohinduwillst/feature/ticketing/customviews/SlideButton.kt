/*
 * Slide-to-confirm control. It inflates a layout holding a knob that the user drags horizontally
 * within the control's width. onTouch sends a down event to record the finger position, a move to
 * move() and an up to release(). On release, the listener fires if the knob's right edge passed
 * 80% of the width, and then the knob always animates back to x = 0. disable and enable dim the
 * knob and detach or reattach its touch handling.
 */
package de.eldemex.wohinduwillst.feature.ticketing.customviews

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import de.eldemex.wohinduwillst.R

class SlideButton : RelativeLayout, View.OnTouchListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Called once per release that ends far enough to the right.
     */
    interface SwipListener {
        open fun onSwipeRight()
    }

    /**
     * Only the knob receives touches; the surrounding control just bounds its travel.
     */
    private val swipeButton: View
    private var viewHeight = 0f
    private var viewWidth = 0f

    private var startX = 0f
    /**
     * Last screen x of the finger. The knob is shifted by the difference from this value, so it
     * keeps its offset from where it was grabbed.
     */
    private var lastX = 0f

    var swipListener: SwipListener? = null

    private var isActive = true

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        // attachToRoot true makes the inflated views children of this control, which lets
        // findViewById below find the knob.
        layoutInflater.inflate(R.layout.swipe_button_layout, this, true)
        swipeButton = findViewById(R.id.swipeButton)
        swipeButton.setOnTouchListener(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        viewWidth = w.toFloat()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning true for the down event is what makes the knob receive the move and up
            // events that follow.
            MotionEvent.ACTION_DOWN -> {
                startX = v.x
                // rawX is screen-relative, so it stays steady while the knob moves; event.x would
                // shift with the view.
                lastX = event.rawX
                true
            }

            MotionEvent.ACTION_MOVE -> {
                move(v, event)
                true
            }

            MotionEvent.ACTION_UP -> {
                release(v)
                true
            }

            else -> {
                true
            }
        }
    }

    private fun move(view: View, event: MotionEvent): Boolean {
        // Both branches shift x by rawX − lastX. For example, lastX 100 and rawX 130 move the knob
        // 30 px right.
        if(event.rawX > lastX) {
            view.x = view.x + (event.rawX - lastX)
            lastX = event.rawX
        } else if(event.rawX < lastX) {
            view.x = view.x - (lastX - event.rawX)
            lastX = event.rawX
        }


        // Clamps the knob's right edge to the control's width. For example, width 600 and a 100 px
        // knob cap x at 500.
        if(view.x > viewWidth - view.width) {
            view.x = viewWidth - view.width
            lastX = event.rawX
        }
        if(view.x < 0f) {
            view.x = 0f
            lastX = event.rawX
        }
        return true
    }

    private fun release(view: View): Boolean {
        // Example: width 500 gives a threshold of 400, so a 100 px knob released at x = 320 (edge
        // 420) fires the listener.
        if (view.x + view.width > viewWidth * 0.8) {
            onSwipedRight()
        }
        // This runs whether or not the swipe counted, so the knob always returns to the start.
        moveButtonBack(view)
        return true
    }

    private fun moveButtonBack(view: View) {
        // Eases from the current x back to 0 over 200 ms.
        val animator = ValueAnimator.ofFloat(view.x, 0F)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { view.x = animator.animatedValue as Float }
        animator.duration = 200
        val set = AnimatorSet()
        set.playTogether(animator)
        set.start()
    }

    private fun onSwipedRight() {
        // With no listener set, a completed swipe has no effect.
        swipListener?.onSwipeRight()
    }

    fun disable() {
        this.isActive = false
        changeMode()
    }

    fun enable() {
        this.isActive = true
        changeMode()
    }

    /**
     * The disabled state drops the knob's touch listener so it cannot be dragged, and shows it at
     * half opacity. Enabling reattaches this control as the listener.
     */
    private fun changeMode() {
        when (this.isActive) {
            true -> {
                this.swipeButton.apply {
                    alpha = 1f
                    setOnTouchListener(this@SlideButton)
                }
            }
            else -> {
                this.swipeButton.apply {
                    alpha = 0.5f
                    setOnTouchListener(null)
                }
            }
        }
    }
}
