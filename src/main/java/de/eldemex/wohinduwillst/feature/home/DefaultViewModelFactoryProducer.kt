/*
 * A producer called on demand that returns the activity's default view model factory as it is at
 * the time of the call.
 */
package de.eldemex.wohinduwillst.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
