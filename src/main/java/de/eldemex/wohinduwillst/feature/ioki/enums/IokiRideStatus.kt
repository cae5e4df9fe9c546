/*
 * Lists ride states, each paired with the lowercase string kept in its string property.
 */
package de.eldemex.wohinduwillst.feature.ioki.enums

enum class IokiRideStatus (val string :String)
{
    SEARCHING("searching"),
    READY("ready"),
    PASSENGER_ACCEPTED("passenger_accepted"),
    DRIVER_ACCEPTED("driver_accepted"),
    PICKED_UP("picked_up"),
    DROPPED_OFF("dropped_off"),
    CANCELLED("cancelled")
}
