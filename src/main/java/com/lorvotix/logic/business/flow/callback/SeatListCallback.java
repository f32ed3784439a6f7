/*
 * Single-method listener that receives a list of AirportSelection items as seats.
 */
package com.lorvotix.logic.business.flow.callback;

import java.util.List;

import com.lorvotix.logic.business.entity.selection.AirportSelection;

public interface SeatListCallback {
    void onSeats(List<AirportSelection> seats);
}
