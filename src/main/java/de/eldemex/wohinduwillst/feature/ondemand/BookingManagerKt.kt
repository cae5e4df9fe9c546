/*
 * Converts network legs and stops into the smaller shapes that booking requests carry, and JvmName
 * fixes the Java class name.
 */
@file:JvmName("BookingManagerKt")

package de.eldemex.wohinduwillst.feature.ondemand

import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Stop

/**
 * Throws NullPointerException if departure or arrival is null, so call it only on legs that have
 * both.
 */
fun Leg.toBookingLeg(): BookingLeg =
    BookingLeg(
        id = id,
        bookingInformation = bookingInformation,
        line = line,
        departure = departure!!.minimize(),
        arrival = arrival!!.minimize()
    )

fun Stop.minimize(): StopMinimized =
    StopMinimized(
        plannedTime = plannedTime,
        // href of the location's "self" link, empty if there is none
        location = location?.links?.firstOrNull { it.rel == "self" }?.href ?: "",
    )
