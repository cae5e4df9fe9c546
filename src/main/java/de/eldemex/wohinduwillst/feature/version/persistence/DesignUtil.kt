@file:JvmName("DesignUtil")

package de.eldemex.wohinduwillst.feature.version.persistence

import android.graphics.Color
import kotlin.math.roundToInt

// Prefixes the RGB hex string with a two-digit alpha; unparsable values fall back to magenta.
internal fun String.toColor(alpha: Float = 1f): Int {
    // Alpha 0.5 gives 127.5, which rounds to 128 and is written as hex "80".
    var alphaString = Integer.toHexString((alpha * 255).roundToInt())
    // Values below 16 give one digit, which is zero-padded so the alpha stays two characters.
    if (alphaString.length == 1) alphaString = "0$alphaString"
    val color = "#$alphaString$this"
    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.MAGENTA
    }
}
