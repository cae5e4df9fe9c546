/*
 * Makes every GoogleApiAvailability check under Robolectric report ConnectionResult.SUCCESS,
 * whatever context or version is asked for, so app code that checks Play services before using
 * maps or location goes ahead.
 */
package de.eldemex.wohinduwillst

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone this host stands for has Google Play services. Play services' own check reads the
 * package info of com.google.android.gms and com.android.vending and verifies Google's signatures
 * on them, which no package on this host can carry, so here (robolectric.properties registers this
 * shadow) GoogleApiAvailability answers SUCCESS. The maps and location APIs behind it are the
 * stand-ins in stubs/com/google/android/gms.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    /**
     * The context is never read and no package lookup happens, so the answer is the same in every
     * test.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    /**
     * minApkVersion is ignored too, so any minimum version a caller asks for counts as met.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
