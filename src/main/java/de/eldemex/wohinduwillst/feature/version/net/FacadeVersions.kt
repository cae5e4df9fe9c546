/*
 * Wraps the versions JSON array of FacadeVersion entries, empty when that key is absent.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

data class FacadeVersions (
        @SerializedName("versions")
        val versions: List<FacadeVersion> = emptyList()
)
