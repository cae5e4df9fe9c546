/*
 * Standalone extension helpers for views, preferences, strings, dates and tickets. The size
 * helpers read the system display metrics instead of a Context, and setMargins passes its dp
 * arguments through dpToPx before applying them.
 */
package de.eldemex.wohinduwillst.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsIntent

import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Ticket

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Value in dp to px
 */
fun Int.toPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)

/**
 * Value in dp to px
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Reads an enum that putEnum stored as its ordinal. A missing key, or the -1 stored for a null
 * value, gives default. Ordinals follow declaration order, so reordering constants changes which
 * constant a stored value maps to.
 */
inline fun <reified T : Enum<T>> SharedPreferences.getEnum(key: String, default: T): T {
    return getInt(key, -1).takeIf { it >= 0 }?.let { enumValues<T>()[it] } ?: default
}

fun <T : Enum<T>> SharedPreferences.Editor.putEnum(key: String, value: T?) =
    putInt(key, value?.ordinal ?: -1)

/**
 * Only the first character changes, using the default locale's title case, and only if it is lower
 * case: "abc" becomes "Abc", while "ABC" and "" come back unchanged.
 */
fun String.capitalized(): String {
    return if (this.isNotEmpty()) {
        val first = this[0]
        if (Character.isLowerCase(first)) {
            (first.titlecase(Locale.getDefault()) + substring(1))
        } else {
            this
        }
    } else {
        this
    }
}

/**
 * Yields null when the list is null or no entry's key equals type; otherwise the first match wins.
 */
fun List<KeyLocalizedName>?.getLocalization(type: String): String? {
    return this?.firstOrNull { it.key == type }?.localizedName
}

/**
 * Sets margins in DP
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams
    // Only margin-capable layout params are changed, and otherwise nothing happens. Values are dp
    // truncated to whole pixels, so 10 at density 2.75 becomes 27 px.
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(left.dpToPx(), top.dpToPx(), right.dpToPx(), bottom.dpToPx())
        requestLayout()
    }
}

/**
 * Month and year are read in the default calendar and time zone, so the same month in different
 * years gives false.
 */
fun Date.isInSameMonth(date: Date): Boolean {
    val c1 = Calendar.getInstance()
    c1.time = this
    val month1 = c1.get(Calendar.MONTH)
    val year1 = c1.get(Calendar.YEAR)

    c1.time = date
    val month2 = c1.get(Calendar.MONTH)
    val year2 = c1.get(Calendar.YEAR)

    return month1 == month2 && year1 == year2
}

fun Uri.openInCustomTab(context: Context) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(context, this)
}

fun ImageView.loadGradientBackground(){
    GradientHelper.setBackgroundDrawable(this)
}

fun ViewGroup.getViews(): List<View> {
    val childCount = this.childCount
    val viewArrayList: ArrayList<View> = ArrayList()
    for (i in 0 until childCount) {
        val child = this.getChildAt(i)
        viewArrayList.add(child)
    }
    return viewArrayList
}

/*
* Find oldestly updated ticket
* */
fun List<Ticket>.findOldestTimeStamp(): String? {
    // Each lastUpdated is parsed through DateUtil.getDate, and the raw string of the earliest is
    // returned; an empty list gives null.
    return this.minByOrNull {
        DateUtil.getDate(it.lastUpdated)
    }?.lastUpdated
}

/**
 * API 33 and later use the class-typed getParcelable; earlier versions use the untyped call and
 * cast to T.
 */
inline fun <reified T : Any> Bundle.getValue(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java) else getParcelable<Parcelable>(key) as T?
