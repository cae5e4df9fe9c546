/*
 * Starts VersionListActivity with the extras it reads. The url and title are always set, and the
 * region code only when it is non-null. By default the launch uses the slide-left custom
 * animations. @JvmOverloads lets Java callers leave out the trailing options and initFun.
 */
@file:JvmName("VersionListActivityKt")

package de.eldemex.wohinduwillst.feature.version.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import de.eldemex.wohinduwillst.R

const val INTENT_EXTRA_URL = "url"
const val INTENT_EXTRA_TITLE = "title"
const val INTENT_REGION_CODE = "regionCode"

@JvmOverloads
fun Context.launchVersionListActivity(
    url: String,
    toolbarTitle: String,
    regionCode: String?,
    options: Bundle? = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.slide_in_left,
        R.anim.slide_out_left
    ).toBundle(),
    initFun: Intent.() -> Unit = {}
) {
    val intent = Intent(this, VersionListActivity::class.java)
    intent.putExtra(INTENT_EXTRA_URL, url)
    intent.putExtra(INTENT_EXTRA_TITLE, toolbarTitle)
    if (regionCode != null) intent.putExtra(INTENT_REGION_CODE, regionCode)
    // Runs after the extras above, so it can add extras or overwrite them.
    intent.initFun()
    startActivity(intent, options)
}
