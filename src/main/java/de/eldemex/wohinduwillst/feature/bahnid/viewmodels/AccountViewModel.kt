/*
 * Loads the BahnIdUser for an account screen from the backend, using the id that UserHelper
 * derives, and falls back to the saved copy on failure. Both paths end in setLiveData, which
 * clears isLoading.
 */
package de.eldemex.wohinduwillst.feature.bahnid.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.networking.BackendManager

import rx.Observable

class AccountViewModel : ViewModel() {
    val bahnIdUserLiveData = MutableLiveData<BahnIdUser>()
    val isLoading = MutableLiveData(true)

    fun loadBahnIdUser(context: Context) {
        val userId = UserHelper.getUserId()
        // With no user id, nothing is requested or posted, so isLoading keeps its current value,
        // which starts as true.
        if (userId != null) {
            isLoading.postValue(true)
            val observable: Observable<BahnIdUser> =
                BackendManager.getInstance(context).api.getUser(userId)
            // No scheduler is set, so callbacks run on whatever thread emits; postValue accepts
            // calls from any thread.
            observable.subscribe(
                { bahnIdUser ->
                    UserHelper.saveBahnIdUser(bahnIdUser, context)
                    setLiveData(bahnIdUser)
                },
                {
                    // Fall back to the locally stored user if the request fails
                    val savedBahnIdUser = UserHelper.loadBahnIdUser(context)
                    // When the request fails and nothing is saved, loading ends without a user.
                    if (savedBahnIdUser != null) {
                        setLiveData(savedBahnIdUser)
                    } else {
                        bahnIdUserLiveData.postValue(null)
                        isLoading.postValue(false)
                    }
                },
            )
        }
    }

    private fun setLiveData(bahnIdUser: BahnIdUser) {
        // A fetched or stored user is still posted as null when the account type is not BAHN_ID.
        if (UserHelper.isLoggedInWithBahnID()) {
            bahnIdUserLiveData.postValue(bahnIdUser)
        } else {
            bahnIdUserLiveData.postValue(null)
        }
        isLoading.postValue(false)
    }
}
