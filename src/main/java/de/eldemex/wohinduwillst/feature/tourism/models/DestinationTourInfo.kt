/*
 * Holds the details of one tour and turns its nullable duration, length and difficulty into German
 * display strings, each returning "-" when its value is null.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Detailed info about a tour
 */
data class DestinationTourInfo(
    val roundTrip: Boolean?,
    val difficulty: Int?,
    val duration: Long?,
    /**
     * In Meter
     */
    val length: Int?,
    /**
     * In Meter
     */
    val ascent: Int?,
    /**
     * In Meter
     */
    val descent: Int?,

    val origin: DestinationLocation?,
    val destination: DestinationLocation?,
    val restStop: Boolean?,
) : Serializable {
    /**
     * HH:MM Std
     */
    fun getFormattedDuration(): String {
        // Reads duration as minutes and splits it into hours and remainder, padded to two digits;
        // 135 gives "02:15 Std", and hours above 99 keep all their digits.
        return duration?.let {
            "${(it/60).toString().padStart(2, '0')}:${(duration%60).toString().padStart(2, '0')} Std"
        } ?: "-"
    }

    /**
     * km
     */
    fun getFormattedDistance(): String {
        return length?.let {
            // Rounds to two decimals of a kilometre and shows a decimal comma, so 1500 becomes
            // "1,5 km".
            val km = ((it/1000.0*100.0).roundToInt()/100.0).toString()
            "${km.replace(".", ",")} km"
        } ?: "-"
    }

    /**
     * Maps the difficulty level to a German label
     */
    fun getFormattedDifficulty(): String {
        // Only 0 to 3 have labels; any other value, such as 5, is shown as its number.
        return difficulty?.let {
            when (it) {
                0 -> "leicht"
                1 -> "mittel"
                2 -> "schwierig"
                3 -> "sehr schwierig"
                else -> difficulty.toString()
            }
        } ?: "-"
    }
}
