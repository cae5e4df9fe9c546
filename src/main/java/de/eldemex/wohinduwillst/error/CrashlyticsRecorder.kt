/*
 * Records a throwable to Crashlytics and logs it with Timber, after first tagging the report with
 * the user id, whether the account type is BAHN_ID, and the network type and speed. A failure
 * while setting these tags is recorded as its own exception and never stops the original throwable
 * from being reported.
 */
package de.eldemex.wohinduwillst.error

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.utils.NetworkUtils

import timber.log.Timber

private const val BAHN_ID_KEY = "loggedInWithBahnID"
private const val NETWORK_TYPE_KEY = "NetworkType"
private const val NETWORK_SPEED_KEY = "MaxNetworkSpeed"

fun recordException(throwable: Throwable) {
  try {
    // A missing user id is sent as "unknown", so every report still carries an id.
    FirebaseCrashlytics.getInstance().setUserId(UserHelper.getUserId()?.toString() ?: "unknown")
    // The tag is false for every account type other than BAHN_ID, including when no type is
    // available.
    FirebaseCrashlytics.getInstance().setCustomKey(BAHN_ID_KEY, UserHelper.getAccountType() === AccountType.BAHN_ID)
    FirebaseCrashlytics.getInstance().setCustomKey(NETWORK_TYPE_KEY, NetworkUtils.getNetworkType(App.getInstance().applicationContext))
    FirebaseCrashlytics.getInstance().setCustomKey(NETWORK_SPEED_KEY, NetworkUtils.getNetworkSpeed(App.getInstance().applicationContext))
  } catch (e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
  }

  FirebaseCrashlytics.getInstance().recordException(throwable)
  Timber.e(throwable)
}

/**
 * Same as recordException(throwable), for call sites that write throwable.recordException().
 */
@JvmName("recordThrowable")
fun Throwable.recordException() = recordException(this)
