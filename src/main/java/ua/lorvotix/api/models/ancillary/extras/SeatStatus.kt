/*
 * Result of SeatMap.getSeatStatus; only available seats get WING or EMERGENCY.
 */
package ua.lorvotix.api.models.ancillary.extras

enum class SeatStatus {
    AVAILABLE, UNAVAILABLE, WING, EMERGENCY
}
