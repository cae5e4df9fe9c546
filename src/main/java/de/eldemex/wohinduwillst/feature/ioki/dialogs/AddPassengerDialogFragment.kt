/*
 * Shows a cancelable full-screen list of passenger types, reports the tapped one to an
 * AddPassengerListener, then closes. The constructor puts the type and option lists into the
 * fragment arguments, so the getters can read them again after the system recreates the dialog.
 * The listener is kept only in a field, and when that field is empty it is taken from the parent
 * fragment. onViewCreated fills the list from the localized names, and onItemClick maps the tapped
 * row back to its type.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.DialogFragmentAddPassengerBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName

class AddPassengerDialogFragment() : FullScreenErrorDialogFragment(), AdapterView.OnItemClickListener {

    /**
     * The framework recreates fragments through the empty constructor, so this one writes the
     * lists into arguments, where the getters below find them again.
     */
    constructor(
        passengerTypes: List<KeyLocalizedName>,
        passengerOptions: List<KeyLocalizedName>?,
        addPassengerListener: AddPassengerListener
    ) : this() {
        arguments = bundleOf(
            ARG_PASSENGER_TYPES to ArrayList(passengerTypes),
            ARG_PASSENGER_OPTIONS to passengerOptions?.let { ArrayList(it) }
        )
        this.listener = addPassengerListener
    }

    private val passengerTypes: List<KeyLocalizedName>
        get() = requireArguments().getParcelableArrayList<KeyLocalizedName>(ARG_PASSENGER_TYPES)!!
    private val passengerOptions: List<KeyLocalizedName>?
        get() = requireArguments().getParcelableArrayList(ARG_PASSENGER_OPTIONS)

    // After a restore the listener is the parent fragment that showed this dialog.
    private var listener: AddPassengerListener? = null
    /**
     * Throws if the field is empty and the parent fragment is missing or does not implement
     * AddPassengerListener.
     */
    private val addPassengerListener: AddPassengerListener
        get() = listener ?: parentFragment as AddPassengerListener

    private lateinit var binding: DialogFragmentAddPassengerBinding
    private lateinit var mAdapter: ArrayAdapter<String>

    init {
        this.isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogFragmentAddPassengerBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()

        // Each row shows one localizedName in passengerTypes order, so row position n matches
        // passengerTypes[n].
        mAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_passenger_list,
            passengerTypes.map { it.localizedName })
        binding.lvPassengerTypes.adapter = mAdapter
        binding.lvPassengerTypes.divider = AppCompatResources.getDrawable(requireContext(), R.drawable.divider_passenger_list)
        binding.lvPassengerTypes.onItemClickListener = this
    }

    private fun initClickListeners() {
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }

        binding.dismissArea.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Looks up the tapped row's text among the types by localized name; for example, tapping row 1
     * matches the type whose name is in row 1 and passes that type's key. Every option key is sent
     * as false, and a null option list becomes an empty map.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        passengerTypes.forEach {
            if (mAdapter.getItem(position) == it.localizedName) {
                val name: String = it.localizedName
                addPassengerListener.addPassenger(
                    it.key,
                    name,
                    passengerOptions?.associate { option -> option.key to false } ?: mapOf())
                this.dismiss()
            }
        }
    }

    private companion object {
        const val ARG_PASSENGER_TYPES = "passengerTypes"
        const val ARG_PASSENGER_OPTIONS = "passengerOptions"
    }
}
