/*
 * Declares the booking operations for on-demand trip legs, with results delivered as RxJava 1
 * Single or Observable streams rather than returned directly.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import de.eldemex.wohinduwillst.error.ErrorResponse
import de.eldemex.wohinduwillst.networking.models.Trip
import rx.Observable
import rx.Single

interface BookingManager {
    fun refreshOnDemandBooking(url: String): Observable<BookingResult>
    fun triggerBooking(trip: Trip, requestBody: BookingRequestBody): Single<BookingResult>
    fun book(trip: Trip, requestBody: BookingRequestBody): Observable<BookingResult>
    /**
     * The item type is nullable, so subscribers must handle a null ErrorResponse.
     */
    fun cancelBooking(legId: String): Observable<ErrorResponse?>
    fun checkBookingState(url: String): Single<BookingResult>
    fun markAllOnDemandLegsAsBooked(trip: Trip)
    fun markAllOnDemandLegsAsUnbooked(trip: Trip)
}
