/*
 * Groups ancillary baggage options by the routes of the booking that belongs to the current payer.
 * group first finds the booking whose id equals the payment details id. Then, for each route of
 * that booking, it collects the ancillaries whose segment count and recommendation index match the
 * route.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;

class ServiceGrouper {
    private ItemsLoader airlineRepository;
    private PaymentDetailsManager userSession;

    ServiceGrouper(ItemsLoader airlineRepository, PaymentDetailsManager userSession) {
        this.airlineRepository = airlineRepository;
        this.userSession = userSession;
    }

    List<RouteBaggage> group(List<Ancillary> ancillaries) {
        List<Route> routes = new ArrayList<>();
        List<RouteBaggage> groupedLst = new ArrayList<>();

        List<Booking> bookingList = airlineRepository.getItems();
        // The loop does not stop at a match, so if several bookings share the id, the routes of
        // the last one are used. With no match, routes stays empty and group returns an empty
        // list.
        for (Booking booking : bookingList) {
            String userId = booking.getId();
            String payId = userSession.getPaymentDetails().getId();

            if (userId.equals(payId)) {
                routes = booking.getRoutes();
            }
        }

        for (Route route : routes) {
            List<Ancillary> groupedBags = new ArrayList<>();
            for (Ancillary ancillary : ancillaries) {
                // Example: a route with two segments and index 1 takes an ancillary with two
                // segment associations and recommendation index 1. It does not take one with index
                // 1 and a single segment.
                if (route.getSegments().size() == ancillary.getSegment_association().size()) {
                    if (route.getRouteIndex().equals(ancillary.getRecommendation_index())) {
                        groupedBags.add(ancillary);
                    }
                }
            }
            // Routes with no matching ancillary are left out, so the result can be shorter than
            // the route list, or empty.
            if (!groupedBags.isEmpty()) {
                RouteBaggage routeBaggage = new RouteBaggage();
                routeBaggage.setRoute(route);
                routeBaggage.setBaggageList(groupedBags);
                groupedLst.add(routeBaggage);
            }
        }
        return groupedLst;
    }
}
