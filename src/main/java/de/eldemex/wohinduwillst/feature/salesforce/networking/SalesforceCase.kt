package de.eldemex.wohinduwillst.feature.salesforce.networking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A support case as read back from Salesforce after it was created. Only the case number is
 * used: it is the reference the confirmation dialog shows to the user.
 */
data class SalesforceCase(
    @SerializedName("CaseNumber")
    val caseNumber: String,
) : Serializable
