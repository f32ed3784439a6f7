/*
 * Single-method listener that receives a list of AirportSelection items as baggage.
 */
package com.lorvotix.logic.business.flow.callback;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface BaggageListCallback {
    void onBaggage(List<AirportSelection> baggage);
}
