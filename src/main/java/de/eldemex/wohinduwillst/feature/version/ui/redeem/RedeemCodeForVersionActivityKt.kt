/*
 * Extension function that starts the redeem screen from any Context. With JvmOverloads, Java
 * callers can leave out the trailing arguments. By default the screen opens with a left slide
 * animation. The initFun block runs on the Intent before launch, so callers can add extras.
 */
@file:JvmName("RedeemCodeForVersionActivityKt")

package de.eldemex.wohinduwillst.feature.version.ui.redeem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import de.eldemex.wohinduwillst.R

@JvmOverloads
fun Context.launchRedeemCodeForVersionActivity(
    options: Bundle? = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.slide_in_left,
        R.anim.slide_out_left
    ).toBundle(),
    initFun: Intent.() -> Unit = {}
) {
    startActivity(
        Intent(
            this,
            RedeemCodeForVersionActivity::class.java
        ).apply { initFun() }, options
    )
}
