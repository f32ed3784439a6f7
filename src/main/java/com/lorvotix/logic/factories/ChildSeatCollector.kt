package com.lorvotix.logic.factories

import ua.lorvotix.api.models.avia.Passenger
import ua.lorvotix.api.models.avia.enums.PassengerType

/**
 * Сборщик номеров мест у аварийных выходов, недоступных детям.
 */
class ChildSeatCollector: SeatCollector {

        /**
         * Если 'yourPassenger' является ребёнком, то возвращаются
         * номера мест из 'groupList', расположенных в рядах у аварийных выходов,
         * на которых он не может находиться.
         */
        override fun collectSeatNumbers(groupList: List<SeatGroup>, yourPassenger: Passenger) =
            mutableSetOf<String>().apply {
                // Compares the string ageType with the enum name; any other passenger gets an
                // empty set.
                if (yourPassenger.ageType == PassengerType.CHILD.toString()) {
                    for (group in groupList) {
                        // A seat is added when its row number is listed in exit_rows; the set keeps
                        // each hash once.
                        group.seatMap.available_seat_and_amount.flatMap { it.seats }.forEach { seat ->
                            group.seatMap.exit_rows.filter { seat.getRowNumber() == it }.forEach { row ->
                                add(seat.service_hash)
                            }
                        }
                    }
                }
            }
}
