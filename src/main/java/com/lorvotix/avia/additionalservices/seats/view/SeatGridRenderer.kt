/*
 * Draws a seat map as a stack of horizontal strips, one per column letter, each holding a seat
 * button for every row number. renderSeats drives the build: buildColumns calls buildRow for each
 * letter, and buildRow calls createSeatButton for each row. A passage view is then slotted in
 * after the aisle column that findAisleIndex finds. The seat group's selectedSeat is shared state:
 * it is read while building to re-check the chosen button, and each button callback overwrites it
 * before clickFunc runs.
 */
package com.lorvotix.avia.additionalservices.seats.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvotix.logic.factories.SeatGroup
import com.lorvotix.logic.factories.SelectedSeat
import ua.lorvotix.api.models.ancillary.extras.Seat
import ua.lorvotix.api.models.ancillary.extras.SeatMap
import ua.lorvotix.avia.R

class SeatGridRenderer(private val context: Context,
                       private val seatGroup: SeatGroup,
                       private val clickFunc: (SelectedSeat, Boolean) -> Unit) {

    private val seatMap: SeatMap

    init {
        this.seatMap = seatGroup.seatMap
    }

    /**
     * renders the columns of the seatMap to the container
     */
    fun renderSeats(container: ViewGroup) {

        // sorted().toSet() keeps alphabetical order because the set keeps insertion order; rowSet
        // keeps the map's row order and drops duplicate row numbers.
        val columnSet = seatMap.seat_columns.sorted().toSet()
        val rowSet = seatMap.rows.toSet()
        val columnViews = buildColumns(columnSet, rowSet).filterNotNull()
        val aisleIndex = findAisleIndex(columnSet, seatMap)
        columnViews.forEachIndexed { i, view ->
            // the passage is placed right after the aisle column
            if (i == aisleIndex + 1) {
                // Inserting at index i assumes the container started empty: with aisleIndex 2,
                // columns 0 to 2 are appended, the passage goes in at index 3, and column 3
                // follows it.
                container.addView(createPassageView(container), i)
            }
            container.addView(view)
        }
    }

    /**
     * takes the sets for rows and columns and creates the necessary views
     */
    private fun buildColumns(columnSet: Set<String>, rowSet: Set<Int>): Array<View?> {
        val rowContainers = arrayOfNulls<View>(columnSet.size)
        columnSet.withIndex().forEach {
            rowContainers[it.index] = buildRow(it.value, rowSet)
        }
        return rowContainers
    }

    /**
     * takes a single column, and fills it with rows of values,
     * returns the viewgroup representing the column
     */
    private fun buildRow(currentColumn: String, rowSet: Set<Int>): ViewGroup {

        val rowContainer = createRowLayout()

        val seatButtons = ArrayList<SeatButton>(rowSet.size)

        rowSet.forEach { number ->
            val button = createSeatButton(currentColumn, number, rowContainer)

            // Runs on each toggle. A checked button builds a Seat named row then letter (row 12,
            // column C gives "12C") with its description and amounts. An unchecked one stores an
            // empty SelectedSeat. The group is updated before clickFunc, so the callback sees the
            // new selection.
            button.setCallbackFunc {
                val selectedSeat: SelectedSeat = if (button.isChecked()) {
                    val seat = Seat("$number$currentColumn",
                            seatMap.getSeatDescription(number, currentColumn))
                    val map = seatMap
                            .findSeatAndAmount(number, currentColumn)
                            .amounts
                    SelectedSeat(seat, map)
                } else
                    SelectedSeat()


                this.seatGroup.selectedSeat = selectedSeat

                clickFunc(this.seatGroup.selectedSeat, button.isChecked())
            }

            // Restores an earlier choice when the grid is redrawn: the button is checked only if
            // the stored seat has amounts and both its column letters and its row number match.
            if ((this.seatGroup.selectedSeat.amounts.isNotEmpty())
                    && currentColumn.contentEquals(this.seatGroup.selectedSeat.seat.getColumnLetters())
                    && number == this.seatGroup.selectedSeat.seat.getRowNumber()) {
                button.setChoice(true)
            }
            seatButtons.add(button)
        }

        seatButtons.forEach { rowContainer.addView(it) }
        return rowContainer
    }

    /**
     * returns a horizontal layout for holding the seat buttons
     */
    private fun createRowLayout(): LinearLayout =
            LinearLayout(this.context)
                    .apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        orientation = LinearLayout.HORIZONTAL
                        setPadding(this@SeatGridRenderer.context.resources.getDimension(R.dimen.seat_row_padding).toInt(), 0, this@SeatGridRenderer.context.resources.getDimension(R.dimen.seat_row_padding).toInt(), 0)
                    }

    /**
     * returns a button widget which represents a seat on the seating grid
     */
    private fun createSeatButton(currentColumn: String, number: Int, container: ViewGroup): SeatButton =
            (LayoutInflater.from(context)
                    .inflate(R.layout.seat_button, container, false) as SeatButton).apply {
                        text = "$number$currentColumn"
                        setSeatType(seatMap.getSeatStatus(number, currentColumn))
                    }


    /**
     * returns the index at which the aisle lies in a set of column letters
     */
    fun findAisleIndex(columnSet: Set<String>, seatMap: SeatMap): Int =
            columnSet
                    .mapIndexed { index, s ->
                        val descr = seatMap.column_description[s]
                        val aisle = descr?.contentEquals("A") ?: false
                        if (aisle)
                            return index
                        else
                            index
                    }
                    .run { return -1 }

    private fun createPassageView(container: ViewGroup): View =
            LayoutInflater.from(context)
                    .inflate(R.layout.passage_text_view, container, false)
}
