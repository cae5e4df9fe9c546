/*
 * Item decoration that adds the same left and right offset to every item, so two neighbouring
 * pages are separated by twice the margin.
 */
package de.eldemex.wohinduwillst.feature.ticketing.viewpager.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every page of a ViewPager2 the same horizontal margin on both sides, so that together
 * with a page transformer the neighbouring pages peek in at the edges.
 *
 * @param horizontalMarginInDp dimension resource of the margin, resolved to pixels once
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension converts the resource to pixels for the current density, and toInt truncates,
     * e.g. 26.25 px becomes 26.
     */
    private val horizontalMarginInPx: Int =
        context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
