/*
 * Single-method listener that receives a list of AirportSelection items as tickets.
 */
package com.lorvotix.logic.business.flow.callback;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface TicketListCallback {
    void onTickets(List<AirportSelection> tickets);
}
