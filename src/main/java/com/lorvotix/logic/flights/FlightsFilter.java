/*
 * Drops flight status items that have action code 0 and no status description, and keeps all
 * others in their original order.
 */
package com.lorvotix.logic.flights;

import ua.lorvotix.api.models.avia.response.StatusInfo;

import java.util.ArrayList;
import java.util.List;

class FlightsFilter {

    public List<StatusInfo> filterFlights(List<StatusInfo> flights) {
        List<StatusInfo> result = new ArrayList<>();

        // A null input list yields an empty list, never null.
        if (flights != null) {
            for (StatusInfo item : flights) {
                String actionCode = item.getActionCode();
                String statusDesc = item.getStatusDesc();
                // Items with action code "0" are kept only when they carry a status description
                if (actionCode.contentEquals("0") && ((statusDesc == null) || (statusDesc.isEmpty())))
                    continue;
                // For example, code 0 with description Delayed is kept, code 0 with an empty
                // description is dropped, and code 1 is always kept.
                result.add(item);
            }
        }
        return result;
    }
}
