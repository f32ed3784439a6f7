/*
 * Turns a list of Airline models into AirlineSelection entries for the airline item screens.
 */
package com.lorvotix.logic.booking.airlines;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Airline;

import com.lorvotix.logic.business.entity.selection.AirlineSelection;

class AirlineItemBuilder {

    List<AirlineSelection> build(List<Airline> airlines) {
        List<AirlineSelection> selections = new ArrayList<>();
        // A null list yields an empty result, and null entries are skipped, so [A, null, B] gives
        // two selections.
        if (airlines != null) {
            for (Airline airline : airlines) {
                if (airline != null) {
                    selections.add(new AirlineSelection(airline));
                }
            }
        }

        return selections;
    }
}
