/*
 * On every frame, after the items are drawn, this finds the adapter position of the first attached
 * child and asks the StickyHeaderInterface for that item's header. It then inflates and binds a
 * fresh header view, measures it to the list's width and paints it at the top of the canvas. If
 * the child under the header's bottom edge is itself a header, the sticky header is drawn shifted
 * upward so the two do not overlap. The interface supplies the layout, the data and the header
 * test. The decoration keeps no state between frames.
 */
package de.eldemex.wohinduwillst.feature.news.center

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible item over the list, so the current section's header stays
 * at the top; the next header pushes it up as it arrives.
 */
class StickyHeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        /** Position of the header that belongs to the item, or -1 if there is none. */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Child 0 is the first attached child. An empty list draws no header.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child being removed, or not yet bound, has no adapter position, so no header is drawn
        // in that frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        if (headerPosition == -1) {
            return
        }
        // A new view is inflated and bound on every draw. It is never added to the list and is
        // used only for painting.
        val header = getHeaderView(headerPosition, parent)
        // The detached view must be measured and laid out here; otherwise its height and bottom
        // stay zero.
        fixLayoutSize(parent, header)

        val contactPoint = header.bottom
        val childInContact = getChildInContact(parent, contactPoint)
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            c.save()
            // Example: the header is 48 px tall and the next header's top is at 30 px. The sticky
            // header is then drawn from -18 to 30, ending exactly where the next one begins.
            c.translate(0f, (childInContact.top - header.height).toFloat())
            header.draw(c)
            c.restore()
            return
        }
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun getHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context)
            .inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The top is inclusive and the bottom exclusive, so when children do not overlap, at
            // most one child matches a given point.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The width is exact, so the header spans the list minus its padding. The height is
        // UNSPECIFIED, so a wrap_content header takes its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
