/*
 * Runs each service through the TicketFilter list in order and returns a new list of the services
 * that pass; the input list is left unchanged.
 */
package com.lorvotix.logic.business.entity.tickets;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import ua.lorvotix.api.models.services.AdditionalService;

class FilterChain {

    private List<TicketFilter> filters;

    FilterChain(List<TicketFilter> filters) {
        this.filters = filters;
    }

    // Keeps only the services accepted by every filter.
    List<AdditionalService> filter(List<AdditionalService> additionalServices) {
        List<AdditionalService> filteredList = new LinkedList<>();
        for (AdditionalService service : additionalServices) {
            boolean acceptable = true;
            Iterator<TicketFilter> iterator = filters.iterator();
            while (iterator.hasNext()) {
                // Stops at the first filter that rejects, so later filters are not consulted; with
                // an empty filter list every service is kept, in input order.
                if (!iterator.next().accept(service)) {
                    acceptable = false;
                    break;
                }
            }
            if (acceptable) {
                filteredList.add(service);
            }
        }
        return filteredList;
    }
}
