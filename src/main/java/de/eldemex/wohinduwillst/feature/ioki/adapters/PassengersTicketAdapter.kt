/*
 * Shows the passengers of a ticket, each with its localized type name and the localized names of
 * its enabled options. setPassengers copies the list and writes a localized type name into each
 * passenger. onBindViewHolder then passes the passenger and a computed list of option names to the
 * holder as two separate binding variables.
 */
package de.eldemex.wohinduwillst.feature.ioki.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.databinding.ItemTicketPassengerBinding
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

import java.util.LinkedList

class PassengersTicketAdapter(
    private val passengerTypes: List<KeyLocalizedName>?,
    private val passengerOptions: List<KeyLocalizedName>?
) : RecyclerView.Adapter<PassengersTicketAdapter.PassengerViewHolder>() {

    private lateinit var binding: ItemTicketPassengerBinding
    private var passengerList = LinkedList<Passenger>()

    fun setPassengers(passengers: List<Passenger>) {
        passengerList.clear()
        passengerList.addAll(passengers)
        // Every passenger whose type matches an entry gets that entry's name, overwriting any
        // earlier value. A null passengerTypes list leaves the names untouched.
        passengerList.forEach {
            passengerTypes?.forEach { passengerType ->
                if (passengerType.key == it.passengerType) {
                    it.passengerTypeLocalized = passengerType.localizedName
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassengerViewHolder {
        binding = ItemTicketPassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassengerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(passengerList[position])
        val options = mutableListOf<String>()
        // Names follow the order of the passenger's option map. An option is added only if its
        // value is true and its key matches an entry in passengerOptions.
        passengerList[position].passengerOptions?.entries?.forEach { option ->
            passengerOptions?.forEach {
                if (option.key == it.key && option.value) {
                    options.add(it.localizedName)
                }
            }
        }
        holder.bind(options)
    }

    override fun getItemCount(): Int {
        return passengerList.size
    }

    inner class PassengerViewHolder(private val binding: ItemTicketPassengerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(passenger: Passenger) {
            binding.passenger = passenger
        }

        fun bind(options: List<String>) {
            binding.options = options
        }
    }
}
