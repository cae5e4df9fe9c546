/*
 * Fills small squares along all four edges of the view. All squares use one shared paint, and
 * setColor changes its colour and asks for a redraw.
 */
package de.eldemex.wohinduwillst.feature.ioki.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

/**
 * Draws the outline of the view as a dotted rectangle of small square dots, one dot size apart.
 * The dot size is 2 dp, or the shorter side of the view if that is smaller, so a flat view shows a
 * single dotted line. The colour is set through [setColor], which the "dotColor" binding adapter
 * calls.
 */
class RectangleDotLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    /**
     * Sets the colour of the dots and redraws the outline.
     */
    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        // Example: at density 3 a 200 by 4 px view gets 4 px dots, because the 6 px default is
        // capped by the height. A 200 by 3 px view gets 3 px dots.
        val size = minOf(2 * resources.displayMetrics.density, w, h)
        // A view that is not laid out yet, or has zero size, has nothing to draw.
        if (size <= 0f) return
        val step = 2 * size

        // Top and bottom edges.
        var x = 0f
        // Only whole dots are drawn. With w = 20 and size 6, dots start at 0 and 12. A dot at 24
        // would end at 30, so the right end stays empty.
        while (x + size <= w) {
            canvas.drawRect(x, 0f, x + size, size, paint)
            canvas.drawRect(x, h - size, x + size, h, paint)
            x += step
        }
        // Left and right edges, between the corners already drawn.
        var y = step
        // Side dots must end one dot size above the bottom edge, so they never touch the bottom
        // row. This needs h of at least four dot sizes; shorter views get no side dots.
        while (y + size <= h - size) {
            canvas.drawRect(0f, y, size, y + size, paint)
            canvas.drawRect(w - size, y, w, y + size, paint)
            y += step
        }
    }
}
