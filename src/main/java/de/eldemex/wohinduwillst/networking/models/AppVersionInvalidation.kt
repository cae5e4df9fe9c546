/*
 * Holds a build number, a validity-end string and a user notice, which toString prints one per
 * line.
 */
package de.eldemex.wohinduwillst.networking.models

data class AppVersionInvalidation(
    val buildNumber: Int,
    val buildValidUntil: String,
    val userNotification: String
) {
    override fun toString(): String {
        return "buildNumber: $buildNumber \nbuildValidUntil: $buildValidUntil \nuserNotification: $userNotification"
    }
}
