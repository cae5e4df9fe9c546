/*
 * Holds a build number, the end of its validity and a user message; toString puts each on its own
 * line.
 */
package de.eldemex.wohinduwillst.networking.models

data class AppVerionInvalidation(
    val buildNumber: Int,
    val buildValidUntil: String,
    val userNotification: String
) {
    override fun toString(): String {
        return "buildNumber: $buildNumber \n" +
                "buildValidUntil: $buildValidUntil \n" +
                "userNotification: $userNotification"
    }
}
