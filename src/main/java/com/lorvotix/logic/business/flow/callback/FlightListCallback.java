/*
 * Single-method listener that receives a list of AirlineSelection items as flights.
 */
package com.lorvotix.logic.business.flow.callback;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirlineSelection;

public interface FlightListCallback {
    void onFlights(List<AirlineSelection> selections);
}
