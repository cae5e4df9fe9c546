/*
 * Draws a single row of black dots, 5 dp wide each, across the view's full width along its top
 * edge, like a ticket's perforation line.
 */
package de.eldemex.wohinduwillst.feature.ticketing.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class DottedLineTicket(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var dotRadius: Float = 0f
    private val paintDots = Paint()

    private fun dpToPx(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // The radius is half of 5 dp, converted to pixels for the screen density.
        dotRadius = dpToPx(5f, context) / 2
        requestLayout()
        paintDots.color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        // Each dot takes a cell of four radii: the dot itself plus an equally wide gap
        val cellWidth = (width / (4 * dotRadius)).toInt()
        for (i in 0 until cellWidth) {
            // Each centre sits one radius below the top edge, so the dots touch it.
            canvas.drawCircle(4 * dotRadius * i + dotRadius, dotRadius, dotRadius, paintDots)
        }
        invalidate()
        requestLayout()
    }
}
