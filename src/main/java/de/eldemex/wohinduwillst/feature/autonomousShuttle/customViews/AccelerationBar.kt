/*
 * Draws the acceleration bar. update stores the value and invalidates the view, and onDraw redraws
 * the whole bar from that value. The drawing goes in three layers: a rounded track, then the fill
 * on one side of the centre, then the centre mark on top. One RectF is reused for every shape, so
 * no objects are allocated while drawing.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import kotlin.math.abs
import kotlin.math.min

/**
 * Shows the shuttle's acceleration as a horizontal bar around a centre mark: accelerating fills the
 * bar from the centre to the right, braking from the centre to the left. The length is the share of
 * [MAX_ACCELERATION] (values beyond it fill the half completely).
 */
class AccelerationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept in m/s²; the sign picks the side and the size picks the length.
     */
    private var acceleration = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#40FFFFFF")
        style = Paint.Style.FILL
    }
    private val accelerationPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4CAF50")
        style = Paint.Style.FILL
    }
    private val brakingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF44336")
        style = Paint.Style.FILL
    }
    private val centrePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val rect = RectF()

    /**
     * Sets the acceleration in m/s² (negative while braking) and redraws the bar.
     */
    fun update(acceleration: Float) {
        this.acceleration = acceleration
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        // Before layout the size is 0, and then nothing is drawn.
        if (w <= 0f || h <= 0f) return

        // A corner radius of half the height gives the track and the fill round ends.
        val radius = h / 2f
        val centreX = w / 2f

        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)

        // Example with width 200, so centreX is 100. For -1, share is 0.5 and length is 50, so the
        // braking fill runs from 50 to 100. For 3, share is capped at 1, so the fill runs from 100
        // to 200.
        val share = min(abs(acceleration) / MAX_ACCELERATION, 1f)
        val length = share * centreX
        // At zero acceleration the length is 0 and no fill is drawn, so only the track and the
        // mark appear.
        if (length > 0f) {
            // Zero is already excluded by the length check, so the else branch only handles
            // negative values.
            if (acceleration > 0f) {
                rect.set(centreX, 0f, centreX + length, h)
                canvas.drawRoundRect(rect, radius, radius, accelerationPaint)
            } else {
                rect.set(centreX - length, 0f, centreX, h)
                canvas.drawRoundRect(rect, radius, radius, brakingPaint)
            }
        }

        // A thin mark in the middle shows where zero is.
        val markHalfWidth = h / 6f
        // Drawn last so that the mark stays visible over the fill; its width is a third of the
        // height.
        canvas.drawRect(centreX - markHalfWidth, 0f, centreX + markHalfWidth, h, centrePaint)
    }

    private companion object {
        /**
         * Acceleration in m/s² that fills one half of the bar.
         */
        const val MAX_ACCELERATION = 2f
    }
}
