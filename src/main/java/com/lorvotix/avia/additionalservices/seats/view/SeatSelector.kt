/*
 * Keeps one seat chosen by scanning a container's entire view tree for SeatButtons and unchecking
 * all but the chosen one.
 */
package com.lorvotix.avia.additionalservices.seats.view

import android.view.ViewGroup

object SeatSelector {
    // Unchecks every seat button whose label differs from the selected seat.
    fun deselectOtherSeats(container: ViewGroup, selectedSeat: String) {
        val seatButtons = findSeatButtons(container)
        seatButtons.forEach { button ->
            if (selectedSeat != button.text.toString()) {
                button.setChoice(false)
            }
        }
    }

    /**
     * Searches nested groups too, so buttons inside row layouts are found.
     */
    private fun findSeatButtons(group: ViewGroup): List<SeatButton> {
        return group.getDescendantViews().filterIsInstance<SeatButton>()
    }
}
