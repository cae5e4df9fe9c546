/*
 * Holds optional display fields for a product; every field defaults to null.
 */
package de.eldemex.wohinduwillst.networking.models

data class TripsProduct(
    val icon: String? = null,
    val locoMsg: String? = null,
    val name: String? = null,
    val localizedName: String? = null,
)
