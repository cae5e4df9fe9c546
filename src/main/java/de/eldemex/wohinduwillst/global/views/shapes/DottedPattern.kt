/*
 * View that fills its whole area with white filled dots in a staggered grid, recomputing the dot
 * radius and paddings from dimension resources on every draw. Rows advance downward and every even
 * row is shifted right by half the horizontal step.
 */
package de.eldemex.wohinduwillst.global.views.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import de.eldemex.wohinduwillst.R
import kotlin.ranges.step

class DottedPattern : View {
    private var mPaint = Paint()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val dotRadius = resources.getDimensionPixelSize(R.dimen.dot_radius)
        val dotPaddingSide = resources.getDimensionPixelSize(R.dimen.dot_padding_side)
        val dotPaddingTop = resources.getDimensionPixelSize(R.dimen.dot_padding_top)

        // Draw the pattern of white dots
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.WHITE

        var row = 1
        // Rows start at radius plus side padding and advance by one dot diameter plus top padding,
        // e.g. radius 2, side 4, top 3 gives y = 6, 13, 20 and so on.
        for (y in (dotRadius + dotPaddingSide) until height step (2 * dotRadius + dotPaddingTop)) {
            // every second row is shifted to the right
            val startX = if (row % 2 == 0) {
                // The even-row start is the odd-row start plus side padding plus one diameter,
                // which is exactly half the horizontal step; with the numbers above odd rows use x
                // = 6, 22, 38 and even rows x = 14, 30, 46.
                dotPaddingSide + 2 * dotRadius + dotRadius + dotPaddingSide
            } else {
                dotRadius + dotPaddingSide
            }

            for (x in startX until width step (2 * (dotPaddingSide + 2 * dotRadius))) {
                canvas.drawCircle(x.toFloat(), y.toFloat(), dotRadius.toFloat(), mPaint)
            }
            row++
        }
    }
}
