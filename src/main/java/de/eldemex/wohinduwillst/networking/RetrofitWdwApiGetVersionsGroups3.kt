/*
 * Converts a single FacadeVersionType into a persistence VersionGroup through the toVersionGroup
 * extension.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersionType
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup
import de.eldemex.wohinduwillst.feature.version.persistence.toVersionGroup

internal object RetrofitWdwApiGetVersionsGroups3 : (FacadeVersionType) -> VersionGroup {

    override fun invoke(versionType: FacadeVersionType): VersionGroup {
        return versionType.toVersionGroup()
    }

}
