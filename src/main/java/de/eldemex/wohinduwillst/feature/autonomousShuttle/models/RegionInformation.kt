package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import android.os.Parcelable
import java.util.LinkedList
import kotlinx.parcelize.Parcelize

/**
 * Data model: Information about a region
 */
@Parcelize
class RegionInformation(
    val id: Long = 0,
    val siteName: String = "",
    val schedule: List<Schedule> = LinkedList(),
    val imageUrl: String = "",
    val routeString: String = "",
    val apiType: String = "",
    var states: List<VehicleState> = LinkedList(),
) : Parcelable
