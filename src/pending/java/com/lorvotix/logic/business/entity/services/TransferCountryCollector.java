package com.lorvotix.logic.business.entity.services;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.api.models.avia.Segment;

/**
 * Collects the countries where a flight changes planes: the arrival country of every segment but
 * the last one of each route.
 */
public class TransferCountryCollector {

    public List<String> collect(Booking booking) {
        List<String> countries = new ArrayList<>();
        if (booking.getRoutes() == null) {
            return countries;
        }
        for (Route route : booking.getRoutes()) {
            List<Segment> segments = route.getSegments();
            if (segments == null) {
                continue;
            }
            for (int i = 0; i < segments.size() - 1; i++) {
                countries.add(segments.get(i).getArrivalCountry());
            }
        }
        return countries;
    }
}
