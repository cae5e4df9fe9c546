/*
 * Turns a failed Retrofit call into a GenericError by parsing the HTTP error body with Gson. It
 * shows a dialog for that error when its code calls for one.
 */
package de.eldemex.wohinduwillst.feature.dticket.errors

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException
import timber.log.Timber

const val GENERIC_USER_EXCEPTION = 47
const val GENERIC_BAD_REQUEST_EXCEPTION = 1400
const val GENERIC_AUTHORIZATION_EXCEPTION = 1403
const val APP_VERSION_NOT_SUPPORTED_EXCEPTION = 1000
const val USER_NOT_FOUND_EXCEPTION = 50
const val MISSING_OIDC_SCOPES_EXCEPTION = 185

/**
 * Only HTTP errors with a body produce a result; anything else, or an empty body, gives null.
 * Malformed JSON also gives null.
 */
fun Throwable.toGenericException(): GenericError? {
    (this as? HttpException)?.response()?.errorBody()?.let {
        return try {
            Gson().fromJson(it.charStream(), GenericError::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e)
            null
        }
    }
    return null
}

fun GenericError.showGenericErrorDialog(context: Context, clickListener: GenericErrorDialogFragment.DialogButtonClickListener? = null) {
    try {
        // Only GENERIC_USER_EXCEPTION (47) opens a dialog; every other code does nothing.
        when (errorCode) {
            GENERIC_USER_EXCEPTION -> {
                // A context that is not a FragmentActivity throws here. The catch below logs it
                // instead of crashing, as it does when show fails.
                val fm = (context as FragmentActivity).supportFragmentManager
                GenericErrorDialogFragment(this, clickListener).show(fm, null)
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
