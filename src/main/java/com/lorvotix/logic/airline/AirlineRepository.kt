/*
 * Tries the local store first and falls back to the remote request on any local error, including a
 * miss; both run on Schedulers.io().
 */
package com.lorvotix.logic.airline

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ua.lorvotix.api.models.avia.Airline

class AirlineRepository(private val storage: AirlineLocalSource, private val request: AirlineRemoteSource) {

    fun getAirline(code: String): Single<Airline> {
        return storage.getByCode(code)
                .onErrorResumeNext { request.fetchAirline(code) }
                .subscribeOn(Schedulers.io())
    }
}
