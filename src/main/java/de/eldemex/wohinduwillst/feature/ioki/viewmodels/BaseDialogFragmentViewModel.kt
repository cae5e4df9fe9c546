/*
 * Keeps an observable passenger list that starts empty, plus a slot for a new passenger. Add, edit
 * and delete each copy the current list into a new LinkedList, change the copy and publish it, so
 * observers receive a new list object.
 */
package de.eldemex.wohinduwillst.feature.ioki.viewmodels

import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.feature.home.BaseViewModel
import de.eldemex.wohinduwillst.networking.models.Passenger

import java.util.LinkedList

open class BaseDialogFragmentViewModel : BaseViewModel() {
    val passengersLiveData = MutableLiveData<List<Passenger>>(listOf())
    val newPassengerLiveData = MutableLiveData<Passenger?>(null)

    val passengersList: List<Passenger>?
        get() = passengersLiveData.value

    /**
     * Delete and edit publish with postValue, so passengersList may still return the old list
     * right after the call. A position outside the list throws.
     */
    fun deletePassenger(position: Int) {
        if (passengersLiveData.value != null) {
            val newPassengers = LinkedList(passengersLiveData.value!!)
            newPassengers.removeAt(position)
            passengersLiveData.postValue(newPassengers)
        }
    }

    fun addPassenger(passenger: Passenger) {
        if(passengersLiveData.value != null) {
            val newPassengers = LinkedList(passengersLiveData.value!!)
            newPassengers.add(passenger)
            // Unlike delete and edit, this sets the value directly, so it must run on the main
            // thread.
            passengersLiveData.value = newPassengers
        }
    }

    fun editPassenger(passenger: Passenger?, position: Int) {
        if (passenger == null) {
            return
        }
        if (passengersLiveData.value != null) {
            val newPassengers = LinkedList(passengersLiveData.value!!)
            newPassengers.removeAt(position)
            newPassengers.add(position, passenger)
            passengersLiveData.postValue(newPassengers)
        }
    }
}
