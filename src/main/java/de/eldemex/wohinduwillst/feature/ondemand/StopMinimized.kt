/*
 * Gson-mapped stop whose planned time and location both stay raw strings.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import com.google.gson.annotations.SerializedName

data class StopMinimized(
    @SerializedName("plannedTime") val plannedTime: String,
    @SerializedName("location") val location: String
)
