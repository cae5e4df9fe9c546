/*
 * Converts dp and sp values to whole pixels from the current display metrics, for both Context and
 * View receivers.
 */
package de.eldemex.wohinduwillst.utils

import android.content.Context
import android.view.View

fun Context.dp(value: Int): Int {
    val scale = resources.displayMetrics.density
    // toInt truncates: 10 dp at a density of 2.625 gives 26.25 and returns 26.
    return (value * scale).toInt()
}

fun Context.sp(value: Int): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (value * scale).toInt()
}

fun View.dp(value: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (value * scale).toInt()
}

fun View.sp(value: Int): Int {
    val scale = context.resources.displayMetrics.scaledDensity
    return (value * scale).toInt()
}
