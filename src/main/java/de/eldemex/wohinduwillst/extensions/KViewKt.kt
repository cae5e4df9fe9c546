package de.eldemex.wohinduwillst.extensions

import android.view.View

fun View.visibility(visible : Boolean) {
    // Hidden views use GONE, so they take no layout space.
    visibility = if(visible) View.VISIBLE else View.GONE
}

/**
 * Same as view.visibility(visible), for call sites that pass the view.
 */
@JvmName("setVisibility")
fun visibility(view: View, visible: Boolean) = view.visibility(visible)
