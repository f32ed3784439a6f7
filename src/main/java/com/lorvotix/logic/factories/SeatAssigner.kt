/*
 * Marks seat groups with the seats a passenger has already chosen. The nested finder loads the
 * saved payment pack and gathers that passenger's selected seats, and the assigner matches them to
 * each group's seats by service hash. Groups are changed in place, and the same list is returned.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.payment.PaymentPackRepository
import ua.lorvotix.api.models.avia.Passenger

/**
 * Устанавливающий выбранные пассажиром места.
 */
class SeatAssigner(private val finder: SelectedSeatFinder) {

    /**
     * Проставляет группам места, выбранные пассажиром.
     * @param groupList группы мест
     * @param selectedPassenger пассажир
     */
    fun assignSeats(groupList: List<SeatGroup>, selectedPassenger: Passenger): List<SeatGroup> {
        val selectedSeats = finder.findSelectedSeats(selectedPassenger)
        return assignSeats(groupList, selectedSeats)
    }

    /**
     * Each matching seat overwrites group.selectedSeat, so if several seats in one group match,
     * the last seat visited wins.
     */
    fun assignSeats(
        groupList: List<SeatGroup>,
        selectedSeats: List<SelectedSeat>
    ): List<SeatGroup> {
        if (selectedSeats.isNotEmpty()) {
            groupList.forEach { group ->
                group.seatMap.available_seat_and_amount.forEach { map ->
                    map.seatList.forEach { seat ->
                        for (item in selectedSeats) {
                            // An item with an empty hash never matches, even a seat whose hash is
                            // also empty.
                            if (item.seat.service_hash.isNotEmpty()
                                && seat.service_hash == item.seat.service_hash
                            ) {
                                group.selectedSeat = item
                                break
                            }
                        }
                    }
                }
            }
        }
        return groupList
    }


    class SelectedSeatFinder(private val repo: PaymentPackRepository) {
        fun findSelectedSeats(passenger: Passenger): List<SelectedSeat> {
            // A missing pack or passenger list yields no seats; otherwise the seats of every pair
            // for this passenger are flattened in order.
            val selectedSeats =
                repo.loadPack()?.passengersSeats?.filter { seat ->
                    seat.passenger == passenger
                } ?: listOf()
            val seats = mutableListOf<SelectedSeat>()
            for (info in selectedSeats) {
                for (seat in info.selectedSeats) {
                    seats.add(seat)
                }
            }
            return seats
        }
    }
}
