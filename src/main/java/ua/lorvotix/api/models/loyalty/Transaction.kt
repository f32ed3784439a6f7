/*
 * One loyalty transaction. Amount, booking_id, create_date and type are public; the other fields
 * are private.
 */
package ua.lorvotix.api.models.loyalty

class Transaction {
    val amount = 0.0

    val booking_id = 0

    private val id = 0

    private val order_type = ""

    val create_date = ""

    private val document_number = ""

    val type = ""

    private val currency = ""
}
