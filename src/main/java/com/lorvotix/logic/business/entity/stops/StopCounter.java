/*
 * Counts the stops on a route as segments minus one, so three segments give 2; a null route or
 * null segments give 0.
 */
package com.lorvotix.logic.business.entity.stops;

import ua.lorvotix.api.models.avia.Route;

public class StopCounter {

    public int countStops(Route route) {
        if (route == null || route.getSegments() == null) {
            return 0;
        }

        return route.getSegments().size() - 1;
    }
}
