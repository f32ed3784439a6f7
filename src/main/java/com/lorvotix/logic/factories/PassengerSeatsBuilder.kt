package com.lorvotix.logic.factories

import ua.lorvotix.api.models.avia.Passenger

class PassengerSeatsBuilder(
    private val selectedSeatsStorage: SelectedSeatsStorage
) {
    /**
     * Строит список заполненного класса, содержащего пассажиров и выбранные ими места
     * @param passengers Список пассажиров, для которых необходимо собрать информацию об
     * их местах
     * @return Список типа PassengerSeatPair, содержащий пассажира и его выбранное(ые) место(а).
     * Если пассажир не выбрал места, его места остаются значением по умолчанию.
     */
    fun buildPassengerSeats(passengers: List<Passenger>): List<PassengerSeatPair> {
        val selectedSeats = selectedSeatsStorage.getSelectedSeats()
        // Output keeps the order and size of passengers, one pair per passenger.
        return passengers.map { passenger ->
            val info = PassengerSeatPair(passenger)
            // The first stored pair equal to the passenger wins; later ones are ignored.
            for (item in selectedSeats) {
                val passengerInfo = item.passenger
                // This local shadows the outer selectedSeats list.
                val selectedSeats = item.selectedSeats
                if (passenger == passengerInfo) {
                    info.selectedSeats = selectedSeats
                    break
                }
            }
            return@map info
        }
    }
}
