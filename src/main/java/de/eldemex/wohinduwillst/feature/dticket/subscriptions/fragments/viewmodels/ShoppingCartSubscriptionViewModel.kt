/*
 * Fetches every subscription product from the backend, keeps the one whose id is "DTicket" and
 * publishes it through the product LiveData. Failures are logged, recorded and passed to
 * errorHandler. Set the handler before calling loadProduct.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct
import de.eldemex.wohinduwillst.networking.BackendManager
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ShoppingCartSubscriptionViewModel : ViewModel() {

    val product = MutableLiveData<SubscriptionProduct>()

    /**
     * If this is null, errors are only logged and recorded.
     */
    var errorHandler: ErrorHandler? = null

    interface ErrorHandler {
        fun onError()
    }

    fun loadProduct(context: Context) {
        BackendManager
            .getInstance(context).api.getAllSubscriptionProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // first throws NoSuchElementException when no product has that id.
                product.postValue(it.first { it.id == "DTicket" })
            },
                {
                    Timber.e(it)
                    recordException(it)
                    errorHandler?.onError()
                })
    }
}
