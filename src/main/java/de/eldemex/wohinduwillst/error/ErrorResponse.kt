/*
 * Holds the four fields of an error body, which Gson fills from JSON keys of the same names.
 */
package de.eldemex.wohinduwillst.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error") val error: String,
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
