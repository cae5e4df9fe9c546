/*
 * Starts OnDemandStornoActivity for the given leg. The leg goes under the extra key the activity
 * reads back as "leg", and initFun can adjust the intent before launch.
 */
package de.eldemex.wohinduwillst.feature.ondemand.storno

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.eldemex.wohinduwillst.networking.models.Leg

private const val EXTRA_LEG = "leg"

@JvmOverloads
fun Context.launchOnDemandStornoActivity(leg: Leg, options: Bundle? = null, initFun: Intent.() -> Unit = {}) {
    val intent = Intent(this, OnDemandStornoActivity::class.java)
    intent.putExtra(EXTRA_LEG, leg)
    intent.initFun()
    startActivity(intent, options)
}
