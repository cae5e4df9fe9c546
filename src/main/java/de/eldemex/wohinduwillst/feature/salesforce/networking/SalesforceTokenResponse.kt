package de.eldemex.wohinduwillst.feature.salesforce.networking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * OAuth token answer of Salesforce. Type and token are joined ("Bearer abc") into the
 * Authorization header of the case requests.
 */
data class SalesforceTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("token_type")
    val tokenType: String,
) : Serializable
