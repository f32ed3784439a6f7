/*
 * Builds a "departure - arrival" city label for a flight segment by looking up both airports in
 * the airport cache.
 */
package com.lorvotix.avia.additionalservices.seats.view

import com.lorvotix.logic.business.entity.airport.cache.AirportRepository
import ua.lorvotix.api.models.avia.Segment

internal class RouteFormatter(
    private val airportStorage: AirportRepository
) {
    fun formatRoute(segment: Segment?): CharSequence {

        val departureCity = airportStorage.findCity(segment?.departureAirport).name
        val arrivalCity = airportStorage.findCity(segment?.arrivalAirport).name

        // If either city name is null, the label is empty rather than partial.
        if (departureCity != null && arrivalCity != null) {
            return "$departureCity - $arrivalCity"
        } else {
            return ""
        }
    }
}
