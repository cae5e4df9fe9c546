/*
 * Data binding adapters for the profile screen. One sets a login status text from whether a
 * BahnIdUser is present. The other paints a view's background in three layers: an image Glide
 * loads from the current design, a dark overlay, and a top-to-bottom gradient of the design's two
 * colours. A local drawable takes the image's place when loading fails.
 */
package de.eldemex.wohinduwillst.feature.profile

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

@BindingAdapter("setInfoTextBahnId")
fun TextView.setInfoTextBahnId(bahnIdUser: BahnIdUser?) {
    // Only null counts as logged out; any user object gets the logged-in text.
    text = if (bahnIdUser == null) {
        context.getString(R.string.settings_not_logged_in)
    } else {
        context.getString(R.string.logged_in_with_1)
    }
}

@BindingAdapter("loadViewBackgroundImage")
fun View.loadViewBackgroundImage(any: Any?) {
    val design = VersionManager.INSTANCE.currentDesign()
    val primaryColor = design.primaryColor(0.5f)
    val secondaryColor = design.secondaryColor(0.5f)
    val placeholder = ContextCompat.getDrawable(context, R.drawable.standard_background)

    Glide.with(this).load(design.backgroundImageUrl).centerCrop().into(object : ViewTarget<View, Drawable>(this) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(primaryColor, secondaryColor))
            val darkingFilter = ContextCompat.getDrawable(context, R.drawable.background_dark_80)
            // LayerDrawable draws in array order, so the gradient lies over the dark filter, which
            // lies over the placeholder.
            val drawable = LayerDrawable(arrayOf(placeholder, darkingFilter, gradientDrawable))
            background = drawable
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(primaryColor, secondaryColor))
            // The loaded image takes the bottom layer that the placeholder fills in the failure
            // case.
            val gradientDrawable1 = resource.current

            val darkingFilter = ContextCompat.getDrawable(context, R.drawable.background_dark_80)
            val layerDrawable = LayerDrawable(arrayOf(gradientDrawable1, darkingFilter, gradientDrawable))
            background = layerDrawable;
        }
    })
}
