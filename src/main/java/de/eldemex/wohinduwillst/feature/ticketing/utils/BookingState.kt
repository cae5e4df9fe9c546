/*
 * States a booking can report, from creation through payment checks to completion or cancellation.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

enum class BookingState {
    CREATED, CHECKED_VALID, CHECKED_INVALID, WAIT_PAYMENT_PROCESSING, PAYMENT_CAPTURED, PAYMENT_NOT_CAPTURED, UIC_BARCODE_PROCESSING_ERROR, COMPLETED, CANCELED
}
