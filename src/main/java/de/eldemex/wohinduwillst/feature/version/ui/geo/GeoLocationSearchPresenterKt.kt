/*
 * Holds loading and error keys for the geo search presenter and maps places and versions to
 * SearchResult, passing the source object itself as the second argument.
 */
@file:JvmName("GeoLocationSearchPresenterKt")

package de.eldemex.wohinduwillst.feature.version.ui.geo

import de.eldemex.wohinduwillst.feature.version.net.Place
import de.eldemex.wohinduwillst.feature.version.persistence.Version

private const val LOADING_SEARCH = "search"
private const val LOADING_GPS_POSITION = "gps"
const val ERROR_GETTING_GPS_POSITION = "error::get_gps_position"

internal fun Place.toSearchResult() = SearchResult(this.name, this, this.iconUrl)
internal fun Version.toSearchResult() = SearchResult(this.name, this, this.iconUrl)
