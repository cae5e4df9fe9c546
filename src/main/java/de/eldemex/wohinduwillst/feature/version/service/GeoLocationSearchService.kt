/*
 * Implements the geo search screen's Service by forwarding each name lookup to the backend API,
 * whose handle is taken once from the application context when this service is built.
 */
package de.eldemex.wohinduwillst.feature.version.service

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.version.net.VersionsForNameResponse
import de.eldemex.wohinduwillst.feature.version.ui.geo.GeoLocationSearch
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.WdwApi
import rx.Observable

class GeoLocationSearchService : GeoLocationSearch.Service {

    private val wdwApi: WdwApi =
        BackendManager.getInstance(App.getInstance().applicationContext).api

    override fun requestVersionsForName(name: String): Observable<VersionsForNameResponse> =
        wdwApi.getVersionsForName(name)
}
