/*
 * Draws the standard drawer hamburger/arrow icon and can add a filled dot in its top-right corner
 * as a badge. draw paints the base icon first and then the dot on top. Both setters invalidate
 * only when the value really changes.
 */
package de.eldemex.wohinduwillst.feature.home.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

class MenuBadgeDrawable(context: Context) : DrawerArrowDrawable(context) {
    private val backgroundPaint: Paint

    private var enabled = false

    /**
     * For 100×100 bounds the dot is centred at (90, 10) with radius 10, touching the top and right
     * edges; its radius follows the width only.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!enabled) return
        val bounds = bounds
        canvas.drawCircle(
            bounds.width() * (1f - HALF_SIZE_FACTOR),
            bounds.height() * HALF_SIZE_FACTOR,
            bounds.width() * HALF_SIZE_FACTOR,
            backgroundPaint
        )
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            invalidateSelf()
        }
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        if (backgroundPaint.color != color) {
            backgroundPaint.color = color
            invalidateSelf()
        }
    }

    fun isEnabled(): Boolean = enabled

    companion object {

        /**
         * Diameter of the dot as a fraction of the bounds width.
         */
        private const val SIZE_FACTOR = 0.2f
        private const val HALF_SIZE_FACTOR = SIZE_FACTOR / 2f
    }

    init {
        backgroundPaint = Paint().apply {
            color = Color.RED
            isAntiAlias = true
        }
        // White bars through DrawerArrowDrawable.setColor; the dot starts red.
        setColor(Color.WHITE)
    }
}
