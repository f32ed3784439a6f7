package com.lorvotix.logic.factories

import ua.lorvotix.api.models.ancillary.extras.AvailableSeatAndAmount
import ua.lorvotix.api.models.ancillary.extras.Seat
import ua.lorvotix.api.models.avia.Passenger

class TakenSeatFilter(private val ignoreCollector: CombinedSeatCollector) {
    /**
     * Удаляет занятые места из групп 'groupList'.
     * Серийные номера мест находятся по 'groupList' при использовании 'yourPassenger'.
     * @param groupList группы мест
     * @param yourPassenger пассажир
     */
    fun removeIgnoredSeats(groupList: List<SeatGroup>, yourPassenger: Passenger): List<SeatGroup> {
        return removeSeatsByNumber(groupList, ignoreCollector.collectAll(groupList, yourPassenger))
    }

    /**
     * Ходит по группам и всем содержащимся в них местам,
     * вызывая [removeSeat] с серийным номером места,
     * если оно записано в 'seatNumbers'.
     */
    private fun removeSeatsByNumber(list: List<SeatGroup>,
                                    seatNumbers: Set<String>): List<SeatGroup> {
        // The groups' seat lists are replaced in place and the same list is returned.
        val map = list.map { it.seatMap }
        val amountUnfiltered = map.map { it.available_seat_and_amount }.flatten()
        // filter() builds a separate list, so replacing amount.seats inside the loop does not
        // disturb the iteration.
        amountUnfiltered.forEach { amount ->
            amount.seats.filter { seat ->
                seatNumbers.contains(seat.service_hash)
            }.forEach { seat ->
                removeSeat(amount, seat)
            }
        }
        return list
    }

    /**
     * Заменяет контент в 'amount.seats' без данного 'seat'
     */
    private fun removeSeat(amount: AvailableSeatAndAmount, seat: Seat) {
        // remove() drops the first equal seat. Example: [A, B, C] without B becomes [A, C].
        val seats = amount.seats.toMutableList()
        seats.remove(seat)
        amount.seats = seats
    }
}
