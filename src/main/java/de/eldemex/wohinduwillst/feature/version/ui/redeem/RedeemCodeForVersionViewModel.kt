/*
 * Holds the state of the redeem screen. Each call to redeemCode sends the code to the backend and
 * receives the result on the main thread. A success stores the returned version with
 * VersionManager and then posts Success. A failure posts Error and records the throwable.
 */
package de.eldemex.wohinduwillst.feature.version.ui.redeem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.android.schedulers.AndroidSchedulers

class RedeemCodeForVersionViewModel : ViewModel() {

    private val _redeemCodeState = MutableLiveData<RedeemCodeState>()
    val redeemCodeState: MutableLiveData<RedeemCodeState> = _redeemCodeState

    fun redeemCode(code: String) {
        val versionManager = VersionManager.INSTANCE;
        val backendService = BackendManager.getInstance(App.getInstance()).api
        // A new subscription is made on every call, so repeated taps send separate requests.
        backendService.redeemCodeForVersion(code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ version ->
                versionManager.storeVersion(version);
                // The version is stored before Success is posted, so the next screen is reached
                // only after storeVersion has been called.
                _redeemCodeState.postValue(RedeemCodeState.Success(version))
            }) { throwable ->
                _redeemCodeState.postValue(RedeemCodeState.Error)
                recordException(throwable)
            }
    }
}
