/*
 * Predicate over an AdditionalService; returning true keeps it in FilterChain's output.
 */
package com.lorvotix.logic.business.entity.tickets;

import ua.lorvotix.api.models.services.AdditionalService;

interface TicketFilter {
    boolean accept(AdditionalService service);
}
