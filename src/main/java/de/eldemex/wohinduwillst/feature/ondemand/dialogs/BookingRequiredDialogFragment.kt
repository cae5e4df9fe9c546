/*
 * Shows a booking dialog with three buttons that pass clicks to the base dialog's close, yes and
 * no handlers. setupForTicketBuying must be called before the view is created for the alternate
 * "buy without confirm" label to apply.
 */
package de.eldemex.wohinduwillst.feature.ondemand.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.DialogBookingRequiredBinding
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment

class BookingRequiredDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogBookingRequiredBinding
    private var isForBooking = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the inflater passed
        // in is unused.
        binding = DialogBookingRequiredBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This flag is only read here, so setting it after onViewCreated leaves the label as it is
        // until the view is created again.
        if (isForBooking) {
            binding.saveWithoutConfirmButton.text = requireContext().resources.getString(R.string.on_demand_dialog_buy_without_confirm)
        }

        addCloseButton()

        binding.routeBackToTripButton.setOnClickListener {
            onCloseButtonClicked()
        }
        binding.saveWithConfirmButton.setOnClickListener {
            onYesClicked()
        }
        binding.saveWithoutConfirmButton.setOnClickListener {
            onNoClicked()
        }
    }

    fun isForTicketBuying() = isForBooking
    fun setupForTicketBuying() {
        isForBooking = true
    }

}
