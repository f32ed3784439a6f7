/*
 * Accepts only services whose code exactly matches one of seven listed codes, compared
 * case-sensitively; a null code is rejected. CarrierFilter depends on this null check before it
 * calls contentEquals.
 */
package com.lorvotix.logic.business.entity.tickets;

import ua.lorvotix.api.models.services.AdditionalService;

public class CancelledTicketFilter implements TicketFilter {
    @Override
    public boolean accept(AdditionalService service) {
        String code = service.getCode();
        return code != null && (
                code.contentEquals("sms-flight-cancel")
                        || code.contentEquals("sms-flight-cancel-move")
                        || code.contentEquals("warranty_return_ticket")
                        || code.contentEquals("online-checkin")
                        || code.contentEquals("sms-ticket")
                        || code.contentEquals("mobile-route")
                        || code.contentEquals("quick_return")
        );
    }
}
