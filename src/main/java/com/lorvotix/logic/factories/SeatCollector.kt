package com.lorvotix.logic.factories

import ua.lorvotix.api.models.avia.Passenger

/**
 * Implementations return the serviceHash values of seats to remove for this passenger.
 */
interface SeatCollector {
    /**
     * Собрать определённые серийные номера мест для 'yourPassenger'.
     * Номера должны быть найдены в 'SeatGroup' из группы 'groupList'.
     */
    fun collectSeatNumbers(groupList: List<SeatGroup>, yourPassenger: Passenger): Set<String>
}
