/*
 * Loads the current design's background image into an ImageView with Glide, tinted, darkened,
 * blurred and cropped to fill the view.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.WdwThemerPlugin
import de.eldemex.wohinduwillst.feature.version.persistence.Design
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

object BackgroundLoader {
    fun loadBackgroundImage(backgroundImage: ImageView, context: Context) {
        val currentDesign: Design = VersionManager.INSTANCE.currentDesign()
        val overlayColor = currentDesign.primaryColor(0.5f)
        // The placeholder is a solid color derived from the primary color, so the view is not
        // blank while the image downloads.
        val backgroundColor = WdwThemerPlugin.alterColor(currentDesign.primaryColor(), 0.4f)
        Glide.with(context)
                .load(currentDesign.backgroundImageUrl)
                .placeholder(ColorDrawable(backgroundColor))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .transform(
                        ColorFilterTransformation(overlayColor),
                        ColorFilterTransformation(ContextCompat.getColor(context, R.color.dark_background_50)),
                        BlurTransformation(10, 10),
                        CenterCrop())
                .into(backgroundImage)
    }
}
