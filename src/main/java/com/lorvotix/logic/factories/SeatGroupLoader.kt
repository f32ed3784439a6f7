/*
 * Produces the seat groups a given passenger can pick from, as a Single that runs on io and
 * delivers on the main thread. The loaded seat maps pass through three steps in order.
 * SeatMapConverter turns them into groups, SeatAssigner sets seats for the passenger, and
 * TakenSeatFilter.removeIgnoredSeats then works on that result.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.ancillary.SeatMapsLoader
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ua.lorvotix.api.models.ancillary.extras.SeatMap
import ua.lorvotix.api.models.avia.Passenger

class SeatGroupLoader(
        private val seatMapStorage : SeatMapsLoader,
        private val seatMapConverter : SeatMapConverter,
        private val takenSyncer : TakenSeatFilter,
        private val selectedSyncer : SeatAssigner) {

    fun load(selectedPassenger: Passenger): Single<List<SeatGroup>> {
        return Single.create(object : SingleOnSubscribe<List<SeatGroup>> {
            override fun subscribe(emitter: SingleEmitter<List<SeatGroup>>) {
                seatMapStorage.load(object : SeatMapsLoader.LoadCallback {
                    override fun onEmpty() {
                        // Having no seat maps is an error here, unlike in PairSupplier;
                        // SeatGroupPresenter shows it through showError("").
                        emitter.onError(IllegalStateException())
                    }

                    override fun onLoaded(seatMapList: List<SeatMap>) {
                        val availableSeats = seatMapConverter.convert(seatMapList)
                        val withSelected = selectedSyncer.assignSeats(availableSeats, selectedPassenger)
                        // This runs after assignSeats, so the filter sees groups whose passenger
                        // seats are already set.
                        val withTaken = takenSyncer.removeIgnoredSeats(withSelected, selectedPassenger)
                        emitter.onSuccess(withTaken)
                    }

                })
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }
}
