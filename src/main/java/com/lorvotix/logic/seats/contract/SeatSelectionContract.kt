/*
 * Declares a setView method that takes a Listener, which is told of passenger list changes and of
 * the selection being confirmed, cleared or reset.
 */
package com.lorvotix.logic.seats.contract

import ua.lorvotix.api.models.avia.Passenger

/**
 * Контракт данных, возвращаемых при выборе мест.
 */
interface SeatSelectionContract {

    fun setView(view: Listener)

    interface Listener {
        fun onPassengersChanged(passengers: List<Passenger>)
        fun onSelectionConfirmed()
        fun onSelectionCleared()
        fun onSelectionReset()
    }
}
