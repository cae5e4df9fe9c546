/*
 * Extension helpers for the shuttle screens. Most of them scan vehicle state, region or fragment
 * lists, matching on vehicleId or id. removeStatesNotInList keeps a map of map markers in step
 * with the latest vehicle list by taking off the map, and out of the map collection, every marker
 * whose vehicle is gone.
 */
@file:JvmName("ExtensionsKt")

package de.eldemex.wohinduwillst.feature.autonomousShuttle.utils

import android.content.Context
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.model.Marker

import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.ShuttleLiveDetailsFragment
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState

import java.util.LinkedList

/**
 * Returns null when the child fragment list exists but is empty, or when a link in the chain
 * is null.
 */
fun FragmentManager.getCurrentNavigationFragment(): Fragment? = primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

/**
 * Scans in order and returns the first state whose vehicleId matches; null if none does.
 */
fun List<VehicleState>.getState(id: String): VehicleState? {
    for (state: VehicleState in this) {
        if (state.vehicleId == id) {
            return state
        }
    }
    return null
}

/**
 * Replaces, in place, every entry whose id matches the given region; if no entry matches, the list
 * is left unchanged and nothing is added.
 */
fun LinkedList<AutonomousRegion>.updateRegion(region: AutonomousRegion) {
    for (i in 0 until size) {
        if (this[i].id == region.id) {
            this[i] = region
        }
    }
}

fun List<AutonomousRegion>.containsRegion(id: Long): Boolean {
    for (region: AutonomousRegion in this) {
        if (region.id == id) {
            return true
        }
    }
    return false
}

/**
 * Keeps only markers whose key is a vehicleId in the list. For example, with markers A and B and a
 * list holding only A, B is taken off the map and A remains in this map.
 */
fun HashMap<String, Marker>.removeStatesNotInList(list: List<VehicleState>) {
    val filteredMarkers = HashMap<String, Marker>()
    for (state: VehicleState in list) {
        // Surviving markers are moved into filteredMarkers and removed here, so only stale markers
        // stay behind for the loop below.
        if (containsKey(state.vehicleId)) {
            val marker = get(state.vehicleId)
            if (marker != null) {
                filteredMarkers[state.vehicleId] = marker
                remove(state.vehicleId)
            }
        }
    }
    // Markers still left belong to vehicles no longer in the list
    for (marker: MutableMap.MutableEntry<String, Marker> in entries) {
        // Takes the marker off the Google map; removing the key alone would leave it drawn.
        marker.value.remove()
    }
    // Clears the stale keys before the surviving markers are put back.
    clear()
    putAll(filteredMarkers)
}

fun LinkedList<ShuttleLiveDetailsFragment>.containsForStateId(id: String): Boolean {
    for (fragment: ShuttleLiveDetailsFragment in this) {
        if (fragment.state?.vehicleId == id) {
            return true
        }
    }
    return false
}

/**
 * Returns true if any new state has this fragment's vehicleId. When the fragment has no state, any
 * non-empty list counts as active; an empty list is always false.
 */
fun ShuttleLiveDetailsFragment.isVehicleActive(states: List<VehicleState>): Boolean {
    for (newState: VehicleState in states) {
        if (state == null || newState.vehicleId == state?.vehicleId) {
            return true
        }
    }
    return false
}

/**
 * Converts using the display density; for example 10f at density 2.0 gives 20f pixels.
 */
fun Float.dpToPx(context: Context) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
