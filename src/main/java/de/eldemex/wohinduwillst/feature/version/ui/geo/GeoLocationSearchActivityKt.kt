/*
 * Starts GeoLocationSearchActivity from any Context, putting the locate-me flag into the Intent
 * before the caller's initFun runs.
 */
@file:JvmName("GeoLocationSearchActivityKt")

package de.eldemex.wohinduwillst.feature.version.ui.geo

import android.content.Context
import android.content.Intent
import android.os.Bundle

const val LOCATION_PERMISSION_REQUEST = 1234

private const val INTENT_IS_LOCATE_ME_PRESSED = "is.locate.me.pressed"

/**
 * JvmOverloads generates Java overloads for the defaulted options and initFun parameters.
 */
@JvmOverloads
fun Context.launchGeoLocationSearchActivity(isLocateMePressed: Boolean,
                                            options: Bundle? = null,
                                            initFun: Intent.() -> Unit = {}) {
    Intent(this, GeoLocationSearchActivity::class.java).also { intent ->
        intent.putExtra(INTENT_IS_LOCATE_ME_PRESSED, isLocateMePressed)
        // Runs after putExtra, so initFun can still overwrite the locate-me extra.
        initFun(intent)
    }.also { startActivity(it, options) }
}
