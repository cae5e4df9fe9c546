/*
 * Unwraps an embedded versions payload into its list of FacadeVersion entries.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersion
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersions
import de.eldemex.wohinduwillst.networking.models.Embedded

internal object RetrofitWdwApiGetVersions1 : (Embedded<FacadeVersions>) -> List<FacadeVersion> {

    override fun invoke(facadeVersionsWrapperModel: Embedded<FacadeVersions>): List<FacadeVersion> {
        // A null item yields an empty list rather than null or an exception.
        return facadeVersionsWrapperModel.item?.versions ?: emptyList()
    }

}
