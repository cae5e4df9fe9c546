/*
 * Backs an editable passenger list in a dialog. Each row shows a passenger with the localized
 * names of its enabled options and reports clicks by position through ItemClickListener.
 * setPassengers fills in missing localized type names and replaces the whole list. addPassenger,
 * deletePassenger and editPassenger each change one entry and send the matching item notification,
 * so only that row updates. Any position passed in must be a valid index of the current list.
 */
package de.eldemex.wohinduwillst.feature.ioki.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.databinding.ItemPassengerDialogBinding
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger
import de.eldemex.wohinduwillst.utils.getLocalization

import java.util.LinkedList

class PassengersDialogAdapter(
    private val listener: ItemClickListener,
    private val passengerTypes: List<KeyLocalizedName>,
    private val passengerOptions: List<KeyLocalizedName>?
) : RecyclerView.Adapter<PassengersDialogAdapter.PassengerViewHolder>() {

    private lateinit var binding: ItemPassengerDialogBinding
    private var passengerList = LinkedList<Passenger>()

    fun setPassengers(passengers: List<Passenger>) {
        // Only passengers without a localized type name get one, looked up from passengerTypes by
        // their type key. The Passenger objects passed in are changed in place.
        passengers.forEach { passenger ->
            if (passenger.passengerTypeLocalized == null) {
                passenger.passengerType?.let { passenger.passengerTypeLocalized =
                    passengerTypes.getLocalization(it)
                }
            }
        }
        this.passengerList.clear()
        this.passengerList.addAll(passengers)
        notifyDataSetChanged()
    }

    fun getPassenger(position: Int): Passenger {
        return passengerList[position]
    }

    fun getPassengers(): List<Passenger> {
        // Returns the adapter's own list rather than a copy, so later add, delete or edit calls
        // show through in it.
        return passengerList
    }

    fun addPassenger(passenger: Passenger) {
        passengerList.add(passenger)
        notifyItemInserted(passengerList.lastIndex)
    }

    fun deletePassenger(position: Int) {
        passengerList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun editPassenger(position: Int, passenger: Passenger) {
        // Removing and then inserting at the same index replaces the entry without shifting the
        // others, which is why a single notifyItemChanged is enough.
        passengerList.removeAt(position)
        passengerList.add(position, passenger)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassengerViewHolder {
        binding = ItemPassengerDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassengerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(passengerList[position])
    }

    override fun getItemCount(): Int {
        return passengerList.size
    }

    inner class PassengerViewHolder(private val binding: ItemPassengerDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(passenger: Passenger) {
            binding.passenger = passenger
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at click time so the index stays right after
                // earlier inserts or removals. A click while the row has no position is ignored.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                listener.onClick(pos)
            }
            val passengerOptions = mutableListOf<String>()
            passenger.passengerOptions?.entries?.forEach {
                // Only options that are switched on are listed; false or null values are skipped.
                if (it.value == true) {
                    // firstOrNull skips keys with no matching option; the ?. guards a null options
                    // list.
                    this@PassengersDialogAdapter.passengerOptions?.firstOrNull { passengerOption ->
                        passengerOption.key == it.key
                    }?.let { passengerOption ->
                        passengerOptions.add(passengerOption.localizedName)
                    }
                }
            }
            var passengerOptionsText = ""
            passengerOptions.forEach {
                passengerOptionsText += it + "\n"
            }
            // Each name is followed by a newline, and dropLast removes the last one. For example,
            // [a, b] becomes "a\nb\n" and then "a\nb". With no names the text stays empty.
            binding.tvPassengerOptions.text = passengerOptionsText.dropLast(1)
        }
    }

    interface ItemClickListener {
        fun onClick(position: Int)
    }
}
