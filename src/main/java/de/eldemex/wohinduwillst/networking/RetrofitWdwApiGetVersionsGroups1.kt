/*
 * Unwraps an embedded version-types payload into its list of FacadeVersionType entries.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersionType
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersionTypes
import de.eldemex.wohinduwillst.networking.models.Embedded

internal object RetrofitWdwApiGetVersionsGroups1 : (Embedded<FacadeVersionTypes>) -> List<FacadeVersionType> {

    override fun invoke(facadeVersionTypesWrapperModel: de.eldemex.wohinduwillst.networking.models.Embedded<FacadeVersionTypes>): List<FacadeVersionType> {
        // When item is null the result is an empty list, so callers never receive null here.
        return facadeVersionTypesWrapperModel.item?.versionTypes ?: emptyList()
    }

}
