/*
 * Computes birth-date bounds in epoch milliseconds for a passenger type, counted back from the
 * arrival time of the last segment of the last route in the loaded Booking. Each date-based branch
 * re-reads the pack through the arrivalTime property and parses it with DateUtils.dotDateFormat.
 * It then subtracts whole years: maxChildAge from AgeLimit or the infant age from the companion.
 * Unmatched types, null included, get fixed values without reading the booking.
 */
package com.lorvotix.logic.business.entity.passenger

import com.lorvotix.logic.payment.PaymentPackRepository
import ua.lorvotix.api.models.avia.Booking
import ua.lorvotix.api.models.avia.enums.PassengerType
import ua.lorvotix.api.utils.DateUtils
import java.util.Calendar

class BirthDateCalculator(
    private val ageProvider: AgeLimit,
    private val paymentDetailsRepo: PaymentPackRepository
) {
    /**
     * Keeps the earliest birth date and the infant age; minDate is public, while infantAge is only
     * readable inside this class.
     */
    companion object Limits {
        private var minDateMillis = -2208988800000L /* = "01.01.1900" */
        private var infantAgeYears = 2  // [0..2) 유아 나이.

        val minDate: Long
            get() = minDateMillis

        private val infantAge: Int
            get() = infantAgeYears
    }

    // Arrival time of the last segment of the last route
    private val arrivalTime: String
        get() {
            // Requires a loaded pack whose details are a Booking, otherwise the cast
            // throws; empty routes or segments throw on indexing.
            val paymentPack = paymentDetailsRepo.loadPack()
            val booking = paymentPack?.paymentDetails as Booking
            val lastRoute = booking.getRoutes().get(booking.getRoutes().size - 1)
            val lastSegment = lastRoute.getSegments().get(lastRoute.getSegments().size - 1)
            return lastSegment.getArrivalTime()
        }

    /**
     * CHILD gives arrival minus maxChildAge (12) years plus one day, INFANT gives arrival minus 2
     * years plus one day, and any other type, null included, returns minDate without loading the
     * booking.
     */
    fun getMaxBirthDate(passengerType: String?): Long {
        val maxBirthDate: Long

        if (passengerType.equals(PassengerType.CHILD.toString())) {
            val maxFlightDate = Calendar.getInstance()
            val flightDate = DateUtils.dotDateFormat.parse(arrivalTime)
            maxFlightDate.timeInMillis = flightDate.time
            maxFlightDate.add(Calendar.YEAR, -ageProvider.maxChildAge)
            // The added day puts the bound one day after the exact anniversary of the arrival
            // date.
            maxFlightDate.add(Calendar.DAY_OF_MONTH, 1)
            maxBirthDate = maxFlightDate.timeInMillis
        } else if (passengerType.equals(PassengerType.INFANT.toString())) {
            val maxFlightDate = Calendar.getInstance()
            val flightDate = DateUtils.dotDateFormat.parse(arrivalTime)
            maxFlightDate.timeInMillis = flightDate.time
            maxFlightDate.add(Calendar.YEAR, -Limits.infantAge)
            maxFlightDate.add(Calendar.DAY_OF_MONTH, 1)
            maxBirthDate = maxFlightDate.timeInMillis
        } else {
            //For adult
            maxBirthDate = Limits.minDate
        }
        return maxBirthDate
    }

    /**
     * ADULT returns arrival minus maxChildAge years and CHILD returns arrival minus 2 years, with
     * no added day. These bounds therefore fall one day before the CHILD and INFANT results of
     * getMaxBirthDate. Any other type, null included, returns the current time.
     */
    fun getMinBirthDate(passengerType: String?): Long {
        val minBirthDate: Long

        if (passengerType.equals(PassengerType.ADULT.toString())) {
            val minFlightDate = Calendar.getInstance()
            val flightDate = DateUtils.dotDateFormat.parse(arrivalTime)
            minFlightDate.timeInMillis = flightDate.time
            minFlightDate.add(Calendar.YEAR, -ageProvider.maxChildAge)
            minBirthDate = minFlightDate.timeInMillis
        } else if (passengerType.equals(PassengerType.CHILD.toString())) {
            val minFlightDate = Calendar.getInstance()
            val flightDate = DateUtils.dotDateFormat.parse(arrivalTime)
            minFlightDate.timeInMillis = flightDate.time
            minFlightDate.add(Calendar.YEAR, -Limits.infantAge)
            minBirthDate = minFlightDate.timeInMillis
        } else {
            //For infant
            minBirthDate = System.currentTimeMillis()
        }
        return minBirthDate
    }
}
