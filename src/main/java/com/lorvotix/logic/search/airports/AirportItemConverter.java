/*
 * Turns airports into selection items, one AirportSelection per non-null airport, in input order.
 */
package com.lorvotix.logic.search.airports;

import java.util.ArrayList;
import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

import ua.lorvotix.api.models.avia.Airport;

public class AirportItemConverter {

    AirportItemConverter(){

    }

    /**
     * A null list gives an empty list, never null, and null entries are dropped, so [A, null, B]
     * yields two items.
     */
    public List<AirportSelection> convert(List<Airport> airports){
        List<AirportSelection> result = new ArrayList<AirportSelection>();

        if (airports != null){
            for (Airport airport : airports){
                if (airport != null){
                    result.add(new AirportSelection(airport));
                }
            }
        }

        return result;
    }

}
