/*
 * Vertical container that rebuilds the seat grid of a SeatGroup through SeatGridRenderer and turns
 * each seat toggle into a ChooseSeatListener callback. It keeps a single seat selected by asking
 * SeatSelector to uncheck the other buttons. setSeatListener must be called before any seat is
 * toggled, because chooseSeatListener is lateinit and reading it earlier throws.
 */
package com.lorvotix.avia.additionalservices.seats.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvotix.logic.factories.SelectedSeat
import com.lorvotix.logic.factories.SeatGroup
import ua.lorvotix.avia.R

internal class SeatMapLayout : LinearLayout {
    lateinit var chooseSeatListener: ChooseSeatListener

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout()
    }

    /**
     * Wraps its content, stacks rows vertically, and pads top and bottom by the seat row
     * dimension.
     */
    private fun initLayout() {
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        val padding = context.resources.getDimension(R.dimen.seat_row_padding).toInt()
        setPadding(0, padding, 0, padding)
        setLayoutParams(layoutParams)
        setBackgroundResource(R.drawable.shape_seats_map_background)
    }

    fun renderSeatGroup(seatGroup: SeatGroup) {
        // Clears the previous render so calling this again does not duplicate rows.
        if (this.childCount > 0) {
            this.removeAllViews()
        }
        val seatMap = seatGroup
        val listener: (SelectedSeat, Boolean) -> Unit = { selectedSeat, isSelected ->
            val seat=selectedSeat.seat
            val amounts=selectedSeat.amounts
            if (isSelected) {
                // Keeps only buttons whose text equals seat_index; all others are unchecked before
                // the amounts are reported.
                SeatSelector.deselectOtherSeats(this,seat.seat_index)
                chooseSeatListener.onSeatSelected(amounts)
            } else {
                chooseSeatListener.onSelectionCleared()
            }
        }
        // The renderer adds its views into this layout.
        SeatGridRenderer(context, seatMap, listener).renderSeats(this)
    }

    fun setSeatListener(listener: ChooseSeatListener) {
        this.chooseSeatListener = listener
    }
}
