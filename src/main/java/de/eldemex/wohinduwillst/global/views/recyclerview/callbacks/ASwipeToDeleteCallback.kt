/*
 * Swipe-to-delete base for RecyclerView rows: only left swipes on rows the adapter marks
 * cancelable are allowed, and while a row is swiped a red background grows from its right edge
 * with a white delete icon fading in over it. ItemTouchHelper calls getMovementFlags to decide per
 * row, then onChildDraw on every frame of the swipe, which sizes the background and icon and draws
 * them. Subclasses must supply onSwiped and can override the two bound setters.
 */
package de.eldemex.wohinduwillst.global.views.recyclerview.callbacks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.R

abstract class ASwipeToDeleteCallback(
    val context: Context,
    val adapter: ICancelable?,
    val margin: Int
) : ItemTouchHelper.Callback() {
    interface ICancelable {
        fun isCancelable(viewHolder: RecyclerView.ViewHolder): Boolean
        fun removeItem(item: Any, position: Int)
        fun restoreItem(item: Any, position: Int)
        var snackbarVisible: Boolean
    }

    var background: ColorDrawable? = ColorDrawable(Color.RED)

    var icon: Drawable? = null

    companion object {
        const val PERCENTAGE_MULTIPLIER = 5

        const val MIN_ALPHA = 0
        const val MIN_PERCENTAGE = 0.05

        const val MAX_ALPHA = 255
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // With no adapter every row is treated as not cancelable, so no swipe is possible.
        val isCancelable = adapter?.isCancelable(viewHolder) ?: false
        val dragFlags = 0

        return makeMovementFlags(
            dragFlags,
            if (isCancelable) ItemTouchHelper.LEFT else 0
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }


    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        val minX = itemView.width * MIN_PERCENTAGE

        // Calculating the translucency
        // make it change faster when immediately swiped
        val percentage = (dX + minX) / (itemView.width - minX) * -1 * PERCENTAGE_MULTIPLIER

        // Example with a 1000px wide row: minX is 50, so dX -50 gives 0, dX -100 gives
        // (-50/950)*-5 ≈ 0.26, and full opacity is reached at dX -240; any dX above -50 yields a
        // negative value that is clamped to 0.
        val progress = when {
            // lower bound translucency
            percentage < 0 -> 0f
            // upper bound translucency
            percentage > 1 -> 1f
            else -> percentage.toFloat()
        }
        // Maps progress onto 0..255, e.g. 0.26 becomes alpha 67.
        val alphaInt = ((MAX_ALPHA - MIN_ALPHA) * progress + MIN_ALPHA).toInt()

        // Draw the background
        if (dX < 0) {
            // swiping to the left, dX is negative
            // Sets dimension variables needed for drawing our images
            setIconBounds(itemView)
            // The background spans from the right edge back to the current swipe offset, so it
            // widens as the row moves left.
            setBackgroundBounds(itemView, dX)

            icon?.alpha = alphaInt
        } else {
            // Zero bounds make both drawables paint nothing, which stops a frame from a previous
            // left swipe lingering once dX is zero or positive.
            icon?.alpha = MIN_ALPHA
            icon?.setBounds(0, 0, 0, 0)
            background?.setBounds(0, 0, 0, 0)
        }

        background?.draw(c)
        icon?.draw(c)
    }

    /**
     * Sets the drawing icon's dimensions
     *
     * @param itemView the affected item
     */
    open fun setIconBounds(itemView: View) {
        icon?.apply {
            // Centres the icon vertically, e.g. a 100px row and a 24px icon leave 38px above and
            // below; horizontally it sits margin pixels in from the right edge.
            val iconMargin = (itemView.height - intrinsicHeight) / 2
            val iconTop = itemView.top + iconMargin

            setBounds(
                itemView.right - margin - intrinsicWidth,
                iconTop,
                itemView.right - margin,
                intrinsicHeight + iconTop
            )
        }
    }

    /**
     * Sets the drawing background's dimensions
     *
     * @param itemView the affected item
     */
    open fun setBackgroundBounds(itemView: View, dX: Float) {
        background?.apply {
            setBounds(
                itemView.right + dX.toInt(), itemView.top,
                itemView.right,
                itemView.bottom
            )
        }
    }

    /**
     * Runs after the property initialisers above, so it overwrites the null icon; the filter tints
     * the whole icon white whatever its own colours are.
     */
    init {
        icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
        icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
    }
}
