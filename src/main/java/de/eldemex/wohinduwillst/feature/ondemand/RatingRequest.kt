/*
 * Plain payload pairing a free-text comment with an integer rating score.
 */
package de.eldemex.wohinduwillst.feature.ondemand

data class RatingRequest(
    val comment: String,
    val rating: Int
)
