/*
 * Pairs a user id with the last ticket-update time string.
 */
package de.eldemex.wohinduwillst.feature.user.models

data class UserSummary(
    val id: Long,
    val lastUpdateOfTickets: String
)
