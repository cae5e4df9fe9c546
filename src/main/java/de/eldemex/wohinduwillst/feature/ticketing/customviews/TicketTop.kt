/*
 * Turns a ConstraintLayout into the upper part of a perforated ticket. Its bottom corners get
 * quarter-circle notches, and 17 half holes run along the bottom edge between them, erased with a
 * CLEAR paint on a hardware layer. The notch and hole sizes scale with the width captured in
 * onSizeChanged.
 */
package de.eldemex.wohinduwillst.feature.ticketing.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class TicketTop constructor(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    val paint = Paint()
    private val paintDots = Paint()
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewHeight = 0f
    private var viewWidth = 0f
    private companion object {
        /**
         * Eighteen intervals between the notches; the loop's start at 1 leaves 17 holes.
         */
        const val countDots = 18
    }
    private var dotRadius = 10.0f
    private var circularCutOutRadius = 50.0f

    init {
        setWillNotDraw(false)
        // The offscreen layer lets the CLEAR paint punch real transparency into this view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        requestLayout()
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = Color.WHITE
        paintDots.color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        // The circles are centred on the bottom corners, so only a quarter of each falls inside
        // the view.
        canvas.drawCircle(0f, viewHeight, circularCutOutRadius, transparentPaint)
        canvas.drawCircle(viewWidth, viewHeight, circularCutOutRadius, transparentPaint)

        // Example: width 600 gives notch radius 50, hole radius 6 and spacing (600 − 100) / 18 ≈
        // 27.8, so the holes run from x ≈ 77.8 to ≈ 522.2.
        val spacing = (viewWidth - 2 * circularCutOutRadius) / (countDots)
        for (i in 1 until countDots) {
            canvas.drawCircle(
                circularCutOutRadius + i * spacing,
                viewHeight,
                dotRadius,
                transparentPaint
            )
        }

        invalidate()
        requestLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        viewWidth = w.toFloat()
        // The radii follow the width only, replacing the 50 and 10 defaults. For example, width
        // 1200 gives a notch radius of 100 and a hole radius of 12.
        circularCutOutRadius = viewWidth / 12
        dotRadius = viewWidth / 100
    }
}
