/*
 * Starts a return-trip search for a trip by swapping origin and destination and opening at the
 * date selection step. The two overloads build identical extras and differ only in passing a
 * Context or an Activity to AddTripActivity.
 */
package de.eldemex.wohinduwillst.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.AddTripModel
import de.eldemex.wohinduwillst.networking.models.Trip

object TripSearchHelper {
    fun searchBackTrip(context: Context, trip: Trip?) {
        val extras = Bundle().apply {
            putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
            // A null trip or location stores null under these keys.
            putParcelable("args.from.location", trip?.to?.location)
            putParcelable("args.to.location", trip?.from?.location)
        }
        AddTripActivity.startActivityForResult(context, extras)
    }

    fun searchBackTrip(activity: Activity, trip: Trip?) {
        val extras = Bundle().apply {
            putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
            putParcelable("args.from.location", trip?.to?.location)
            putParcelable("args.to.location", trip?.from?.location)
        }
        AddTripActivity.startActivityForResult(activity, extras)
    }
}
