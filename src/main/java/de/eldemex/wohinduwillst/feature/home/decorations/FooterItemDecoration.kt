/*
 * Gives only the last adapter item a bottom offset the size of the home FAB's default dimension,
 * and sets every other item's offset to zero.
 */
package de.eldemex.wohinduwillst.feature.home.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.R

/**
 * Leaves room below the last item of a home list, so it can be scrolled clear of the floating
 * bar's add button, which reaches over the list's bottom edge.
 */
class FooterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // state.itemCount is the count for the current layout pass, so the offset moves to the new
        // last item when items change. A view without an adapter position gets no offset.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.home_fab_default_size)
        } else {
            outRect.bottom = 0
        }
    }
}
