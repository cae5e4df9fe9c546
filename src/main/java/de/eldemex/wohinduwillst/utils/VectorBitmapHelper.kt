/*
 * Turns a detached view, such as one freshly inflated, into a bitmap by running the measure,
 * layout and draw passes by hand, because a view never attached to a window gets none of them.
 * getCustomMarker is the only entry point, and it keeps no state between calls.
 */
package de.eldemex.wohinduwillst.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

/**
 * Renders inflated layouts into bitmaps, e.g. for custom map marker icons.
 */
object VectorBitmapHelper {

    /**
     * Measures the view at its wrapped size, bounded by the activity's display, and draws it into a
     * new bitmap of exactly that size. A view that measures zero in either direction gives null,
     * so the caller keeps the default marker icon.
     */
    fun getCustomMarker(activity: Activity, marker: View): Bitmap? {
        val displayMetrics = activity.resources.displayMetrics
        // Only missing params are filled in; params the caller already set are left as they are.
        if (marker.layoutParams == null) {
            marker.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        marker.measure(
            View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
        )
        val width = marker.measuredWidth
        val height = marker.measuredHeight
        if (width <= 0 || height <= 0) {
            return null
        }
        // Positions the view at the origin with its measured size; without this step the view
        // keeps zero bounds and its children are not placed when it is drawn.
        marker.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        marker.draw(Canvas(bitmap))
        return bitmap
    }
}
