/*
 * Lets the user review, add, edit and delete passengers, then hands the adapter's final list to a
 * PassengerListener when either close or done is tapped. The secondary constructor stores its
 * inputs in the arguments bundle, and the getters read them back from there. The listener is kept
 * in a field, with the hosting activity as fallback. Child add and edit dialogs call back into
 * this fragment, which changes the adapter and then recomputes whether the add button is shown.
 * onViewCreated builds the adapter first, because every later callback uses mAdapter.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import de.eldemex.wohinduwillst.databinding.DialogFragmentPassengerBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.adapters.PassengersDialogAdapter
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

class PassengerDialogFragment() : FullScreenErrorDialogFragment(),
    PassengersDialogAdapter.ItemClickListener, AddPassengerListener,
    EditPassengerDialogFragment.EditPassengerListener {

    constructor(
        maxPassengersCount: Int,
        passengerListener: PassengerListener,
        passengersList: List<Passenger>,
        passengerTypes: List<KeyLocalizedName>,
        passengerOptions: List<KeyLocalizedName>?
    ) : this() {
        // The lists are copied into new ArrayLists, so later changes to the caller's lists do not
        // reach this dialog; the options entry stays null when no options were given.
        arguments = bundleOf(
            ARG_MAX_PASSENGERS_COUNT to maxPassengersCount,
            ARG_PASSENGERS_LIST to ArrayList(passengersList),
            ARG_PASSENGER_TYPES to ArrayList(passengerTypes),
            ARG_PASSENGER_OPTIONS to passengerOptions?.let { ArrayList(it) }
        )
        this.listener = passengerListener
    }

    /**
     * Each getter reads the bundle again on every access; the !! on the two required lists assumes
     * the secondary constructor stored them.
     */
    private val maxPassengersCount: Int
        get() = requireArguments().getInt(ARG_MAX_PASSENGERS_COUNT)
    private val passengersList: List<Passenger>
        get() = requireArguments().getParcelableArrayList<Passenger>(ARG_PASSENGERS_LIST)!!
    private val passengerTypes: List<KeyLocalizedName>
        get() = requireArguments().getParcelableArrayList<KeyLocalizedName>(ARG_PASSENGER_TYPES)!!
    private val passengerOptions: List<KeyLocalizedName>?
        get() = requireArguments().getParcelableArrayList(ARG_PASSENGER_OPTIONS)

    // After a restore the listener is the activity that showed this dialog.
    private var listener: PassengerListener? = null
    /**
     * A listener given to the constructor wins; otherwise the activity is cast, which throws if it
     * does not implement PassengerListener.
     */
    private val passengerListener: PassengerListener
        get() = listener ?: requireActivity() as PassengerListener

    private lateinit var binding: DialogFragmentPassengerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentPassengerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPassengerList()
        initClickListeners()
        setAddPassengerButtonVisibility()
    }

    /**
     * Set in initPassengerList; close, onClick and the add, edit and delete callbacks all rely on
     * it being initialised.
     */
    private lateinit var mAdapter: PassengersDialogAdapter

    private fun initPassengerList() {
        // Passing this as the item click listener routes row taps to onClick below.
        mAdapter = PassengersDialogAdapter(this, passengerTypes, passengerOptions)
        mAdapter.setPassengers(passengersList)
        binding.rvPassengers.adapter = mAdapter
        binding.rvPassengers.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initClickListeners() {
        binding.btnAddPassenger.setOnClickListener {
            // A value of -1 turns the limit off; otherwise the size must be below max minus one,
            // so with a max of 4 the dialog opens only while fewer than 3 passengers are in the
            // list.
            if (maxPassengersCount == -1 || passengersList.size < maxPassengersCount - 1)
                showAddPassengerDialog()
        }
        binding.btnClose.setOnClickListener { close() }
        binding.btnDone.setOnClickListener { close() }
    }

    private fun close() {
        // The list comes from the adapter rather than the arguments, so additions, edits and
        // deletions made in this dialog are included.
        passengerListener.setPassengers(mAdapter.getPassengers())
        dismiss()
    }

    private fun showAddPassengerDialog() {
        // This fragment is the AddPassengerListener, so a confirmed entry arrives in addPassenger;
        // using the child manager ties the dialog to this fragment.
        AddPassengerDialogFragment(passengerTypes, passengerOptions, this)
            .show(childFragmentManager, null)
    }

    /**
     * The position is passed to the edit dialog, so editPassenger or deletePassenger later receive
     * the same adapter index.
     */
    override fun onClick(position: Int) {
        val passenger = mAdapter.getPassenger(position)
        EditPassengerDialogFragment(
            passenger,
            position,
            passengerTypes,
            passengerOptions,
            this
        ).show(childFragmentManager, null)
    }

    private fun setAddPassengerButtonVisibility() {
        // Same rule as the add button check; it reads the initial list, so a change made
        // through the adapter affects visibility only if that list reflects it.
        if (maxPassengersCount == -1 || passengersList.size < maxPassengersCount - 1) {
            binding.btnAddPassenger.visibility = View.VISIBLE
        } else {
            binding.btnAddPassenger.visibility = View.GONE
        }
    }

    /**
     * Builds the Passenger from the child dialog's values in the order type, localized name,
     * options.
     */
    override fun addPassenger(type: String, localizedName: String, options: Map<String, Boolean>) {
        this.mAdapter.addPassenger(Passenger(type, localizedName, options))
        setAddPassengerButtonVisibility()
    }

    override fun editPassenger(position: Int, passenger: Passenger) {
        mAdapter.editPassenger(position, passenger)
        setAddPassengerButtonVisibility()
    }

    override fun deletePassenger(position: Int) {
        mAdapter.deletePassenger(position)
        setAddPassengerButtonVisibility()
    }

    /**
     * Called once per close with the full current list, not with individual changes.
     */
    interface PassengerListener {
        fun setPassengers(passengers: List<Passenger>)
    }

    /**
     * These keys are shared by the constructor that writes the bundle and the getters that read
     * it.
     */
    private companion object {
        const val ARG_MAX_PASSENGERS_COUNT = "maxPassengersCount"
        const val ARG_PASSENGERS_LIST = "passengersList"
        const val ARG_PASSENGER_TYPES = "passengerTypes"
        const val ARG_PASSENGER_OPTIONS = "passengerOptions"
    }
}
