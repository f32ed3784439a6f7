/*
 * Callback contract a seat map uses to report selection changes.
 */
package com.lorvotix.avia.additionalservices.seats.view

interface ChooseSeatListener {
    fun onSelectionCleared()

    fun onSeatSelected(amountMap: Map<String,Double>)
}
