/*
 * A loyalty card with an id, a number and a status. The deleted flag is private.
 */
package ua.lorvotix.api.models.loyalty

class Card(
    val card_id: Int? = 0,
    val card_number: String? = "",
    val status: String? = "",
    private val deleted: Boolean? = false
)
