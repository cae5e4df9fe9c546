/*
 * Predicate over a BookingStateResponse that uses the ticketing utils' own BookingState enum. It
 * is true only for COMPLETED, CANCELED, CHECKED_INVALID, UIC_BARCODE_PROCESSING_ERROR and
 * PAYMENT_NOT_CAPTURED.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.ticketing.utils.BookingState
import de.eldemex.wohinduwillst.feature.ticketing.utils.BookingStateResponse

internal object RetrofitWdwApiGetBookingState2 : (BookingStateResponse) -> Boolean {

    override fun invoke(bookingStateResponse: BookingStateResponse): Boolean {
        // Any state missing from this list yields false.
        return bookingStateResponse.state == BookingState.COMPLETED ||
                bookingStateResponse.state == BookingState.CANCELED ||
                bookingStateResponse.state == BookingState.CHECKED_INVALID ||
                bookingStateResponse.state == BookingState.UIC_BARCODE_PROCESSING_ERROR ||
                bookingStateResponse.state == BookingState.PAYMENT_NOT_CAPTURED
    }

}
