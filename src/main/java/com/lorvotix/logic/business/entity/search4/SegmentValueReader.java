/*
 * Reads amounts from the bookings of the current search session after ordering them with
 * PriceSorter. firstValue and lastValue take the first and last booking of a sorted copy of the
 * list captured at construction.
 */
package com.lorvotix.logic.business.entity.search4;

import java.util.ArrayList;
import java.util.List;

import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.sorting.sorter.PriceSorter;
import ua.lorvotix.api.models.avia.Booking;

public class SegmentValueReader {

    private List<Booking> segments;

    private PriceSorter selector;

    public SegmentValueReader(SessionStorage storage, PriceSorter selector) {
        SearchSession searchSession = storage.readSession();
        if (searchSession == null) {
            throw new IllegalStateException("Session not accessible.");
        }
        segments = searchSession.getItinerary().getRecommendations();
        this.selector = selector;
    }

    public float firstValue(String key) {
        // Copying keeps the list captured from the session out of the sorter's hands.
        List<Booking> segments = new ArrayList<>(this.segments);
        List<Booking> sorted = selector.sort(segments);
        Booking first = sorted.get(0);
        // The amount string for the key is parsed as a float, so "1250.50" gives 1250.5. A null
        // string throws NullPointerException and a non-numeric one throws NumberFormatException.
        return Float.parseFloat(first.getAmount().getAmount(key));
    }

    public float lastValue(String key) {
        List<Booking> segments = new ArrayList<>(this.segments);
        List<Booking> list = selector.sort(segments);
        Booking last = list.get(list.size() - 1);
        return Float.parseFloat(last.getAmount().getAmount(key));
    }
}
