/*
 * Describes one seat map and answers per-seat queries: a seat is available when some
 * AvailableSeatAndAmount group holds a complete matching Seat and has both seats and amounts, and
 * its status then reflects wing or exit rows.
 */
package ua.lorvotix.api.models.ancillary.extras

data class SeatMap(
    private var id: Int = -1,
    private val category: String = "",
    private val sub_category: String = "",
    val recommendation_index: Int = -1,
    val segment_association: List<Int> = listOf(),
    var description: String = "",
    private val ssr_code: String = "",
    private val supplier: String = "",
    val rows: List<Int> = listOf(),
    private val ow_rows: List<Int> = listOf(),
    val exit_rows: List<Int> = listOf(),
    val seat_columns: List<String> = listOf(),
    val column_description: MutableMap<String, String> = hashMapOf(),
    val available_seat_and_amount: List<AvailableSeatAndAmount> = listOf()
) {

    val amountList get() = available_seat_and_amount.map { it.amounts }

    fun isWingRow(row: Int): Boolean = ow_rows.contains(row)

    /**
     * Takes the first group whose matching Seat has both index and hash; otherwise an empty group,
     * whose isComplete is false.
     */
    fun findSeatAndAmount(row: Int, column: String): AvailableSeatAndAmount {
        return available_seat_and_amount.find {
            it.findSeat(row, column).isComplete()
        } ?: AvailableSeatAndAmount()
    }

    fun getSeatDescription(row: Int, column: String): String =
        findSeatAndAmount(row, column).findSeat(row, column).service_hash

    fun isAvailable(row: Int, column: String): Boolean =
        findSeatAndAmount(row, column).isComplete()

    fun isEmergencyRow(row: Int): Boolean = exit_rows.contains(row)

    /**
     * Wing rows are checked before exit rows, so an available seat in row 12 listed in both
     * ow_rows and exit_rows reports WING.
     */
    fun getSeatStatus(row: Int, column: String): SeatStatus {
        return if (isAvailable(row, column)) {
            when {
                isWingRow(row) -> SeatStatus.WING
                isEmergencyRow(row) -> SeatStatus.EMERGENCY
                else -> SeatStatus.AVAILABLE
            }
        } else SeatStatus.UNAVAILABLE
    }
}
