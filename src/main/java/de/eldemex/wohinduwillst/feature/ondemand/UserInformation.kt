/*
 * Bundles a user's first name, last name and mobile number as read-only strings, compared by
 * value.
 */
package de.eldemex.wohinduwillst.feature.ondemand

data class UserInformation(
    val firstName: String,
    val lastName: String,
    val mobilePhoneNumber: String,
)
