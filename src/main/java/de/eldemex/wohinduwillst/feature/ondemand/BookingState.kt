/*
 * Lists the booking states. BookingResult parcels a state by name and restores it with valueOf, so
 * renaming a constant breaks unparcelling.
 */
package de.eldemex.wohinduwillst.feature.ondemand

enum class BookingState(string: String) {
    CREATED("CREATED"), REQUESTED("REQUESTED"), DECLINED("DECLINED"), CONFIRMED("CONFIRMED"),
    CANCELLED("CANCELLED"), FAILED("FAILED"), BOOKED_BY_PHONE("BOOKED_BY_PHONE"),
    CONFIRMED_BY_USER("CONFIRMED_BY_USER"), NEEDS_USER_CONFIRMATION("NEEDS_USER_CONFIRMATION"),
    COMPLETED("COMPLETED");
}
