/*
 * Adds an observable booking result, unset at first, to the passenger list inherited from
 * BaseDialogFragmentViewModel.
 */
package de.eldemex.wohinduwillst.feature.ioki.viewmodels

import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.feature.ondemand.BookingResult

class OnDemandBookingTicketViewModel: BaseDialogFragmentViewModel() {
    val bookingResult: MutableLiveData<BookingResult?> = MutableLiveData()
}
