/*
 * Converts one FacadeVersion into the persistence Version type by delegating to the toVersion
 * extension.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersion
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.persistence.toVersion

internal object RetrofitWdwApiGetVersion1 : (FacadeVersion) -> Version {

    override fun invoke(it: FacadeVersion): Version {
        return it.toVersion()
    }

}
