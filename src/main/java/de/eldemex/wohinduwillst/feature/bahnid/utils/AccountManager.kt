package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.auth0.android.jwt.JWT

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.FacadeUser
import de.eldemex.wohinduwillst.todo.DataStorageManager

import rx.schedulers.Schedulers

import timber.log.Timber

object AccountManager {

    // Name of the encrypted preferences file and key of the stored token
    private const val SHARED_PREFERENCES_NAME = "JWT_TOKEN"
    private const val TOKEN = "JWT_TOKEN_STRING"

    /**
     * Save, if the user logged in with his bahn account and associate entries to his identity.
     * @param token The received JWT Token from the backend that was used to login the user.
     * @param context The context needed to save the token in the shared preferences.
     */
    fun loginUserWithBahnId(token: String, context: Context) {
        // Parsing first means a malformed token throws here, before anything is saved or the
        // stored user is changed.
        val jwt = JWT(token)
        saveJwt(token, context)

        // Without a subject claim the token is still saved, but the stored links keep the local
        // user id.
        jwt.subject?.let { userId ->
            val ds = DataStorageManager.getInstance(App.getInstance())
            ds.getFacadeUser()?.let { fu ->
                val replace = UserHelper.getUserId().toString()
                val links = hashMapOf<String, HashMap<String, String>>()
                // Each of these links must exist; the local user id in them is swapped for the BahnID subject
                for (linkName in listOf("user", "subscriptions", "self", "bookings")) {
                    val newla = fu.links[linkName]?.mapValues {
                        val l = it.value
                        l.replace(replace, userId)
                    }
                    // A missing link throws here, after the token is already saved and before the
                    // new user is stored.
                    links[linkName] = HashMap(newla!!.toMap())
                }
                // The account type is switched only after all four link groups were rewritten.
                val newUser = FacadeUser(links, AccountType.BAHN_ID)
                ds.setFacadeUser(newUser)
            }
        }
    }

    /**
     * The stored user is cleared at once, but the token is only deleted once a new anonymous user
     * was registered; on failure the token stays.
     */
    fun logout(context: Context) {
        DataStorageManager.getInstance(App.getInstance()).setFacadeUser(null)

        BackendManager.getInstance(context)
            .api
            .registerUser()
            .observeOn(Schedulers.io())
            .subscribe({
                DataStorageManager.getInstance(App.getInstance()).setFacadeUser(it)

                deleteJwt(context)
            }, {
                Timber.e(it)
                it.recordException()
            })
    }

    // To read the data from the shared preferences we need to create the encrypted preferences instance.
    private fun sharedPrefs(context: Context): SharedPreferences {

        val keyGenParameterSpec = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Builds a new master key and encrypted preferences on every call, so each read or write
        // pays that setup cost.
        return EncryptedSharedPreferences.create(
            context,
            SHARED_PREFERENCES_NAME,
            keyGenParameterSpec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Delete the saved JWT from the shared preferences.
     * @param context The application context.
     */
    fun deleteJwt(context: Context) {
        // apply() writes asynchronously, so a read right after this still goes through the
        // in-memory copy.
        sharedPrefs(context)
            .edit()
            .remove(TOKEN)
            .apply()
    }

    /**
     * Save the JWT used to login with the bahn id in the shared preferences.
     * @param jwtToken The JWT received from the backend after the successful login.
     * @param context The current application context.
     */
    private fun saveJwt(jwtToken: String, context: Context) {
        sharedPrefs(context)
            .edit()
            .putString(TOKEN, jwtToken)
            .apply()
    }

    /**
     * Load the token if available, null if not available.
     * @param context The current application context.
     */
    fun loadJwt(context: Context): String? {
        return sharedPrefs(context)
            .getString(TOKEN, null)
    }
}
