package com.lorvotix.logic.factories

import ua.lorvotix.api.models.avia.Passenger

/**
 * Сборщик данных для [TakenSeatFilter] об уже выбранных местах другими
 * пассажирами/ребёнком на экстренных местах из нескольких возможных сборщиков данных.
 */
class CombinedSeatCollector(
        private val takenCollector: TakenSeatCollector,
        private val childCollector: ChildSeatCollector
) {
    /**
     * Собирает номера мест об уже выбранных местах из разных сборщиков.
     */
    fun collectAll(groupList: List<SeatGroup>, yourPassenger: Passenger): Set<String> {
        // Results are unioned, so a hash found by both collectors appears once and order does not
        // matter.
        val collectors = listOf<SeatCollector>(takenCollector, childCollector)
        val seatNumbers = mutableSetOf<String>()
        // map is used only for its side effect; its result is discarded.
        collectors.map { collector ->
            seatNumbers.addAll(collector.collectSeatNumbers(groupList, yourPassenger))
        }
        return seatNumbers
    }
}
