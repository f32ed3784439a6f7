package com.lorvotix.logic.factories

import com.lorvotix.logic.payment.PaymentPackRepository
import ua.lorvotix.api.models.avia.Passenger

/**
 * Сборщик серийных номеров мест, уже выбранных другими пассажирами.
 */
class TakenSeatCollector(private val paymentPackRepo: PaymentPackRepository): SeatCollector {

    /**
     * Собирает номера мест, которые вычислены для всех пассажиров, кроме 'yourPassenger',
     * что говорит о том, что данные места заняты.
     */
    override fun collectSeatNumbers(groupList: List<SeatGroup>,
                                    yourPassenger: Passenger): Set<String> =
            mutableSetOf<String>().apply {
                // Without a pack nothing is collected, so no seat is removed.
                paymentPackRepo.loadPack()?.passengersSeats?.forEach { pair ->
                    val passenger = pair.passenger
                    val seats = pair.selectedSeats
                    // Uses equals(), so seats of every passenger not equal to this one are
                    // collected, whatever their group.
                    if (passenger != yourPassenger) {
                        seats.forEach { packet ->
                            add(packet.seat.service_hash)
                        }
                    }
                }
            }
}
