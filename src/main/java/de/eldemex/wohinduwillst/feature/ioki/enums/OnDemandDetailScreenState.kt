/*
 * Nine screen states, running from bookable through booked and picked up to trip ended, canceled
 * or error.
 */
package de.eldemex.wohinduwillst.feature.ioki.enums

enum class OnDemandDetailScreenState {
        BOOKABLE,
        BOOKED,
        SHUTTLE_ARRIVED,
        PICKED_UP,
        TRIP_ENDED,
        DELAYED,
        READY,
        CANCELED,
        ERROR
    }
