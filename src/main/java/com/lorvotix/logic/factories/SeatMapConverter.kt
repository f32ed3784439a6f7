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
            // Only the first associated index locates the segment. A map is skipped when no route
            // or segment matches.
            val segment = selectedRoutePresenter.findSegment(seatMap.recommendation_index, seatMap.segment_association[0].toInt()) ?: continue
            val newGroup = SeatGroup(segment, seatMap)
            // one entry of the group per associated segment
            for (segmentIndex in seatMap.segment_association){
                seatGroups.add(newGroup)
            }
        }

        return seatGroups
    }

    fun isValidSeatMap(seatMap: SeatMap) : Boolean {
        // The non-empty association check guarantees that convert can read index 0.
        return seatMap.recommendation_index > -1
                && seatMap.segment_association.isNotEmpty()
                && seatMap.available_seat_and_amount.isNotEmpty()
                && seatMap.seat_columns.isNotEmpty()
                && seatMap.rows.isNotEmpty()
    }
}
