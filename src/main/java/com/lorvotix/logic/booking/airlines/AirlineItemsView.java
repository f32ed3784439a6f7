package com.lorvotix.logic.booking.airlines;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirlineSelection;

/**
 * Receives items from either an applied airport filter or current offers.
 */
public interface AirlineItemsView {
    void showItems(List<AirlineSelection> items);
}
