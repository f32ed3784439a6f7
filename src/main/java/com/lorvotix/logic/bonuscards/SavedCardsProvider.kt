/*
 * Exposes the card list from the settings currently held in BonusesRepository.
 */
package com.lorvotix.logic.bonuscards

import com.lorvotix.logic.bonuses.BonusesRepository
import ua.lorvotix.api.models.loyalty.Card

class SavedCardsProvider(private val storage: BonusesRepository) {

    fun getCards(): List<Card> = storage.settings.cardList
}
