/*
 * Shows an action sheet for one saved trip in a list and reports the chosen action back to its
 * caller. newInstance stores the list position and three flags in the arguments bundle, and the
 * private getters read them back each time they are used. onViewCreated uses the flags to show or
 * hide the buy-ticket and booking groups and to pick the booking label. Each button passes the
 * stored position to the optional listener and then closes the sheet. onCreate logs a screen view.
 */
package de.eldemex.wohinduwillst.feature.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentMoreBottomsheetBinding
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.global.views.dialogs.BaseBottomSheetDialogFragment
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

class HomeMoreBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so using it earlier throws because it is not initialised.
     */
    private lateinit var binding: FragmentMoreBottomsheetBinding

    /**
     * requireArguments throws if the fragment was created without arguments, so build it through
     * newInstance.
     */
    private val viewHolderPos: Int
        get() = requireArguments().getInt(ARG_VIEW_HOLDER_POS)
    private val isBookButtonEnabled: Boolean
        get() = requireArguments().getBoolean(ARG_IS_BOOK_BUTTON_ENABLED)
    private val isBooked: Boolean
        get() = requireArguments().getBoolean(ARG_IS_BOOKED)
    private val canBuyTickets: Boolean
        get() = requireArguments().getBoolean(ARG_CAN_BUY_TICKETS)
    /**
     * Set by the caller after newInstance; while it is null, every button only dismisses the
     * sheet.
     */
    var listener: OnClickListener? = null

    interface OnClickListener {
        fun onRescheduleButtonClick(position: Int)
        fun onPlanReturnButtonClick(position: Int)
        /**
         * isBooked is the state before the toggle; the receiver decides the new state.
         */
        fun onToogleBookingButtonClick(position: Int, isBooked: Boolean)
        fun onBuyTicketButtonClick(position: Int)
        fun onDeleteButtonClick(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseTracker.getInstance(requireContext())
            .logCurrentScreen(activity, "saved_trip_more_view")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without the supplied container; the root becomes the sheet content.
        binding = FragmentMoreBottomsheetBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every handler follows the same order: notify first, then dismiss, so each tap yields at
        // most one callback and the sheet always closes.
        binding.rescheduleButton.setOnClickListener {
            listener?.onRescheduleButtonClick(viewHolderPos)
            dismiss()
        }

        binding.returnButton.setOnClickListener {
            listener?.onPlanReturnButtonClick(viewHolderPos)
            dismiss()
        }

        // The click handler is attached even when the group is hidden by canBuyTickets.
        visibility(binding.buyTicketButtonGroup, canBuyTickets)
        binding.buyTicketButton.setOnClickListener {
            listener?.onBuyTicketButtonClick(viewHolderPos)
            dismiss()
        }

        visibility(binding.bookButtonGroup, isBookButtonEnabled)
        // The label states the opposite action, e.g. isBooked true shows "mark as not booked".
        binding.bookButton.text = getString(
            if (isBooked) R.string.saved_trips_mark_as_not_booked
            else R.string.saved_trips_mark_as_booked
        )
        binding.bookButton.setOnClickListener {
            listener?.onToogleBookingButtonClick(viewHolderPos, isBooked)
            dismiss()
        }

        binding.deleteButton.setOnClickListener {
            listener?.onDeleteButtonClick(viewHolderPos)
            dismiss()
        }
    }

    companion object {
        /**
         * Public so callers can use it as the fragment tag when showing the sheet.
         */
        const val TAG = "MoreBottomSheet"

        /**
         * These keys are written only by newInstance and read only by the getters above.
         */
        private const val ARG_VIEW_HOLDER_POS = "arg.view.holder.pos"
        private const val ARG_IS_BOOK_BUTTON_ENABLED = "arg.is.book.button.enabled"
        private const val ARG_IS_BOOKED = "arg.is.booked"
        private const val ARG_CAN_BUY_TICKETS = "arg.can.buy.tickets"

        /**
         * For example, newInstance(3, true, false, false) gives a sheet that reports position 3,
         * shows the booking group labelled "mark as booked", and hides the ticket group.
         */
        fun newInstance(
            position: Int,
            isBookButtonEnabled: Boolean,
            isBooked: Boolean,
            canBuyTickets: Boolean
        ) = HomeMoreBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_VIEW_HOLDER_POS, position)
                putBoolean(ARG_IS_BOOK_BUTTON_ENABLED, isBookButtonEnabled)
                putBoolean(ARG_IS_BOOKED, isBooked)
                putBoolean(ARG_CAN_BUY_TICKETS, canBuyTickets)
            }
        }
    }
}
