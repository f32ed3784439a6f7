/*
 * Builds one row of a saved-card list in code. It inflates the row layout into itself and fills in
 * the order number, a masked card number and a localized status. The delete label hands the given
 * card string back through deleteCallback.
 */
package com.lorvotix.avia.otpbonuses

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ua.lorvotix.avia.R

/**
 * The row is only constructed from code, so the XML-inflation constructor is absent.
 */
@SuppressLint("ViewConstructor")
class CardRowView(
    context: Context,
    orderNumber: Int,
    cardNumber: String,
    cardStatus: String,
    deleteCallback: (String) -> Unit
) : LinearLayout(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.otp_card_row, this)
        val orderNumberTextView: TextView = view.findViewById(R.id.otpCardOrderNumber)!!
        val cardNumberTextView: TextView = view.findViewById(R.id.otpCardLastFourSymbols)!!
        val deleteTextView: TextView = view.findViewById(R.id.otpDeleteCard)!!
        val cardStatusTextView: TextView = view.findViewById(R.id.otpCardStatusTextView)!!
        val resources: Resources = context.resources
        orderNumberTextView.text = resources.getString(R.string.otp_card_number_semicolon) + " " + orderNumber + " • " + context.getString(
            R.string.status
        ) + ": "
        // Shows the first six and last four characters, so cardNumber needs at least six
        // characters or substring throws; "4111111111111111" becomes "4111 11** **** 1111 ".
        cardNumberTextView.text = cardNumber.take(4) + " " + cardNumber.substring(
            4,
            6
        ) + "** **** " + cardNumber.takeLast(4) + " "
        cardStatusTextView.text = getStatusText(cardStatus)
        deleteTextView.setOnClickListener { deleteCallback(cardNumber) }
    }

    private fun getStatusText(status: String): String {
        // Three known status codes map to localized labels; any other status is shown raw.
        return when (status) {
            "active" -> context.getString(R.string.otp_card_active)
            "new" -> context.getString(R.string.otp_card_new)
            "invalid_card" -> context.getString(R.string.otp_card_not_active)
            else -> status
        }
    }
}
