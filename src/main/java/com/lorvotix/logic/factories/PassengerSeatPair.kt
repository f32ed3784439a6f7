/*
 * Pairs a passenger with their chosen seats; it counts as having seats only when the passenger
 * also has a full name.
 */
package com.lorvotix.logic.factories

import ua.lorvotix.api.models.avia.Passenger

data class PassengerSeatPair (val passenger: Passenger, var selectedSeats: List<SelectedSeat> = emptyList()){
    fun hasSelectedSeats() : Boolean {
        return passenger.hasFullName() && selectedSeats.isNotEmpty()
    }
}
