/*
 * Holds the reply to case creation, namely the new case's id and a success flag.
 */
package de.eldemex.wohinduwillst.feature.salesforce.networking

import java.io.Serializable

data class CreateCaseResponse(
    val id: String,
    val success: Boolean,
) : Serializable
