/*
 * Turns seat maps into SeatGroups by matching each map's segment indices to segments of the booked
 * route through SegmentFinder. Maps that fail isValidSeatMap are dropped first, so later steps can
 * read segment_association[0] without a bounds check.
 */
package com.lorvotix.logic.factories

import ua.lorvotix.api.models.ancillary.extras.SeatMap

class SeatMapConverter (private val selectedRoutePresenter: SegmentFinder){

    fun convert (seatMaps: List<SeatMap>) : List<SeatGroup> {
        val seatGroups = ArrayList<SeatGroup>()
        val validMaps = arrayListOf<SeatMap>()
        for (seatMap in seatMaps){
            if(isValidSeatMap(seatMap)){
                validMaps.add(seatMap)
            }
        }

        for (seatMap in validMaps){
            // The first associated index must locate a segment. A map is skipped when no route
            // or segment matches.
            val segment = selectedRoutePresenter.findSegment(seatMap.recommendation_index, seatMap.segment_association[0].toInt()) ?: continue
            // one group per associated segment
            for (segmentIndex in seatMap.segment_association){
                // The first index reuses the segment found above. Any other index is looked up,
                // and if it is missing only that group is skipped. For example, indices 0 and 1
                // where only 0 resolves give one group.
                val groupSegment = if (segmentIndex == seatMap.segment_association[0]) segment
                    else selectedRoutePresenter.findSegment(seatMap.recommendation_index, segmentIndex.toInt()) ?: continue
                seatGroups.add(SeatGroup(groupSegment, seatMap))
            }
        }

        return seatGroups
    }

    /**
     * All five checks must pass: a non-negative recommendation index, plus a non-empty
     * association, seat amounts, columns and rows.
     */
    fun isValidSeatMap(seatMap: SeatMap) : Boolean {
        return seatMap.recommendation_index > -1
                && seatMap.segment_association.isNotEmpty()
                && seatMap.available_seat_and_amount.isNotEmpty()
                && seatMap.seat_columns.isNotEmpty()
                && seatMap.rows.isNotEmpty()
    }
}
