/*
 * Lets data binding layouts set a dotColor attribute on a RectangleDotLine, which hands the color
 * to its setColor method.
 */
package de.eldemex.wohinduwillst.feature.ioki.utils

import androidx.databinding.BindingAdapter

import de.eldemex.wohinduwillst.feature.ioki.customviews.RectangleDotLine

import kotlin.jvm.JvmStatic

object BindingAdapterUtil {

    @BindingAdapter("dotColor")
    @JvmStatic
    fun setDotColor(view: RectangleDotLine, color: Int){
        view.setColor(color)
    }
}
