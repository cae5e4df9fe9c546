/*
 * Request id that ties the booking error dialog to its close and retry events.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

const val REQUEST_BOOKING = "booking"
