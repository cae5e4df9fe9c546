/*
 * Adapts a Destination into a ClusterItem for the maps clustering library, which reads only the
 * fixed position, title and snippet while the Destination rides along.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class TourismClusterItem(
    private val position: LatLng,
    private val title: String,
    private val snippet: String,
    val destination: Destination,
    var isSelected: Boolean = false): ClusterItem {

    /**
     * Copies every field but sets a new isSelected, so a selection change can produce a fresh
     * item.
     */
    constructor(item: TourismClusterItem, isSelected: Boolean) : this(
        position = item.position,
        title = item.title,
        snippet = item.snippet,
        destination = item.destination,
        isSelected = isSelected
    )

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = title

    override fun getSnippet(): String = snippet

}
