/*
 * An exception carrying a numeric code, -1 by default, and an optional message.
 */
package de.eldemex.wohinduwillst.feature.ioki.errors

data class BookingErrorException(
    val code: Int = -1,
    val errorMessage: String? = null
) : Exception(errorMessage)
