/*
 * Reads passenger-seat pairs from the saved payment pack; a missing pack or pair list gives an
 * empty list.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.payment.PaymentPackRepository

/**
 * Хранилище информации о выбранных местах.
 */
class SelectedSeatsStorage(private val paymentPackRepo: PaymentPackRepository) {

    fun getSelectedSeats(): List<PassengerSeatPair> {
        return paymentPackRepo.loadPack()?.passengersSeats ?: listOf()
    }
}
