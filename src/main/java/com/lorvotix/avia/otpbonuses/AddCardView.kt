/*
 * Shows a tappable row from add_otp_card_row, titled "+ " before the add-card string, and runs the
 * callback on each tap.
 */
package com.lorvotix.avia.otpbonuses

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ua.lorvotix.avia.R

class AddCardView(context: Context, addCardCallback: () -> Unit) : LinearLayout(context) {

    init {
        val inflater = LayoutInflater.from(context)
        // With this as the root, the layout is attached to this LinearLayout and the returned view
        // is this view, so the click listener covers the whole row.
        val addCardView = inflater.inflate(R.layout.add_otp_card_row, this)
        addCardView.findViewById<TextView>(R.id.addNewCardTitle)!!.text =
            "+ ${context.getString(R.string.add_new_otp_card)}"
        addCardView.setOnClickListener {
            addCardCallback()
        }
    }
}
