/*
 * Wraps the versionTypes JSON array, giving an empty list when that key is absent.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

data class FacadeVersionTypes (
        @SerializedName("versionTypes")
        val versionTypes: List<FacadeVersionType> = emptyList()
)
