/*
 * Converts a FacadeVersion received from the network into the Version model through toVersion;
 * redeemCodeForVersion uses it as its map step.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersion
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.persistence.toVersion

internal object RedeemCodeForVersionMapper : (FacadeVersion) -> Version {
    override fun invoke(it: FacadeVersion): Version = it.toVersion()
}
