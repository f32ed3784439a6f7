/*
 * Builds passenger–seat pairs for the non-infant passengers as a Single that emits one list.
 * Passengers are read first. Only when some exist is the seat-map loader asked, and its callback
 * chooses between an empty list and pairs from PassengerSeatsBuilder. The Single completes only
 * when one of those paths calls onSuccess.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.ancillary.SeatMapsLoader
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ua.lorvotix.api.models.ancillary.extras.SeatMap

class PairSupplier(
        private val combiner: PassengerSeatsBuilder,
        private val seatMapStorage : SeatMapsLoader,
        private val selectedPassengerSupplierNoInfant : NoInfantPassengerSupplier
) {

    fun supply(): Single<List<PassengerSeatPair>> {
        return Single.create(object : SingleOnSubscribe<List<PassengerSeatPair>> {
            override fun subscribe(emitter: SingleEmitter<List<PassengerSeatPair>>) {
                val pairList = ArrayList<PassengerSeatPair>()
                val passengers = selectedPassengerSupplierNoInfant.getPassengersWithoutInfant()
                // With no passengers, for example only infants, the seat maps are not loaded and
                // an empty list is emitted.
                if (passengers.isNotEmpty()) {
                    seatMapStorage.load(object : SeatMapsLoader.LoadCallback {
                        override fun onEmpty() {
                            emitter.onSuccess(pairList)
                        }

                        override fun onLoaded(seatMapList: List<SeatMap>) {
                            // The loaded maps only decide whether this step runs; the pairs are
                            // built from the passengers alone.
                            pairList.addAll(combiner.buildPassengerSeats(passengers))
                            emitter.onSuccess(pairList)
                        }
                    })
                } else {
                    emitter.onSuccess(pairList)
                }
            }
        })
    }
}
