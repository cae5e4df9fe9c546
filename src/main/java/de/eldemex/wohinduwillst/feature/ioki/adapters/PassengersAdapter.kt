/*
 * Summarises a passenger list as one row per passenger type, showing the type's localized name and
 * the number of passengers. setPassengerTypes supplies the known types and must run before
 * setPassengers, because setPassengers only keeps groups whose type appears in that list. Setting
 * the types alone does not refresh the rows. Each row binds a pair of localized type name and
 * count.
 */
package de.eldemex.wohinduwillst.feature.ioki.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.databinding.ItemPassengerBinding
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

import java.util.LinkedList

class PassengersAdapter : RecyclerView.Adapter<PassengersAdapter.PassengerViewHolder>() {

    private lateinit var binding: ItemPassengerBinding
    private var compressedPassengerList = LinkedList<Pair<String?, Int>>()
    private val passengerTypes = LinkedList<KeyLocalizedName>()

    fun setPassengers(passengers: List<Passenger>) {
        this.compressedPassengerList.clear()
        // One entry per known passenger type: localized type name and passenger count
        passengers.groupBy { it.passengerType }.forEach {
            passengerTypes.forEach { passengerType ->
                if (passengerType.key == it.key) {
                    this.compressedPassengerList.add(Pair(passengerType.localizedName, it.value.size))
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setPassengerTypes(passengerTypes: List<KeyLocalizedName>?) {
        // The list is cleared before copying, so a null argument leaves no known types, and later
        // setPassengers calls then produce no rows.
        this.passengerTypes.clear()
        passengerTypes?.let {
            this.passengerTypes.addAll(passengerTypes)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassengerViewHolder {
        binding = ItemPassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassengerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(compressedPassengerList[position])
    }

    override fun getItemCount(): Int {
        return compressedPassengerList.size
    }

    inner class PassengerViewHolder(private val binding: ItemPassengerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(passenger: Pair<String?, Int>) {
            binding.passenger = passenger
        }
    }
}
