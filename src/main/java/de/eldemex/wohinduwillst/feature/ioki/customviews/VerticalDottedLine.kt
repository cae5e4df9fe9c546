/*
 * Only onDraw holds logic. It works out the dot size from the current width on every draw, so
 * resizing the view changes the dots.
 */
package de.eldemex.wohinduwillst.feature.ioki.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws a column of round dots down the horizontal centre of the view, as the connecting line
 * between the stops of an on-demand trip. The dot diameter is the view width (at most 4 dp) and
 * dots are one diameter apart.
 */
class VerticalDottedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val maxDiameter = 4 * resources.displayMetrics.density
        val diameter = minOf(width.toFloat(), maxDiameter)
        if (diameter <= 0f) return
        val radius = diameter / 2f
        val centreX = width / 2f

        var y = radius
        // The first dot starts one radius down, so it touches the top edge. A dot is drawn only if
        // it ends inside the view. Example: a 12 px wide view at density 3 gives 12 px dots
        // centred at y = 6, 30, 54 and so on.
        while (y + radius <= height) {
            canvas.drawCircle(centreX, y, radius, paint)
            y += 2 * diameter
        }
    }
}
