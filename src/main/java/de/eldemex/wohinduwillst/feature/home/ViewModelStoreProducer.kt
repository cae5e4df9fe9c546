/*
 * A producer that returns the activity's view model store each time it is invoked.
 */
package de.eldemex.wohinduwillst.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
