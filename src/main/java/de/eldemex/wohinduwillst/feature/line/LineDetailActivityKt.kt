/*
 * Top-level helpers for the line detail screen. They build an explicit intent for
 * LineDetailActivity, let the caller fill it through a receiver lambda, and start it. They also
 * convert a Location to a map LatLng and interpolate between two LatLngs. The JvmName and
 * JvmMultifileClass annotations expose these top-level declarations to Java as the facade class
 * LineDetailActivityKt.
 */
@file:JvmName("LineDetailActivityKt")
@file:JvmMultifileClass
package de.eldemex.wohinduwillst.feature.line

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Location

private val mMarkerMap = HashMap<Marker, MarkerInformation>()

private var mRoute: RouteResponse? = null

private var mIsRealtime: Boolean = false

private var mEnterFlag: MarkerOptions? = null

private var mExitFlag: MarkerOptions? = null

private var mEnterStop: LineStop? = null

private var mExitStop: LineStop? = null

private var mNextLeg: Leg? = null

private var mPrevLeg: Leg? = null

/**
 * JvmOverloads generates Java overloads for the defaulted options and initFun. initFun runs on the
 * intent before startActivity, so extras it adds reach the activity.
 */
@JvmOverloads
fun Context.launchLineDetailActivity(options: Bundle? = null, initFun: Intent.() -> Unit = {}) =
        startActivity(Intent(this, LineDetailActivity::class.java).also { it.initFun() }, options)

internal fun Location.latLng() = LatLng(position.latitude, position.longitude)

/**
 * Each coordinate is interpolated linearly: percent 0 gives this, 1 gives other, and values
 * outside 0..1 extrapolate. For example, (10,20) toward (20,40) at 0.5 gives (15,30). A null other
 * returns this unchanged.
 */
fun LatLng.between(other: LatLng?, percent: Float = 0.5f): LatLng {
    other ?: return this
    return LatLng(
            latitude + percent * (other.latitude - latitude),
            longitude + percent * (other.longitude - longitude)
    )
}
