/*
 * Finds a segment of the current Booking by route position and segmentIndex. It returns null if
 * there is no Booking, no routes, routeIndex is out of range or nothing matches.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.payment.PaymentDetailsManager
import ua.lorvotix.api.models.avia.Booking
import ua.lorvotix.api.models.avia.Segment

class SegmentFinder (private val paymentDetailsRepo: PaymentDetailsManager)  {

    fun findSegment(routeIndex : Int, segmentIndex : Int) : Segment? {
        var segment : Segment? = null
        val offer = paymentDetailsRepo.paymentDetails
        if (offer is Booking) {
            val routes = offer.routes
            if (routes != null && routes.size > routeIndex) {
                // The loop has no break, so with duplicate indices the last match wins. Matching
                // is by string, so 3 matches only "3".
                for (segmentSelected in routes[routeIndex].segments){
                    if (segmentSelected.segmentIndex == segmentIndex.toString()){
                        segment = segmentSelected
                    }
                }
            }
        }

        return segment
    }
}
