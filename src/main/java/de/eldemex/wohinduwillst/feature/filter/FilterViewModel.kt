/*
 * Fetches trip products from the backend and exposes them through productsLiveData. It also passes
 * a product selection on to ProductSelectionHelper to be stored.
 */
package de.eldemex.wohinduwillst.feature.filter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.TripsProduct
import rx.schedulers.Schedulers
import timber.log.Timber

class FilterViewModel: BaseViewModel() {
    /**
     * Filled with postValue from the result callback, so observers get the list on the main thread
     * even though the result arrives on an io thread.
     */
    val productsLiveData = MutableLiveData<List<TripsProduct>>()



    fun requestTripProducts(context: Context) {
        BackendManager.getInstance(context).api.getTripProducts()
                .observeOn(Schedulers.io())
                .subscribe(
                        { products-> productsLiveData.postValue(products) },
                        { error-> Timber.e(error) }
                )
    }

    fun saveProductSelection(context: Context, productSelection: HashMap<String, Boolean>) {
        ProductSelectionHelper.saveProductSelection(context, productSelection)
    }



}
