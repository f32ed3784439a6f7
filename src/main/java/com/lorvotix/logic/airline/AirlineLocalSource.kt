/*
 * Wraps an AirlineStore lookup by code in a Single that runs at subscription time; a missing
 * airline becomes an IllegalArgumentException error rather than an empty result.
 */
package com.lorvotix.logic.airline

import com.lorvotix.logic.business.entity.airline.storage.AirlineStore
import io.reactivex.Single
import ua.lorvotix.api.models.avia.Airline

class AirlineLocalSource(private val storage: AirlineStore) {

    fun getByCode(code: String): Single<Airline> {
        return Single.create<Airline> { e ->
            val airline = storage.findByCode(code)
            if (airline != null) {
                e.onSuccess(airline)
            } else {
                e.onError(IllegalArgumentException("No value in found in db."))
            }
        }
    }
}
