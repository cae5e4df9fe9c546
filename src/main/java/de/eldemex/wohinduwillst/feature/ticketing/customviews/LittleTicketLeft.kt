/*
 * Cuts see-through notches into the right edge of a layout so it looks like the left stub of a
 * perforated ticket. onSizeChanged stores the size and works out how many holes fit. onDraw then
 * erases a quarter circle at the top-right and bottom-right corners, plus a column of small holes
 * evenly spaced between them.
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

class LittleTicketLeft constructor(context: Context, attributeSet: AttributeSet): RelativeLayout(context, attributeSet){
    val paint = Paint()
    private val paintDots = Paint()
    private val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewHeight = 0f
    private var viewWidth = 0f
    private var countDots = 7
    private var dotRadius = 6.0f
    private var circularCutOutRadius = 25.0f


    init {
        // ViewGroups skip onDraw by default, and without this line none of the cutouts would be
        // painted.
        setWillNotDraw(false)
        // Drawing into an offscreen hardware layer makes the CLEAR paint erase this view's own
        // pixels, so the holes show whatever lies behind the view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        requestLayout()
        // Any shape drawn with this paint clears pixels to full transparency instead of adding
        // colour.
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = Color.WHITE
        paintDots.color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        // The circles are centred exactly on the corners, so only a quarter of each lies inside
        // the view.
        canvas.drawCircle(viewWidth, 0f, circularCutOutRadius, transparentPaint)
        canvas.drawCircle(viewWidth, viewHeight, circularCutOutRadius, transparentPaint)

        val countDots = countDots
        // Example: h = 300 gives availableHeight 250, countDots 250 / 24 = 10 and spacing 25, so
        // holes are drawn at y = 50, 75 … 250.
        val availableHeight = viewHeight - 2 * circularCutOutRadius
        val spacing = availableHeight / (countDots)

        // Zeichne die Dots nur auf der rechten Seite
        for (i in 1 until countDots) {
            // Each hole is centred on the right edge, so only its left half is cut out.
            canvas.drawCircle(
                viewWidth,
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
        // Each hole is allotted a height of four dot radii (24). If the view is shorter than both
        // notches together, the count becomes zero or negative and the loop draws no holes.
        countDots = ((viewHeight - 2 * circularCutOutRadius) / (2 * 2 * dotRadius)).toInt()
    }
}
