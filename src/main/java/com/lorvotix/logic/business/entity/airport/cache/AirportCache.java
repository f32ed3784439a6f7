/*
 * Lookup contract for airports and cities by code, plus a callback that signals loading has
 * finished.
 */
package com.lorvotix.logic.business.entity.airport.cache;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.City;

public interface AirportCache {

    interface OnLoadedListener {

        void onLoaded();
    }

    Airport findAirport(String code);

    City findCity(String code);
}
