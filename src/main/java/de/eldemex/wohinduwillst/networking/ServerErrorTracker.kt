/*
 * Writes an error to the Crashlytics log as one block: for HTTP errors the request URL first, then
 * the stack trace frames one per line without the exception message, then a closing marker.
 */
package de.eldemex.wohinduwillst.networking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException

internal object ServerErrorTracker : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (it is HttpException) {
            // response() or its raw request may be missing, in which case the URL is logged as
            // null.
            val url = it.response()?.raw()?.request?.url
            FirebaseCrashlytics.getInstance()
                .log("<-- REQUEST: $url")
        }
        FirebaseCrashlytics.getInstance()
            .log(it.stackTrace.joinToString("\n"))
        FirebaseCrashlytics.getInstance()
            .log("-->")
    }

}
