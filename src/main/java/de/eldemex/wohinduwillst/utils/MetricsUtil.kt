/*
 * Converts between dp and pixels with the factor densityDpi / 160 (DENSITY_DEFAULT). At 480 dpi,
 * 10 dp gives 30 px and 30 px gives 10 dp.
 */
package de.eldemex.wohinduwillst.utils

import android.content.Context
import android.util.DisplayMetrics

/**
 * Utility class for metric conversions.
 */
object MetricsUtil {
    fun dpToPixel(dp: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun pixelsToDp(px: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
