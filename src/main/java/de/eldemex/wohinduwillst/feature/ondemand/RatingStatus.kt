/*
 * The two states a Rating can hold, created or completed.
 */
package de.eldemex.wohinduwillst.feature.ondemand

enum class RatingStatus {
    CREATED,
    COMPLETED
}
