/*
 * Reads the current user's id, device id and account type from the DataStorageManager facade user,
 * and keeps a Gson-serialized BahnIdUser in encrypted shared preferences under one key.
 * saveBahnIdUser writes that copy and then tags Firebase Crashlytics, and loadBahnIdUser reads it
 * back; both open the store through sharedPrefs.
 */
package de.eldemex.wohinduwillst.feature.bahnid.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.todo.DataStorageManager

object UserHelper {
    private const val SHARED_PREFERENCES_NAME = "BAHN_ID_USER"
    private const val USER = "user"

    /**
     * A URL ending in /users/42 gives 42. With no slash, lastIndexOf gives -1, so the whole string
     * is parsed. Returns null when there is no facade user or its URL is blank, and a non-numeric
     * segment makes toLong throw.
     */
    fun getUserId(): Long? {
        val context = App.getInstance()
        val dataStorageManager = DataStorageManager.getInstance(context)
        val userUrl = dataStorageManager.getFacadeUser()?.userUrl() ?: ""
        // The user id is the last path segment of the user URL
        val lastPath = userUrl.lastIndexOf("/") + 1
        if (userUrl.isNullOrBlank()) {
            return null
        }
        return userUrl.substring(lastPath).toLong()
    }

    fun getDeviceId(): String {
        val context = App.getInstance()
        val dataStorageManager = DataStorageManager.getInstance(context)
        return dataStorageManager.getDeviceId()
    }

    fun getAccountType(): AccountType? {
        val context = App.getInstance()
        val dataStorageManager = DataStorageManager.getInstance(context)
        return dataStorageManager.getFacadeUser()?.accountType
    }

    fun isLoggedInWithBahnID(): Boolean {
        return getAccountType() == AccountType.BAHN_ID
    }

    fun saveBahnIdUser(user: BahnIdUser, context: Context) {
        sharedPrefs(context).edit()
            .putString(USER, Gson().toJson(user))
            .apply()
        // The Crashlytics id comes from the facade user through getUserId, not from the user just
        // saved, and falls back to unknown.
        FirebaseCrashlytics.getInstance().setUserId(getUserId()?.toString() ?: "unknown")
        FirebaseCrashlytics.getInstance()
            .setCustomKey("loggedInWithBahnID", getAccountType() == AccountType.BAHN_ID)
    }

    fun loadBahnIdUser(context: Context): BahnIdUser? {
        val userString = sharedPrefs(context).getString(USER, null)
        return if (userString != null) {
            Gson().fromJson(userString, BahnIdUser::class.java)
        } else null
    }

    @Synchronized
    private fun sharedPrefs(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            context,
            SHARED_PREFERENCES_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
