package de.eldemex.wohinduwillst.networking.models

/**
 * Traveller details that a ticket booking request may carry; the app books without them, so no
 * field is filled yet.
 */
class TravellerData
