/*
 * Turns selected seats into query-string fragments, one per seat, keyed by the position of each
 * passenger with a full name; the result begins with "&" so it can follow existing parameters, and
 * is empty when nothing matches.
 */
package com.lorvotix.logic.business.entity.ancillary

import com.lorvotix.logic.factories.PassengerSeatPair
import ua.lorvotix.api.models.avia.Passenger

class AncillaryParams {
    companion object {
        @JvmStatic
        fun buildParams(passengers: Array<Passenger>, passengersSeatPairs: List<PassengerSeatPair>): String {
            val sb = StringBuilder()
            // The index counts only passengers with a full name: for A, unnamed B and C, a seat of
            // C is written under passengers[1]. Every pair with selected seats whose passenger
            // equals the current one adds all of its seats.
            passengers
                    .filter { it.hasFullName() }
                    .forEachIndexed { index, passenger ->
                        passengersSeatPairs
                                .filter { it.hasSelectedSeats() }
                                .forEach {
                                    val pairPassenger = it.passenger
                                    val seats = it.selectedSeats
                                    if (passenger == pairPassenger) {
                                        seats.forEach { seat ->
                                            sb.append("&").append("passengers[").append(index).append("][ancilary_service][SA][]=").append(seat.seat.service_hash)
                                        }
                                    }
                                }

                    }
            return sb.toString()
        }
    }
}
