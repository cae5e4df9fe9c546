/*
 * Holds one trip leg in the form used for booking, with Gson mapping each property to the JSON key
 * of the same name.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import com.google.gson.annotations.SerializedName
import de.eldemex.wohinduwillst.networking.models.BookingInformation
import de.eldemex.wohinduwillst.networking.models.Line

/**
 * Only bookingInformation can be reassigned, and id defaults to null, so a leg can be built
 * without one.
 */
data class BookingLeg(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("bookingInformation")
    var bookingInformation: BookingInformation,
    @SerializedName("line")
    val line: Line,
    @SerializedName("departure")
    val departure: StopMinimized,
    @SerializedName("arrival")
    val arrival: StopMinimized
)
