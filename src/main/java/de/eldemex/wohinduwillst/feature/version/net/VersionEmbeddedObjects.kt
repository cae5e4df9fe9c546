/*
 * Carries an optional design and version type read by Gson; either may be null.
 */
package de.eldemex.wohinduwillst.feature.version.net

import com.google.gson.annotations.SerializedName

data class VersionEmbeddedObjects (
    @SerializedName("design")
    val design: FacadeDesign? = null,
    @SerializedName("type")
    val type: FacadeVersionType? = null
)
