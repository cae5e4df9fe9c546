/*
 * Takes index 0 of an embedded versions payload's list and converts it into a persistence Version.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersions
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.persistence.toVersion
import de.eldemex.wohinduwillst.networking.models.Embedded

internal object RetrofitWdwApiGetRegenVersion1 : (Embedded<FacadeVersions>) -> Version {

    override fun invoke(facadeVersionsEmbedded: Embedded<FacadeVersions>): Version {
        // Both the !! on item and the [0] lookup throw when that data is absent.
        return facadeVersionsEmbedded.item!!.versions[0].toVersion()
    }

}
