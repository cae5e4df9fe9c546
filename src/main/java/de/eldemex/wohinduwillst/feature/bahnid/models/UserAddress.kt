/*
 * Postal address of a user; every field may be null.
 */
package de.eldemex.wohinduwillst.feature.bahnid.models

data class UserAddress(
     val countryCode: String?,
     val locality: String?,
     val postalCode: String?,
     val region: String?,
     val streetAddress: String?,
)
