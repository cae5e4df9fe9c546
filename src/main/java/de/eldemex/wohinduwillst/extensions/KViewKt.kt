package de.eldemex.wohinduwillst.extensions

import android.view.View

fun View.visibility(visible : Boolean) {
    // Hidden views use GONE, so they take no layout space.
    visibility = if(visible) View.VISIBLE else View.GONE
}
