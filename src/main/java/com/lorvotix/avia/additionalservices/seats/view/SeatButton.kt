/*
 * Seat cell button coloured by seat status and toggled by clicks. Every colour change goes through
 * the background, which must be a GradientDrawable, and a checked seat is painted green instead of
 * its status colour. The checked flag and the seat type together decide the fill.
 */
package com.lorvotix.avia.additionalservices.seats.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.widget.Button
import ua.lorvotix.api.models.ancillary.extras.SeatStatus
import ua.lorvotix.avia.R

internal class SeatButton : Button {

    /**
     * Defaults to AVAILABLE, so the constructors paint the button white until setSeatType is
     * called.
     */
    private var seatType: SeatStatus = SeatStatus.AVAILABLE
    private var checked = false


    fun isChecked(): Boolean {
        return checked
    }

    /**
     * Sets the flag without repainting, unlike setChoice.
     */
    fun setChecked(value: Boolean){
        checked = value
    }

    constructor(context: Context) : super(context) {
        applyTypedColor()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyTypedColor()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyTypedColor()
    }

    private fun applyTypedColor() {
        setFillingColor(getTypedColor())
    }

    /**
     * The click flips the selection before the callback runs, so the callback sees the new state
     * through isChecked.
     */
    fun setCallbackFunc(callback: () -> Unit) {
        setOnClickListener {
            setChoice(!isChecked())
            callback()
        }
    }

    /**
     * Repaints only on a real change, so repeated calls with the same value do nothing.
     */
    fun setChoice(value: Boolean) {
        if (checked!=value) {
            checked = value
            updateSelectionColor()
        }
    }

    /**
     * Repaints with the status colour even if the button is checked; only UNAVAILABLE disables
     * clicks.
     */
    fun setSeatType(type: SeatStatus) {
        seatType = type
        setFillingColor(getTypedColor())
        setEnabled(type != SeatStatus.UNAVAILABLE)
    }

    private fun updateSelectionColor() {
        if (checked) {
            setFillingColor(ContextCompat.getColor(context, R.color.green_selected_seat))
        } else {
            setFillingColor(getTypedColor())
        }
    }

    private fun getTypedColor(): Int {
        return when (seatType) {
            SeatStatus.WING -> ContextCompat.getColor(context, R.color.blue_wing_seat)
            SeatStatus.EMERGENCY -> ContextCompat.getColor(context, R.color.pink_emergency_seat)
            SeatStatus.AVAILABLE -> ContextCompat.getColor(context, R.color.white)
            else -> ContextCompat.getColor(context, R.color.white_opacity10)
        }
    }

    /**
     * The cast throws ClassCastException if the background is not a GradientDrawable.
     */
    private fun setFillingColor(color: Int) {
        (background as GradientDrawable).setColor(color)
    }
}
