/*
 * Returns the stored passengers minus those whose ageType is "INF", keeping their order.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.passengers.store.PassengerListProvider
import ua.lorvotix.api.models.avia.Passenger

class NoInfantPassengerSupplier (private val selectedPassengerStorage : PassengerListProvider) {

    fun getPassengersWithoutInfant() : List<Passenger> {
        var passengers : MutableList<Passenger>
        passengers = mutableListOf()
        // A new list is built on each call, so an empty store gives an empty list.
        for (passenger in selectedPassengerStorage.getPassengers()){
            if (passenger.ageType != "INF"){
                passengers.add(passenger)
            }
        }
        return passengers
    }
}
