/*
 * Draws the tourism map's markers through the maps clustering library. Single items get an icon
 * chosen by destination type and selection state, and groups of ten or more become one cluster
 * marker. A lookup finds the item for a destination id, whether it is drawn alone or hidden in a
 * cluster. The lookup reads the cluster manager's two marker collections, so it only finds items
 * that currently have a rendered marker.
 */
package de.eldemex.wohinduwillst.feature.tourism

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import de.eldemex.wohinduwillst.feature.tourism.models.TourismClusterItem

class TourismMapClusterRenderer<T : ClusterItem>(
    private val context: Context,
    map: GoogleMap,
    private val clusterManager: ClusterManager<T>
) : DefaultClusterRenderer<T>(context, map, clusterManager) {

    /**
     * Searches standalone markers first, then the items of each cluster marker. It returns the
     * first TourismClusterItem whose destination id equals destinatonId, skips items of other
     * types, and returns null when nothing matches.
     */
    fun getTourismClusterItem(destinatonId: String): TourismClusterItem? {
        clusterManager.markerCollection.markers.forEach {
            val clusterItem = this.getClusterItem(it)

            clusterItem?.let {
                if (it is TourismClusterItem) {
                    if (it.destination?.id == destinatonId) {
                        return it
                    }
                }
            }
        }

        // Items that are currently hidden inside a rendered cluster
        clusterManager.clusterMarkerCollection.markers.forEach { marker ->
            val cluster = this.getCluster(marker)
            cluster?.items?.forEach { clusterItem ->
                if (clusterItem is TourismClusterItem) {
                    if (clusterItem.destination?.id == destinatonId) {
                        return clusterItem
                    }
                }
            }
        }

        return null
    }

    override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
        // Example: a group of 9 items is drawn as 9 separate markers, while a group of 10 is drawn
        // as one cluster marker.
        return cluster.size >= MINIMUM_CLUSTER_SIZE
    }

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        // The cast requires that every item handed to this renderer is a TourismClusterItem.
        val tourismClusterItem = item as TourismClusterItem
        markerOptions
            .icon(
                MapHelper.getMarker(
                    context,
                    tourismClusterItem.destination.type,
                    tourismClusterItem.isSelected
                )
            )
    }

    override fun getDescriptorForCluster(cluster: Cluster<T>): BitmapDescriptor {
        // Uses the app's group marker for this count and falls back to the library's default
        // cluster icon when MapHelper returns null.
        return MapHelper.getClusterGroupMarker(context, cluster.size) ?: super.getDescriptorForCluster(
            cluster
        )
    }

    private companion object {
        const val MINIMUM_CLUSTER_SIZE: Int = 10
    }
}
