/*
 * Mirrors the left stub: it cuts quarter-circle notches into the top-left and bottom-left corners
 * and a column of half holes along the left edge. The hole count is derived from the height in
 * onSizeChanged, and the erasing is done in onDraw with a CLEAR paint on a hardware layer.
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
import android.widget.RelativeLayout

class LittleTicketRight constructor(context: Context, attributeSet: AttributeSet): RelativeLayout(context, attributeSet){
    val paint = Paint()
    private val paintDots = Paint()
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewHeight = 0f
    private var viewWidth = 0f
    private var countDots = 7
    private var dotRadius = 6.0f
    private var circularCutOutRadius = 25.0f


    init {
        // Enables onDraw for this ViewGroup, which would otherwise skip its own drawing.
        setWillNotDraw(false)
        // With the offscreen layer, CLEAR removes this view's pixels rather than painting black.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        requestLayout()
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = Color.WHITE
        paintDots.color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        // The notches are centred on x = 0, so a quarter circle is removed at each left corner.
        canvas.drawCircle(0f, 0f, circularCutOutRadius, transparentPaint)
        canvas.drawCircle(0f, viewHeight, circularCutOutRadius, transparentPaint)

        val countDots = countDots
        // Example: h = 200 gives availableHeight 150, countDots 150 / 24 = 6 and spacing 25, so
        // holes are drawn at y = 50, 75, 100, 125 and 150.
        val availableHeight = viewHeight - 2 * circularCutOutRadius
        val spacing = availableHeight / (countDots)

        // Zeichne die Dots nur auf der linken Seite
        for (i in 1 until countDots) {
            // Centring on x = 0 removes the right half of each hole from the view.
            canvas.drawCircle(
                0f,
                circularCutOutRadius + i * spacing,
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
        // The count is recomputed on every resize, overwriting the default of 7. It falls to zero
        // or below when h is under 50, and then no holes are drawn.
        countDots = ((viewHeight - 2 * circularCutOutRadius) / (2 * 2 * dotRadius)).toInt()
    }
}
