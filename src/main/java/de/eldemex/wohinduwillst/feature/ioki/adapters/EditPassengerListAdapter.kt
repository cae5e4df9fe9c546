/*
 * Shows one toggle row for each available passenger option of a single passenger and writes each
 * toggle straight back into that passenger. Each row reads the passenger's option map for its
 * checked state. Flipping a switch updates the map and then passes the same passenger, with its
 * list position, to the EditPassengerListener, so the caller decides how to apply the change.
 */
package de.eldemex.wohinduwillst.feature.ioki.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.SwitchCompat

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ioki.dialogs.EditPassengerDialogFragment
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

class EditPassengerListAdapter(
    private val passengerOptions: List<KeyLocalizedName>,
    private val passenger: Passenger,
    private val passengerPosition: Int,
    context: Context,
    private val editPassengerListener: EditPassengerDialogFragment.EditPassengerListener
) :
    ArrayAdapter<KeyLocalizedName>(context, R.layout.item_passenger_options_toggle_list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        val rowView = layoutInflater.inflate(R.layout.item_passenger_options_toggle_list, parent, false)
        val option = passengerOptions[position]
        rowView.findViewById<SwitchCompat>(R.id.toggle_switch)?.apply {
            text = option.localizedName
            // If the option map is null, the switch keeps its layout default; a key missing from
            // the map gives unchecked. The change listener is attached after this, so setting the
            // initial state does not trigger an edit.
            passenger.passengerOptions?.let { isChecked = it[option.key] ?: false }
        }?.setOnCheckedChangeListener { _, isChecked ->
            passenger.passengerOptions = passenger.passengerOptions.orEmpty() + (option.key to isChecked)
            editPassengerListener.editPassenger(passengerPosition, passenger)
        }
        return rowView
    }

    override fun getItem(position: Int): KeyLocalizedName {
        return passengerOptions[position]
    }

    override fun getCount(): Int {
        return passengerOptions.size
    }
}
