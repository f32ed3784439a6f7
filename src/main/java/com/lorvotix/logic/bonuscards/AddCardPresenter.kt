/*
 * Registers a loyalty card number through LoyaltyRequest and, when the reply carries cards,
 * replaces the card list kept in BonusesRepository with that list. Call setView before addCard,
 * because addCardView is lateinit and the request callbacks use it on the Android main thread.
 */
package com.lorvotix.logic.bonuscards

import io.reactivex.functions.Consumer
import com.lorvotix.logic.business.callbacks.ContentProgressView
import com.lorvotix.logic.business.callbacks.ErrorView
import com.lorvotix.logic.bonuses.BonusesRepository
import ua.lorvotix.api.models.loyalty.CardResponse
import ua.lorvotix.api.models.loyalty.Card

class AddCardPresenter(
        private val request: LoyaltyRequest,
        private val storage: BonusesRepository
) {

    lateinit var addCardView: AddCardView

    fun setView(view: AddCardView) {
        addCardView = view
    }

    fun addCard(cardNumber: String) {
        requestAddCard(cardNumber)
    }

    private fun requestAddCard(cardNumber: String) {
        addCardView.showContent()
        request.registerCard(cardNumber)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<CardResponse> {
                    addCardView.hideProgress()
                    // A non-empty data list counts as success. An empty list is treated as a
                    // refusal, and the reply's result description is shown through showError4.
                    if (it.response.data.isNotEmpty()) {
                        storeCards(it.response.data)
                        addCardView.showCardAdded()
                    } else {
                        addCardView.showError4(it.response.result.description)
                    }
                }, Consumer<Throwable> { error ->
                    addCardView.hideProgress()
                    addCardView.showError(error.localizedMessage)
                })
    }

    /**
     * Loads the current settings, swaps in the new card list and writes the same object back.
     * Other stored fields keep the values they had when loaded.
     */
    private fun storeCards(cards: ArrayList<Card>) {
        val currSession = storage.settings
        currSession.cardList = cards
        storage.settings = currSession
    }

    interface AddCardView : ErrorView, ContentProgressView {
        fun showError4(s: String)

        fun showCardAdded()
    }
}
