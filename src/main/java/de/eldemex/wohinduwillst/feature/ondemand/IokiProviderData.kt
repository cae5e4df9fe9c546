/*
 * Parcelable snapshot of an on-demand ride from the Ioki provider: fare, ride and vehicle ids,
 * status, verification code, trip, booking time and passengers. Only type is required; every other
 * field may be null.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import android.os.Parcelable

import de.eldemex.wohinduwillst.networking.models.Fare
import de.eldemex.wohinduwillst.networking.models.Passenger
import de.eldemex.wohinduwillst.networking.models.Trip

import kotlinx.parcelize.Parcelize

@Parcelize
data class IokiProviderData(
    val type: String,
    val fare: Fare?,
    val iokiLocalizedErrorMessage: String?,
    val iokiRideId: String?,
    val iokiRideStatus: String?,
    val iokiVehicleId: String?,
    val verificationCode: String?,
    val trip: Trip?,
    val bookingAtTimestamp: String?,
    val passengerInformation: List<Passenger>?
) : Parcelable
