/*
 * Turns a ConstraintLayout into the lower part of a perforated ticket. Its top corners get
 * quarter-circle notches, and 17 half holes run along the top edge between them, all erased with a
 * CLEAR paint on a hardware layer. The notch and hole radii scale with the width set in
 * onSizeChanged, so the sizes are only right after the first layout.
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

class TicketBottom constructor(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    val paint = Paint()
    private val paintDots = Paint()
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewHeight = 0f
    private var viewWidth = 0f
    private companion object {
        /**
         * The gap is split into 18 intervals. The loop starts at 1, so 17 holes are drawn and none
         * sits on a notch.
         */
        const val countDots = 18
    }
    private var dotRadius = 10.0f
    private var circularCutOutRadius = 50.0f

    init {
        // Needed so this ViewGroup runs onDraw at all.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        requestLayout()
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = Color.WHITE
        paintDots.color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        // The circles are centred on the top corners, so a quarter of each is cut away.
        canvas.drawCircle(0f, 0f, circularCutOutRadius, transparentPaint)
        canvas.drawCircle(viewWidth, 0f, circularCutOutRadius, transparentPaint)

        // Example: width 1200 gives notch radius 100 and spacing (1200 − 200) / 18 ≈ 55.6, so the
        // holes run from x ≈ 155.6 to ≈ 1044.4.
        val spacing = (viewWidth - 2 * circularCutOutRadius) / (countDots)
        for (i in 1 until countDots) {
            canvas.drawCircle(
                circularCutOutRadius + i * spacing,
                0f,
                dotRadius,
                transparentPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        viewWidth = w.toFloat()
        // This replaces the 50 and 10 defaults. For example, width 1200 gives a notch radius of
        // 100 and a hole radius of 12; the height plays no part.
        circularCutOutRadius = viewWidth / 12
        dotRadius = viewWidth / 100
    }
}
