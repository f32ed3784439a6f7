/*
 * Wraps a ServiceLoader and reduces its three outcomes to two for the caller: seat maps found, or
 * nothing. Each load call registers a fresh callback and forwards exactly one LoadCallback method
 * for each outcome ServiceLoader reports.
 */
package com.lorvotix.logic.ancillary

import ua.lorvotix.api.models.ancillary.AncillaryService
import ua.lorvotix.api.models.ancillary.extras.SeatMap

/**
 * Narrows a loaded AncillaryService to its seat maps, so callers only ever see empty or a
 * non-empty list.
 */
class SeatMapsLoader(private val ancillaryServicesStorage: ServiceLoader) {

    fun load(callback: LoadCallback) {
        ancillaryServicesStorage.load(object : ServiceLoader.LoadCallback {
            override fun onNoData() {
                callback.onEmpty()
            }

            // Failures are reported as empty; the message is not passed on.
            override fun onFailure(message: String) {
                callback.onEmpty()
            }

            override fun onLoaded(services: AncillaryService) {
                val seats = services.seatMaps
                // An empty seat list is treated the same as no data.
                if (seats.isEmpty()) {
                    callback.onEmpty()
                } else {
                    callback.onLoaded(seats)
                }
            }
        })
    }

    interface LoadCallback {
        fun onEmpty()
        fun onLoaded(seats: List<SeatMap>)
    }
}
