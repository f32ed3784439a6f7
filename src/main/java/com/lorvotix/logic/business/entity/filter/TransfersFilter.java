/*
 * Accepts a booking if any transfer mode given to setTransferModes accepts it. A mode rejects the
 * booking when any route has a segment count it rules out: NON_STOP rules out 2 or 3, ONE_LAYOVER
 * rules out 1 or 3, and TWO_LAYOVERS rules out 1 or 2, so routes of 0 or 4 or more segments pass
 * every mode.
 */
package com.lorvotix.logic.business.entity.filter;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;

public class TransfersFilter implements RouteFilter {

    public enum TransferMode {
        ANY,
        NON_STOP,
        ONE_LAYOVER,
        TWO_LAYOVERS
    }

    private List<TransferMode> transferModes;

    public void setTransferModes(List<TransferMode> transferModes) {
        this.transferModes = transferModes;
    }

    @Override
    public boolean matches(Booking response) {
        // An empty mode list leaves this false, so every booking is rejected.
        boolean result = false;
        for (TransferMode mode : transferModes) {
            result = matchesTransferMode(mode, response);
            if (result) break;
        }

        return result;
    }

    private boolean matchesTransferMode(TransferMode transferMode, Booking response) {
        // ANY accepts without looking at the routes.
        if (transferMode == TransferMode.ANY) return true;

        for (Route route : response.getRoutes()) {
            List<Segment> segments = route.getSegments();
            int size = segments.size();

            // Each flag marks the segment counts that the corresponding mode rejects
            boolean nonStop = size == 2 || size == 3;
            boolean oneStop = size == 1 || size == 3;
            boolean twoStops = size == 1 || size == 2;

            // Example: ONE_LAYOVER with routes of 2 and 3 segments; the first route leaves result
            // false, the second sets oneStop, and the method returns false.
            boolean result = transferMode == TransferMode.NON_STOP && nonStop ||
                    transferMode == TransferMode.ONE_LAYOVER && oneStop ||
                    transferMode == TransferMode.TWO_LAYOVERS && twoStops;
            if (result) return false;
        }

        return true;
    }

    public List<TransferMode> getTransferModes() {
        return transferModes;
    }
}
