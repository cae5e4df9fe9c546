package de.eldemex.wohinduwillst.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given producer first. If the producer is absent or returns null, the activity's default
 * creation extras are used.
 */
class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // fall back to the activity's defaults when no extras are produced
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
