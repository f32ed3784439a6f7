/*
 * Groups seats with the per-currency amounts they share, and looks up one seat by row and column
 * letter.
 */
package ua.lorvotix.api.models.ancillary.extras

import com.google.gson.annotations.JsonAdapter

import ua.lorvotix.api.utils.CurrencyRateAdapter

data class AvailableSeatAndAmount(
    var seats: List<Seat> = listOf(),
    @JsonAdapter(CurrencyRateAdapter::class)
    val amounts: Map<String, Double> = mapOf()
) {
    val seatList get() = seats

    /**
     * Returns an empty Seat when nothing matches, so callers check isComplete rather than null.
     */
    fun findSeat(row: Int, column: String): Seat {
        return seats.find { it.matches(row, column) } ?: Seat()
    }

    fun isComplete(): Boolean = seats.isNotEmpty() && amounts.isNotEmpty()
}
