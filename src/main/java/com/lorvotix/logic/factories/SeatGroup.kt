/*
 * Links a segment, its seat map and the seat chosen on it; equality and hashCode include
 * selectedSeat.
 */
package com.lorvotix.logic.factories

import ua.lorvotix.api.models.ancillary.extras.SeatMap
import ua.lorvotix.api.models.avia.Segment

data class SeatGroup (val segment: Segment,
                      val seatMap: SeatMap,
                      var selectedSeat : SelectedSeat = SelectedSeat() /*value is mutable*/ )
{}
