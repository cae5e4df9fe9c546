/*
 * Shows one passenger for editing in a full-screen dialog and reports changes through an
 * EditPassengerListener. The passenger, its position and the type and option lists are stored in
 * arguments, while the listener lives in a field with the parent fragment as fallback. Changing
 * the type opens AddPassengerDialogFragment as a child with this dialog as its listener.
 * addPassenger then writes the new type back, refreshes the view and forwards the passenger with
 * its position. Delete forwards only the position, and the option list, when present, is shown
 * through EditPassengerListAdapter.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.DialogFragmentEditPassengerBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.adapters.EditPassengerListAdapter
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

class EditPassengerDialogFragment() : FullScreenErrorDialogFragment(),
    AddPassengerListener {

    constructor(
        passenger: Passenger,
        passengerPosition: Int,
        passengerTypes: List<KeyLocalizedName>,
        passengerOption: List<KeyLocalizedName>?,
        editListener: EditPassengerListener
    ) : this() {
        arguments = bundleOf(
            ARG_PASSENGER to passenger,
            ARG_PASSENGER_POSITION to passengerPosition,
            ARG_PASSENGER_TYPES to ArrayList(passengerTypes),
            ARG_PASSENGER_OPTION to passengerOption?.let { ArrayList(it) }
        )
        this.listener = editListener
    }

    private val passenger: Passenger
        get() = requireArguments().getParcelable(ARG_PASSENGER)!!
    private val passengerPosition: Int
        get() = requireArguments().getInt(ARG_PASSENGER_POSITION)
    private val passengerTypes: List<KeyLocalizedName>
        get() = requireArguments().getParcelableArrayList<KeyLocalizedName>(ARG_PASSENGER_TYPES)!!
    private val passengerOption: List<KeyLocalizedName>?
        get() = requireArguments().getParcelableArrayList(ARG_PASSENGER_OPTION)

    // After a restore the listener is the parent fragment that showed this dialog.
    private var listener: EditPassengerListener? = null
    /**
     * Throws if the field is empty and the parent fragment is missing or is not an
     * EditPassengerListener.
     */
    private val editListener: EditPassengerListener
        get() = listener ?: parentFragment as EditPassengerListener

    private lateinit var binding: DialogFragmentEditPassengerBinding
    private var mAdapter: EditPassengerListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEditPassengerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        // The passenger at position 0 cannot be deleted. This runs after initClickListener because
        // setOnClickListener makes a view clickable again; in the reverse order the greyed button
        // would still react to taps.
        if (passengerPosition == 0) {
            binding.btnDeletePassenger.alpha = 0.3f
            binding.btnDeletePassenger.isClickable = false
        }
        // Positions are zero-based, so position 0 is titled with the number 1.
        binding.tvTitle.text = getString(R.string.passenger_x, passengerPosition + 1)

        // Underlines the whole label text as it is set in the layout.
        val content = SpannableString(binding.tvChangeType.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvChangeType.text = content

        // Without options, mAdapter stays null and setPassengerData leaves the options list
        // without an adapter.
        passengerOption?.let {
            mAdapter = EditPassengerListAdapter(it, passenger, passengerPosition, requireContext(), editListener)
        }
        setPassengerData()
    }

    private fun setPassengerData() {
        binding.tvPassengerType.text = passenger.passengerTypeLocalized

        if (mAdapter != null) {
            binding.lvPassengerOptions.adapter = mAdapter
        }
    }

    private fun initClickListener() {
        binding.tvChangeType.setOnClickListener {
            // Shown through childFragmentManager, so after a restore this dialog is the parent
            // fragment that the child falls back to as its listener.
            AddPassengerDialogFragment(passengerTypes, passengerOption, this).show(childFragmentManager, null)
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnDone.setOnClickListener {
            dismiss()
        }
        binding.btnDeletePassenger.setOnClickListener {
            editListener.deletePassenger(passengerPosition)
            dismiss()
        }
    }

    /**
     * Called by the child AddPassengerDialogFragment. It replaces type, display name and options
     * together, then updates the shown type before passing the passenger on at its unchanged
     * position.
     */
    override fun addPassenger(type: String, localizedName: String, options: Map<String, Boolean>) {
        passenger.passengerType = type
        passenger.passengerTypeLocalized = localizedName
        passenger.passengerOptions = options
        setPassengerData()
        editListener.editPassenger(passengerPosition, passenger)
    }

    interface EditPassengerListener {
        fun deletePassenger(position: Int)
        fun editPassenger(position: Int, passenger: Passenger)
    }

    private companion object {
        const val ARG_PASSENGER = "passenger"
        const val ARG_PASSENGER_POSITION = "passengerPosition"
        const val ARG_PASSENGER_TYPES = "passengerTypes"
        const val ARG_PASSENGER_OPTION = "passengerOption"
    }
}
