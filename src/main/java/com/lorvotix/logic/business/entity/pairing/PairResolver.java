/*
 * Builds a PairEntry for a booking by testing its subelement and mainelement with FlightValidator,
 * then finding the other leg by id among the ItemsLoader's items with FlightFinder.
 */
package com.lorvotix.logic.business.entity.pairing;

import java.util.List;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;
import ua.lorvotix.api.models.avia.Booking;

class PairResolver {

    private ItemsLoader repository;
    private FlightFinder finder;
    private FlightValidator validator;

    PairResolver(ItemsLoader repository, FlightValidator validator, FlightFinder finder) {
        this.repository = repository;
        this.finder = finder;
        this.validator = validator;
    }

    PairEntry resolve(Booking booking) {
        List<Booking> list = repository.getItems();
        // When both fields are blank there is nothing to link, and the method returns null.
        if (validator.isRejected(booking)) {
            Booking first;
            Booking second;
            // The booking that references a return code is the first leg; otherwise it is the second.
            if (validator.checkOrigin(booking)) {
                String code = booking.getSubelement();
                first = booking;
                // Example: a booking with subelement "B2" becomes first, and the item whose id is
                // "B2" becomes second, or null when no item matches.
                second = finder.findByCode(list, code);
            } else {
                String code = booking.getMainelement();
                first = finder.findByCode(list, code);
                second = booking;
            }
            return new PairEntry(first, second);
        }

        return null;
    }
}
