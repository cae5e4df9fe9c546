/*
 * Parcelable rating record pairing an id and message with its current status.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(
    val id: Long,
    val message: String,
    val status: RatingStatus,
) : Parcelable
