/*
 * Wrapper returned by the register and delete card calls, holding a CardListBody.
 */
package ua.lorvotix.api.models.loyalty

class CardResponse {
    val response = CardListBody()
}
