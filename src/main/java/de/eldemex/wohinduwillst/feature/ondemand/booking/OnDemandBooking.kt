/*
 * Starts the booking activity from any Context, letting the caller adjust the Intent before launch
 * and pass start options.
 */
package de.eldemex.wohinduwillst.feature.ondemand.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle

@JvmOverloads
fun Context.launchOnDemandBookingActivity(options: Bundle? = null, initFun: Intent.() -> Unit = {}) {
    val intent = Intent(this, OnDemandBookingActivity::class.java)
    initFun(intent)
    startActivity(intent, options)
}
