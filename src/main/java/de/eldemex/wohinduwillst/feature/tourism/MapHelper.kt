/*
 * Renders Google Maps marker icons as bitmaps. The default pin drawable is drawn onto an ARGB
 * bitmap sized to its intrinsic dimensions. It is then overlaid either with a white type icon
 * centered on the pin or, for clusters, with a white centered count. For a selected destination
 * the pin bitmap passes through GradientHelper before the icon goes on top. Each method returns
 * null when a drawable it needs can't be loaded.
 */
package de.eldemex.wohinduwillst.feature.tourism

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationType
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.utils.MetricsUtil

object MapHelper {

    fun getMarker(context: Context, type: DestinationType, isSelected: Boolean): BitmapDescriptor? {
        val pinDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_default)
                ?: return null
        pinDrawable.setBounds(0, 0, pinDrawable.intrinsicWidth, pinDrawable.intrinsicHeight)

        // A tour gets the backpack, an event the masks, a restaurant the food icon, and any other
        // type the camera.
        val resId = when (type) {
            DestinationType.tour -> R.drawable.ic_backpack
            DestinationType.event -> R.drawable.ic_masks
            DestinationType.restaurant -> R.drawable.ic_food
            else -> R.drawable.ic_camera
        }

        // The icon is centered on the pin's center. A 48x64 pin and a 24x24 icon give a center of
        // (24,32) and bounds of (12,20,36,44).
        val pinCenterX = pinDrawable.intrinsicWidth / 2
        val pinCenterY = pinDrawable.intrinsicHeight / 2

        val iconDrawable = ContextCompat.getDrawable(context, resId) ?: return null

        val x = iconDrawable.intrinsicWidth / 2
        val y = iconDrawable.intrinsicHeight / 2

        iconDrawable.setBounds(pinCenterX - x, pinCenterY - y, pinCenterX + x,
                pinCenterY + y)
        // Tinting before drawing renders the icon white whatever its own colors are.
        DrawableCompat.setTint(iconDrawable, Color.WHITE)

        var bitmap = Bitmap.createBitmap(pinDrawable.intrinsicWidth, pinDrawable
                .intrinsicHeight, Bitmap.Config.ARGB_8888)

        var canvas = Canvas(bitmap)
        pinDrawable.draw(canvas)

        // addGradient returns a bitmap that is used from here on, so a new Canvas is made over it;
        // otherwise the icon would land on the earlier bitmap.
        if (isSelected) {
            bitmap = GradientHelper.addGradient(bitmap)
            canvas = Canvas(bitmap)

        }
        iconDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun getClusterGroupMarker(context: Context, count: Int): BitmapDescriptor? {
        val pinDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_default)
                ?: return null
        pinDrawable.setBounds(0, 0, pinDrawable.intrinsicWidth, pinDrawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(pinDrawable.intrinsicWidth, pinDrawable
                .intrinsicHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        pinDrawable.draw(canvas)

        val paint = Paint()
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER

        // The size is 15dp converted to pixels, so the text scales with screen density.
        paint.textSize = MetricsUtil.dpToPixel(15f, context)
        val font = ResourcesCompat.getFont(context, R.font.museo_sans300)
        paint.typeface = font

        // With CENTER alignment, xPos marks the horizontal middle of the text.
        val xPos = canvas.width / 2
        // Ascent is negative and descent positive, so subtracting their mean centers the glyphs
        // vertically. With ascent -14 and descent 4 on a height of 64, this gives 32 - (-5) = 37
        // as the baseline.
        val yPos = canvas.height / 2 - ((paint.descent() + paint.ascent()) / 2)

        canvas.drawText(count.toString(), xPos.toFloat(), yPos.toFloat(), paint)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
