package com.lorvotix.logic.business.entity.passenger

import com.lorvotix.logic.payment.PaymentPackRepository
import ua.lorvotix.api.models.avia.Booking
import ua.lorvotix.api.models.avia.Segment
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * With more than one route the last segment's arrival is used, otherwise the first segment's
 * departure; either is then moved three months ahead.
 */
class ArrivalDateProvider(private val paymentDetailsRepo: PaymentPackRepository) {
    fun getArrivalMillis(): Long {
        var arrivalTime: String
        val paymentPack = paymentDetailsRepo.loadPack()
        // Throws if no pack is loaded or its details are not a Booking; empty routes or
        // segments throw on indexing.
        val booking = paymentPack?.paymentDetails as Booking
        if (booking.routes.size > 1) {
            val lastRoute = booking.routes.get(booking.routes.size - 1)
            val lastSegments: List<Segment> = lastRoute.segments
            // Arrival time of last segment
            arrivalTime = lastSegments.get(lastSegments.size - 1).arrivalTime
        } else {
            // Departure time of first segment
            arrivalTime = booking.routes.get(0).segments.get(0).departureTime
        }
        val calendar = parseDate(arrivalTime)
        return calendar.timeInMillis
    }

    /**
     * Reads fixed positions, so the string must start with dd.MM.yyyy. Shorter input throws on
     * substring and non-digits throw on toInt.
     */
    private fun parseDate(strDate: String): GregorianCalendar {
        //Date format = dd.MM.yyyy
        val cal = GregorianCalendar()
        var strYear = strDate.substring(6, 10)
        cal.set(Calendar.YEAR, strYear.toInt())
        var strMonth = strDate.substring(3, 5)
        // Calendar months are zero-based, so "03" becomes 2.
        val monthNumber = strMonth.toInt() - 1
        cal[Calendar.MONTH] = monthNumber
        val strDayOfMonth = strDate.substring(0, 2)
        cal[Calendar.DAY_OF_MONTH] = strDayOfMonth.toInt()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        // MILLISECOND is not reset and keeps the value from the current clock.
        cal[Calendar.SECOND] = 0
        // Three months after the parsed date
        cal.add(Calendar.MONTH, 3)
        return cal
    }
}
