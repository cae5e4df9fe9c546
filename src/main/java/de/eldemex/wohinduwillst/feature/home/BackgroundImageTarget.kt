/*
 * A Glide target that paints the image view as three stacked layers: a base image, the
 * background_dark_50 drawable, and a top-to-bottom gradient from primaryColor to secondaryColor. A
 * loaded image becomes the base layer. If loading fails, placeholderDrawable takes its place, so
 * the same tinted overlay shows either way.
 */
package de.eldemex.wohinduwillst.feature.home

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getDrawable
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import de.eldemex.wohinduwillst.R

class BackgroundImageTarget internal constructor(
    private val backgroundImage: ImageView,
    @ColorInt private val primaryColor: Int,
    @ColorInt private val secondaryColor: Int,
    private val placeholderDrawable: Drawable,
    private val activity: HomeActivity
): ViewTarget<View, Drawable>(backgroundImage) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // create a gradient color overlay
        val colorOverlay = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(primaryColor, secondaryColor)
        )

        // combine placeholder and color overlay
        val backgroundColorOnly = LayerDrawable(
            arrayOf(
                placeholderDrawable,
                getDrawable(activity, R.drawable.background_dark_50),
                colorOverlay
            )
        )
        backgroundImage.setImageDrawable(backgroundColorOnly)
    }

    /**
     * resource.current takes the drawable the resource is showing now, which for a plain drawable
     * is the resource itself.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // create a gradient color overlay
        val colorOverlay = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(primaryColor, secondaryColor)
        )

        // combine Image and color overlay
        val backgroundLayerDrawable = LayerDrawable(
            arrayOf(
                resource.current,
                getDrawable(activity, R.drawable.background_dark_50),
                colorOverlay
            )
        )
        backgroundImage.setImageDrawable(backgroundLayerDrawable)
    }
}
