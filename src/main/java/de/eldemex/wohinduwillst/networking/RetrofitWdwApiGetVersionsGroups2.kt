/*
 * Returns the given list itself, widened to Iterable; no copy is made.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.feature.version.net.FacadeVersionType

internal object RetrofitWdwApiGetVersionsGroups2 : (List<FacadeVersionType>) -> Iterable<FacadeVersionType> {

    override fun invoke(versionTypes: List<FacadeVersionType>): Iterable<FacadeVersionType> {
        return versionTypes
    }

}
