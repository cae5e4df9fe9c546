/*
 * Starts the version chooser: ChooseVdwVersionActivity when App.isVDWVersion() is true, and
 * ChooseVersionActivity otherwise. initFun edits the Intent before start, and options is passed
 * through. @JvmOverloads creates Java overloads for the defaults.
 */
@file:JvmName("ChooseVersionActivityKt")

package de.eldemex.wohinduwillst.feature.version.ui.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.eldemex.wohinduwillst.App

@JvmOverloads
fun Context.launchChooseVersionActivity(options: Bundle? = null, initFun: Intent.() -> Unit = {}) {
    if (App.isVDWVersion()) {
        Intent(this, ChooseVdwVersionActivity::class.java)
            .apply(initFun)
            .run { startActivity(this, options) }
    } else {
        Intent(this, ChooseVersionActivity::class.java)
            .apply(initFun)
            .run { startActivity(this, options) }
    }
}
