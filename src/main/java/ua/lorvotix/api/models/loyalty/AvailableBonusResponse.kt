/*
 * Wrapper returned by getAvailableBonus, holding a BonusResponse under response.
 */
package ua.lorvotix.api.models.loyalty

class AvailableBonusResponse {
    val response = BonusResponse()
}
