/*
 * Starts GeoToVersionActivity with the city name and selfLink extras it requires, using the same
 * keys the activity reads; @JvmOverloads gives Java callers overloads without the optional
 * parameters.
 */
@file:JvmName("GeoToVersionActivityKt")

package de.eldemex.wohinduwillst.feature.version.ui.geo

import android.content.Context
import android.content.Intent
import android.os.Bundle

private val INTEN_SELF_LINK = "selfLink"
private val INTENT_CITY_NAME = "cityName"

/**
 * initFun runs after both extras are set, so it can add further extras or flags or overwrite those
 * two.
 */
@JvmOverloads
fun Context.launchGeoToVersionActivity(cityName: String, selfLink: String, options: Bundle? = null, initFun: Intent.() -> Unit = {}) {
    startActivity(Intent(this, GeoToVersionActivity::class.java).apply {
        putExtra(INTENT_CITY_NAME, cityName)
        putExtra(INTEN_SELF_LINK, selfLink)
        initFun.invoke(this)
    }, options)
}
