/*
 * Formats a flight segment as a "departure city - arrival city" label, looking both city names up
 * by airport in the repository.
 */
package com.lorvotix.avia.additionalservices.seats

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository
import ua.lorvotix.api.models.avia.Segment

class RouteFormatter(private val airportStorage: AirportRepository) {

    /**
     * With departure city A and arrival city B this gives "A - B". If either name is null, the
     * result is the empty string.
     */
    fun formatSegment(segment: Segment): CharSequence {
        val departureCity = airportStorage.findCity(segment.departureAirport)
        val departureCityName = departureCity.name

        val arrivalCity = airportStorage.findCity(segment.arrivalAirport)
        val arrivalCityName = arrivalCity.name

        if (departureCityName != null && arrivalCityName != null) {
            return departureCityName + " - " + arrivalCityName
        } else {
            return ""
        }
    }
}
