/*
 * Narrows the listed service codes by the validating supplier code, which is passed in as country.
 * Three service codes each have a block list of supplier codes, and a service whose supplier is on
 * its list is dropped.
 */
package com.lorvotix.logic.business.entity.tickets;

import java.util.Arrays;
import java.util.List;

import ua.lorvotix.api.models.services.AdditionalService;

class CarrierFilter implements TicketFilter {
    static final List<String> WARRANTY_RETURN_BLOCKED = Arrays.asList("LH", "OS", "PC", "TK", "LO", "EY", "AF", "KL", "AB", "OV", "U2", "AK", "D7", "FD", "QZ", "PQ", "Z2", "XJ", "I5", "HV", "TO", "4U", "LS", "BA", "LX", "9U", "DY", "PC", "DL", "FZ");
    static final List<String> FLIGHT_CANCEL_BLOCKED = Arrays.asList("U2", "AK", "D7", "FD", "QZ", "PQ", "Z2", "XJ", "I5", "HV", "TO", "4U", "LS");
    static final List<String> FLIGHT_CANCEL_MOVE_BLOCKED = Arrays.asList("U2", "AK", "D7", "FD", "QZ", "PQ", "Z2", "XJ", "I5", "HV", "TO", "4U", "LS");

    private CancelledTicketFilter cancelledFilter;
    private String country;

    public CarrierFilter(CancelledTicketFilter cancelledFilter, String country) {
        this.cancelledFilter = cancelledFilter;
        this.country = country;
    }

    // Rejects services that the given carrier code does not support.
    @Override
    public boolean accept(AdditionalService service) {
        String code = service.getCode();
        // The whitelist check runs first, so code is known to be non-null before contentEquals is
        // called. Example: "sms-flight-cancel" with supplier "U2" is rejected and with "LH" is
        // kept, while "warranty_return_ticket" with "LH" is rejected. A null country matches no
        // list, so only the whitelist applies.
        return cancelledFilter.accept(service)
                && !(code.contentEquals("warranty_return_ticket") && WARRANTY_RETURN_BLOCKED.contains(country))
                && !(code.contentEquals("sms-flight-cancel") && FLIGHT_CANCEL_BLOCKED.contains(country))
                && !(code.contentEquals("sms-flight-cancel-move") && FLIGHT_CANCEL_MOVE_BLOCKED.contains(country));
    }
}
